package unnamed;

import android.os.Handler;

/** The handler whose thread a target's responses are delivered on. */
public final class HandlerExecutor {
    public final HandlerTarget target;
    public final Handler handler;

    public HandlerExecutor(HandlerTarget target, Handler handler) {
        this.target = target;
        this.handler = handler;
    }
}
