/*
 * Passes insets to the view's own onApplyWindowInsets and returns what the view leaves.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/** Applies insets to a view's own handling. */
public final class ViewInsets {
    public static WindowInsetsCompat dispatchApplyInsets(View view, WindowInsetsCompat insets) {
        WindowInsets platform = insets.toWindowInsets();
        WindowInsetsCompat result = insets;
        // Without a platform object, the insets are returned unchanged.
        if (platform != null) {
            WindowInsets applied = view.onApplyWindowInsets(platform);
            // When the view returns equal insets, the input object itself is returned rather than
            // a new wrapper.
            if (!applied.equals(platform)) {
                result = WindowInsetsCompat.toWindowInsetsCompat(applied);
            }
        }
        return result;
    }
}
