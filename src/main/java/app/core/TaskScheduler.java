/*
 * One shared cached thread pool runs each Callable or Runnable. The returned Task stores the
 * outcome and posts the matching callback to the main looper. Callbacks may be attached before or
 * after the work ends, because finish and both setters all go through deliver while holding the
 * Task's lock.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread and hands the result or the exception back on the main thread.
 */
public class TaskScheduler {
    private static final TaskScheduler INSTANCE = new TaskScheduler();
    /**
     * Threads are created as needed and reused, so concurrent tasks never wait on each other for a
     * free worker.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public <T> Task<T> when(Callable<T> work) {
        Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                task.finish(work.call(), null);
            } catch (Throwable e) {
                task.finish(null, e);
            }
        });
        return task;
    }

    public Task<Void> when(Runnable work) {
        return when(() -> {
            // The Void task always delivers null to its done callback.
            work.run();
            return null;
        });
    }

    /** Runs r on the main thread after ms. */
    public static void postDelayed(long ms, Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    public interface DoneCallback<T> {
        void onDone(T result);
    }

    public interface FailCallback {
        void onFail(Throwable e);
    }

    /**
     * Outcome of one piece of work. Holds one done and one fail callback; the matching one runs on
     * the main thread once, whether it was set before or after the work finished.
     */
    public static class Task<T> {
        private final Handler main = new Handler(Looper.getMainLooper());
        private DoneCallback<T> done;
        private FailCallback fail;
        private boolean finished;
        private T result;
        private Throwable error;

        public synchronized Task<T> done(DoneCallback<T> callback) {
            done = callback;
            deliver();
            return this;
        }

        public synchronized Task<T> fail(FailCallback callback) {
            fail = callback;
            deliver();
            return this;
        }

        synchronized void finish(T value, Throwable e) {
            finished = true;
            result = value;
            error = e;
            deliver();
        }

        /**
         * Runs with the lock held. Each callback is cleared before it is posted, so the same one
         * cannot be posted twice. A success never reaches fail, and an error never reaches done.
         */
        private void deliver() {
            if (!finished) return;
            T value = result;
            Throwable e = error;
            if (e == null && done != null) {
                DoneCallback<T> callback = done;
                done = null;
                main.post(() -> callback.onDone(value));
            } else if (e != null && fail != null) {
                FailCallback callback = fail;
                fail = null;
                main.post(() -> callback.onFail(e));
            }
        }
    }
}
