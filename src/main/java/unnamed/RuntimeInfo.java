package unnamed;

import android.os.Build;

/** The API level the code runs on. */
public final class RuntimeInfo {
    public static final int level = Build.VERSION.SDK_INT;
}
