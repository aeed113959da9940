package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks one at a time on a background daemon thread. */
public final class BackgroundExecutor implements Executor {
    private final ExecutorService service = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "ads-background");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable task) {
        this.service.execute(task);
    }
}
