/*
 * WorkManager job that reads the task id from its input data, loads the matching stored error from
 * LogWarningDB and passes its code and message to ErrorSubmitRepository.submit.
 */
package cn.com.garlevel.common.errorsubmit;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cn.com.garlevel.common.db.logwaring.LogWarningDB;
import cn.com.garlevel.common.db.logwaring.LogWarningTable;

public class ErrorSubmitWorker extends Worker {

    /**
     * Input-data key shared with ErrorSubmitTask; both sides must use the same name.
     */
    public static String PARAM_TASK_ID = "taskId";

    public ErrorSubmitWorker(
            Context context,
            WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // 取出任务id对应的error并上传
        String taskId = getInputData().getString(PARAM_TASK_ID);
        // A missing id and a missing record both return success, so WorkManager does not retry
        // work that can never find its error.
        if (TextUtils.isEmpty(taskId)) {
            return ListenableWorker.Result.success();
        }
        LogWarningTable errData = LogWarningDB.getInstance().queryError(taskId);
        if (errData == null) {
            return ListenableWorker.Result.success();
        } else {
            // submit returns nothing, so the worker reports success without knowing whether the
            // upload worked.
            ErrorSubmitRepository.getInstance().submit(errData.errorCode, errData.errorMsg);
        }
        return ListenableWorker.Result.success();
    }
}
