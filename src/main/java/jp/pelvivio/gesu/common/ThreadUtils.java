package jp.pelvivio.gesu.common;

public class ThreadUtils {

    /**
     * Runs the task on a new thread and returns at once.
     */
    public static void doInBackground(Runnable runnable) {
        new Thread(runnable).start();
    }
}
