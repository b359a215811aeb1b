/*
 * Queues an error for background upload in two steps. The error is first stored through
 * LogWarningDB, which returns a UUID. A one-time WorkManager request is then enqueued carrying
 * only that UUID string. ErrorSubmitWorker later uses the id to load and send the stored error, so
 * the store must come before the enqueue.
 */
package cn.com.garlevel.common.errorsubmit;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.com.garlevel.common.db.logwaring.LogWarningDB;

import java.util.UUID;

public class ErrorSubmitTask {

    private static final ErrorSubmitTask ourInstance = new ErrorSubmitTask();
    public static ErrorSubmitTask getInstance() {
        return ourInstance;
    }
    private ErrorSubmitTask() {
    }
    /*
        1, 先保存err到数据库
        2, 发送任务到任务管理器

        任务执行时
            取出id对应的error
            上传error
     */
    public void addTask(Error err) {
        // 保存err到数据库
        UUID id = LogWarningDB.getInstance().addTask(err);
        // A null id means nothing was stored, so no work is scheduled for this error.
        if (id == null) {
            return;
        }
        // Only the id string goes into the input data, under the key the worker reads back.
        Data inputData = new Data.Builder().putString(ErrorSubmitWorker.PARAM_TASK_ID, id.toString()).build();
        OneTimeWorkRequest saveRequest =
                new OneTimeWorkRequest.Builder(ErrorSubmitWorker.class)
                        .setInputData(inputData)
                        .build();
        WorkManager.getInstance().enqueue(saveRequest);
    }
}
