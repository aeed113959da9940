package unnamed;

import android.view.View;

/** The insets controller of a view below API level 30. */
public final class LegacyInsetsController {
    public final View view;

    public LegacyInsetsController(View view, int kind) {
        this.view = view;
    }
}
