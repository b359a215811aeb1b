/*
 * Background service that, on each start command, reads the pending upload records and uploads
 * each one according to its file type. Call-record voices get a token tied to the call id, and
 * once uploaded their URL is written back to the call record. Role-play, course and feedback files
 * use the ordinary voice upload. Each record's uploadState is saved as 1 before its upload starts,
 * then saved as 2 on success or 0 on failure. Nothing binds to it; start() launches it, and each
 * start repeats the scan.
 */
package cn.com.garlevel.common.qiniu;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import cn.com.garlevel.common.db.call_recorder.CallRecorderDB;
import cn.com.garlevel.common.db.upload.UploadBean;
import cn.com.garlevel.common.db.upload.UploadFileType;
import cn.com.garlevel.common.db.upload.UploadManager;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.preference.AppPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.log.YXLog;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class UploadService extends Service {
    private static final String TAG = "UploadService";

    public static void start(Context context) {
        Intent intent = new Intent(context, UploadService.class);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Scans and starts uploads on every start command, then returns the default result from
        // Service.
        upload();
        return super.onStartCommand(intent, flags, startId);
    }

    private void upload() {
        List<UploadBean> waitUploadItem = UploadManager.getInstance().readWaitUploadItem();
        YXLog.e(TAG, "需要上传的数据 data:" + waitUploadItem);
        // File types without a case below are skipped, and their records stay unchanged.
        for (UploadBean uploadBean : waitUploadItem) {
            UploadFileType valueOf = UploadFileType.valueOf(uploadBean.fileType);
            switch (valueOf) {
                case CALL_RECORD_VOICE:
                    uploadCallRecordVoice(uploadBean);
                    break;
                case TALK_IN_ROLE_PLAY_VOICE:
                    uploadNormalFile(uploadBean);
                    break;
                case MST_COURSE_ROLE_PLAY_VOICE:
                    uploadNormalFile(uploadBean);
                    break;
                case FEEDBACK:
                    uploadNormalFile(uploadBean);
                    break;
            }
        }
    }

    private void uploadNormalFile(UploadBean b) {
        // State 1 is saved before the upload; afterwards an empty result saves 0 and a URL saves
        // 2, while the progress callback does nothing.
        b.uploadState = 1;
        UploadManager.getInstance().saveOrUpdateUploadItem(b);
        // Every normal type goes through the role-play voice upload, which fetches a plain token
        // and stores the file under qiniuPath.
        QiniuLoadManager.getInstance().uploadYxStudyRolePlayVoice(b.waitUploadPath, b.qiniuPath, s -> {
            if (TextUtils.isEmpty(s)) {
                b.uploadState = 0;
                UploadManager.getInstance().saveOrUpdateUploadItem(b);
            } else {
                b.uploadState = 2;
                UploadManager.getInstance().saveOrUpdateUploadItem(b);
            }
        }, (s, aDouble) -> {
        });

    }

    private void uploadCallRecordVoice(UploadBean b) {
        String qiniuFilePath = b.qiniuPath;
        b.uploadState = 1;
        UploadManager.getInstance().saveOrUpdateUploadItem(b);
        // The token request carries the storage name as fileName and the call id, through the
        // call-record token endpoint.
        Param param = new Param.Builder().put("fileName", qiniuFilePath).put("callId", b.callId).build();
        APIManager.getAPI(QiniuApi.class).genQiniuTokenSaveCyvabexRecordAsCaf(param.getParamMap())
                .onErrorReturn(new BasePresenter.HttpError<>())
                .flatMap(new BasePresenter.NewFlatMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        String token = "";
                        // The saved preference token is used when the reply is missing or lacks
                        // uploadToken or bucketName.
                        if (jsonObject == null) {
                            token = PreferencesManager.getPreference(AppPreferences.class).getAppQiniuToken();
                        } else {
                            if (jsonObject.has("uploadToken") && jsonObject.has("bucketName")) {
                                token = jsonObject.get("uploadToken").getAsString();
                            } else {
                                token = PreferencesManager.getPreference(AppPreferences.class).getAppQiniuToken();
                            }
                        }

                        upload2Qiniu(token, b);
                    }

                    private void upload2Qiniu(String token, UploadBean bean) {
                        // If the local file is gone no upload is attempted, and the record keeps
                        // the state saved before the token request.
                        File file = new File(b.waitUploadPath);
                        if (!file.exists()) {
                            return;
                        }
                        // Passes the token directly, so no second token request is made. On
                        // success the URL is stored on the call record before the upload record is
                        // marked 2; on failure the record goes back to 0.
                        QiniuLoadManager.getInstance().uploadTalkRecordVoiceFileByToken(b.waitUploadPath, qiniuFilePath, token, new QiniuLoadManager.LoadCallback() {
                            @Override
                            public void sendPath(String httpPath) {
                                if (!TextUtils.isEmpty(httpPath)) {
                                    CallRecorderDB.getInstance().updateUrl(b.callId, httpPath);
                                    b.uploadState = 2;
                                    UploadManager.getInstance().saveOrUpdateUploadItem(b);
                                } else {
                                    b.uploadState = 0;
                                    UploadManager.getInstance().saveOrUpdateUploadItem(b);
                                }
                            }
                        }, null);
                    }
                });
    }
}
