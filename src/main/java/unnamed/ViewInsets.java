package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

/** Applies insets to a view's own handling, and keeps the insets each view returned last. */
public final class ViewInsets {
    public static final WeakHashMap<View, WindowInsetsCompat> viewMap = new WeakHashMap<>();

    public static WindowInsetsCompat dispatchApplyInsets(View view, WindowInsetsCompat insets) {
        WindowInsets platform = insets.toWindowInsets();
        WindowInsetsCompat result = insets;
        if (platform != null) {
            WindowInsets applied = view.onApplyWindowInsets(platform);
            if (!applied.equals(platform)) {
                result = WindowInsetsCompat.toWindowInsetsCompat(applied);
            }
        }
        viewMap.put(view, result);
        return result;
    }
}
