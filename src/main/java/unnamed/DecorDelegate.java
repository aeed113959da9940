package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** The views of a window decor that insets are fitted around. */
public final class DecorDelegate {
    public Context context;
    public View actionModeView;
    public ViewGroup subDecor;
    public View statusGuard;
    public Rect tempRect1;
    public Rect tempRect2;
    public boolean overlayActionMode;
}
