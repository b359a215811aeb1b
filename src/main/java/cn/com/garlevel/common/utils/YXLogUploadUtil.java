package cn.com.garlevel.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.utils.fun.Func1;

import org.joda.time.DateTime;

import java.io.File;

/**
 * Uploads the app's daily log file (YXLog writes it to getLogDir) and reports where it went.
 */
public final class YXLogUploadUtil {
    private static final YXLogUploadUtil INSTANCE = new YXLogUploadUtil();

    private YXLogUploadUtil() {
    }

    public static YXLogUploadUtil getInstance() {
        return INSTANCE;
    }

    public static File getLogDir(Context context) {
        return new File(context.getFilesDir(), "log");
    }

    public void uploadTodayLog(Activity activity, boolean isStudent, int userId) {
        upload(activity, getLogDir(activity), DateTime.now(), isStudent, userId, null);
    }

    public void uploadYesterdayLog(Activity activity, boolean isStudent, int userId) {
        upload(activity, getLogDir(activity), DateTime.now().minusDays(1), isStudent, userId, null);
    }

    /**
     * Today's log of the video-call service, which it writes to the "cyvabex" folder of the log
     * directory.
     */
    public void uploadCyvabexLog(Activity activity, boolean isStudent, int userId) {
        upload(activity, new File(getLogDir(activity), "cyvabex"), DateTime.now(), isStudent, userId, null);
    }

    /**
     * callback gets the uploaded file's address on the main thread, "" when the upload failed.
     */
    public void uploadTodayLog(Activity activity, boolean isStudent, int userId, Func1<String> callback) {
        upload(activity, getLogDir(activity), DateTime.now(), isStudent, userId, callback);
    }

    private void upload(Activity activity, File dir, DateTime day, boolean isStudent, int userId, final Func1<String> callback) {
        String date = day.toString("yyyy-MM-dd");
        File log = new File(dir, date + ".log");
        if (!log.exists()) {
            if (callback != null) {
                callback.call("");
            }
            return;
        }
        String name = "log/" + (isStudent ? "student_" : "teacher_") + userId + "_" + date + "_"
                + System.currentTimeMillis() + ".log";
        final Handler main = new Handler(Looper.getMainLooper());
        QiniuLoadManager.getInstance().uploadLog(log.getAbsolutePath(), name, httpPath -> {
            if (callback != null) {
                main.post(() -> callback.call(httpPath));
            }
        });
    }
}
