/* Stand-in for the insets controller of API level 30 and up that the served androidx.core lacks. */
package androidx.core.view;

import android.view.View;

public class a {
    public View d;

    public a(View view, int kind) {
        this.d = view;
    }
}
