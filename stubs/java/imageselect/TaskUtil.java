// Stands in for the imageselect module's TaskUtil: runs a task on the shared background pool.
package imageselect;

import android.os.AsyncTask;

public final class TaskUtil {
    private TaskUtil() {
    }

    public static void execute(AsyncTask<Void, ?, ?> task) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
