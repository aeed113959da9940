package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

/** View's hidden computeFitSystemWindows(Rect, Rect), or null where the platform lacks it. */
public final class FitSystemWindows {
    public static final Method computeMethod = find();

    private static Method find() {
        try {
            Method method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            method.setAccessible(true);
            return method;
        } catch (Exception e) {
            return null;
        }
    }
}
