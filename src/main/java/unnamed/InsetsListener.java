package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Takes window insets for a view and returns the insets left for its children. */
public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
