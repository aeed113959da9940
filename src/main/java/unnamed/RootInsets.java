package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** The insets of a view's window, or null while it is not attached. */
public final class RootInsets {
    public static WindowInsetsCompat get(View view) {
        return ViewCompat.getRootWindowInsets(view);
    }
}
