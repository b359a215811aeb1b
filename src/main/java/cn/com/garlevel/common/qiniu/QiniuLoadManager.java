/*
 * Uploads files or byte arrays to Qiniu cloud storage and reports each result through a
 * single-method callback. The public entry points only choose a key and an optional progress
 * handler, then delegate to the private _upload overloads. Those get an upload token in one of
 * three ways: it is passed in, fetched from the plain or mp3 token endpoint, or taken from the
 * token saved in app preferences when the reply is missing or incomplete. The token then drives an
 * UploadManager built from the shared configuration. Its completion handler reports the file host
 * prefix plus the key on success and an empty string on failure.
 */
package cn.com.garlevel.common.qiniu;

import android.text.TextUtils;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.preference.AppPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.utils.log.YXLog;

import com.google.gson.JsonObject;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.util.HashMap;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 七牛云存储上传管理
 */
public class QiniuLoadManager {
    private final static String TAG = "QiniuLoadManager";
    /**
     * Created on the first getInstance call; every later call returns the same object.
     */
    private static QiniuLoadManager manager;
    /**
     * Built once in the constructor and shared by every UploadManager this class creates.
     */
    private Configuration config;

    private QiniuLoadManager() {
        initConfig();
    }

    public static QiniuLoadManager getInstance() {
        if (manager == null) {
            manager = new QiniuLoadManager();
        }
        return manager;
    }

    private void initConfig() {
        // Files above the 10 MiB threshold go up in 1 MiB chunks, so a 25 MiB video is sent as 25
        // pieces, while smaller files go in one request. With a null recorder no record of sent
        // chunks is kept. The region is fixed to zone0 rather than detected, and both timeouts are
        // 30 seconds.
        config = new Configuration.Builder()
                .chunkSize(1048576)      // 分片上传时，每片的大小。 默认256K
                .putThreshhold(10 * 1024 * 1024)   // 启用分片上传阀值。默认512K
                .connectTimeout(30)      // 连接超时。默认10秒
                .responseTimeout(30)     // 服务器响应超时。默认60秒
                .recorder(null)          // recorder分片上传时，已上传片记录器。默认null
                .zone(FixedZone.zone0)        //设置空间的区域，不设置，自动检测空间的位置
                .useHttps(true)   //默认不采用https上传，若采用此种方式，建议支持https
                .build();
    }

    /**
     * Passes no preset token and no mp3 conversion, so the token always comes from the plain token
     * endpoint or the saved fallback.
     */
    private void _upload(String filePath, String key, LoadCallback callback, UpProgressHandler upProgressHandler) {
        _upload(filePath, key, null, callback, upProgressHandler, false);
    }

    /**
     * Byte-array counterpart of the path upload: it always fetches a plain token, then uploads the
     * in-memory bytes under the key; no token can be passed in and no mp3 conversion requested.
     */
    private void _upload(byte[] data, String key, LoadCallback callback, UpProgressHandler upProgressHandler) {
        Observable tokenObservable = APIManager.getAPI(QiniuApi.class).getQiniuToken();
        // onErrorReturn swaps a failed request for an item from HttpError instead of an error, and
        // the result is observed on the main thread, where the upload is started.
        tokenObservable
                .onErrorReturn(new BasePresenter.HttpError<>())
                .flatMap(new BasePresenter.NewFlatMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        String token = "";
                        // Falls back to the token saved in app preferences when there is no reply
                        // or the reply lacks uploadToken or bucketName; bucketName must be present
                        // but is never read.
                        if (jsonObject == null) {
                            token = PreferencesManager.getPreference(AppPreferences.class).getAppQiniuToken();
                        } else {
                            if (jsonObject.has("uploadToken") && jsonObject.has("bucketName")) {
                                token = jsonObject.get("uploadToken").getAsString();
                            } else {
                                token = PreferencesManager.getPreference(AppPreferences.class).getAppQiniuToken();
                            }
                        }

                        // Only the progress handler is set; without one the options stay null and
                        // the SDK defaults apply.
                        UploadOptions opt = upProgressHandler != null ? new UploadOptions(null, null, false, upProgressHandler, null) : null;
                        // A new UploadManager is made for each upload, each reusing the shared
                        // config.
                        new UploadManager(config).put(data, key, token,
                                new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info,
                                                         JSONObject res) {
                                        // Success reports the public URL, made from the file host
                                        // setting and the key. Any failure reports an empty string, so
                                        // callers test for emptiness rather than null.
                                        if (info.isOK()) {
                                            if (callback != null) {
                                                callback.sendPath(Constant.Net.FILE_URL + key);
                                            }
                                        } else {
                                            YXLog.d(TAG, "上传失败 data:xxx key:" + key + " info:" + info.toString(), true);
                                            if (callback != null) {
                                                callback.sendPath("");
                                            }
                                        }
                                    }
                                }, opt);
                    }
                });
    }

    /**
     * 上传视频到七牛接口
     *
     * @param filePath
     * @param key
     * @param callback
     * @param upProgressHandler
     */
    public void setVideoUploadManager(String filePath, String key, LoadCallback callback, UpProgressHandler upProgressHandler) {
        // Starts the upload at once through the plain-token path upload, with progress reporting
        // when a handler is given.
        _upload(filePath, key, callback, upProgressHandler);
    }

    /**
     * The numeric key becomes a name by appending .png, so key 42 is stored as 42.png and reported
     * as the file host prefix followed by 42.png.
     */
    public void setPhotoUploadManager(String filePath, long key, LoadCallback callback) {
        _upload(filePath, key + ".png", callback, null);
    }

    public void setPhotoUploadManager(byte[] data, long key, LoadCallback callback) {
        _upload(data, key + ".png", callback, null);
    }

    public void uploadHomeworkFileManager(String filePath, String key, LoadCallback callback) {
        _upload(filePath, key, callback, null);
    }

    public void uploadHomeworkFileManager(byte[] data, String key, LoadCallback callback) {
        _upload(data, key, callback, null);
    }

    public void teacherUploadVoice(String filePath, String key, LoadCallback callback) {
        _upload(filePath, key, callback, null);
    }

    /**
     * Receives either the file host prefix plus the key or an empty string from the completion
     * handlers in this class.
     */
    public interface LoadCallback {
        public void sendPath(String httpPath);
    }

    public void uploadTalkRecordVoiceFileByToken(final String filePath, final String key, final LoadCallback callback) {
        _upload(filePath, key, callback, null);
    }

    /**
     * A non-empty token skips the token request and uploads at once; a null or empty token falls
     * back to fetching one.
     */
    public void uploadTalkRecordVoiceFileByToken(final String filePath, final String key, final String token, final LoadCallback callback, UpProgressHandler upProgressHandler) {
        _upload(filePath, key, token, callback, upProgressHandler, false);
    }

    public void uploadLog(String logPath, String logName, LoadCallback callback) {
        _upload(logPath, logName, callback, null);
    }

    //上传文件到七牛接口
    public void uploadPhasedExamination(String filePath, String key, LoadCallback callback) {
        _upload(filePath, key, callback, null);
    }

    /**
     * 上传阶段式考试语音到七牛接口
     *
     * @param key
     * @param callback
     */
    public void uploadCourseTestVoice(String filePath, final String key, LoadCallback callback) {
        _upload(filePath, key, callback, null);
    }

    /**
     * 上传阶段式考试视频到七牛接口
     *
     * @param key
     * @param callback
     * @param upProgressHandler
     */
    public void uploadCourseTestVideo(String filePath, final String key, LoadCallback callback, UpProgressHandler upProgressHandler) {
        _upload(filePath, key, callback, upProgressHandler);
    }

    /**
     * 上传角色扮演语音到七牛接口
     *
     * @param key
     * @param callback
     * @param upProgressHandler
     */
    public void uploadYxStudyRolePlayVoice(String filePath, final String key, LoadCallback callback, UpProgressHandler upProgressHandler) {
        _upload(filePath, key, callback, upProgressHandler);
    }

    /**
     * 上传Mst单课等级测试视频到七牛
     *
     * @param filePath
     * @param key
     * @param callback
     * @param upProgressHandler
     */
    public void uploadMstLevelTestVideo(String filePath, final String key, LoadCallback callback, UpProgressHandler upProgressHandler) {
        _upload(filePath, key, callback, upProgressHandler);
    }

    /**
     * 上传音标语音到七牛接口，服务端转存为mp3
     *
     * @param key
     * @param callback
     * @param upProgressHandler
     */
    public void uploadSoundmarkVoice(String filePath, final String key, LoadCallback callback, UpProgressHandler upProgressHandler) {
        // Asks for mp3 conversion, so the key is sent as fileName to the mp3 token endpoint before
        // the upload.
        _upload(filePath, key, null, callback, upProgressHandler, true);
    }

    /**
     * Resolves the token, then hands off to _uploadFileByPath. A supplied token wins; otherwise
     * isSaveAsMp3 chooses between the mp3 endpoint, which receives the key as fileName, and the
     * plain token endpoint.
     */
    private void _upload(String filePath, String key, String tmpToken, LoadCallback callback, UpProgressHandler upProgressHandler, boolean isSaveAsMp3) {
        if (TextUtils.isEmpty(tmpToken)) {
            Observable tokenObservable;
            if (isSaveAsMp3) {
                HashMap<String, Object> param = new HashMap<>();
                param.put("fileName", key);
                tokenObservable = APIManager.getAPI(QiniuApi.class).getQiniuTokenSaveAsMp3(param);
            } else {
                tokenObservable = APIManager.getAPI(QiniuApi.class).getQiniuToken();
            }
            tokenObservable
                    .onErrorReturn(new BasePresenter.HttpError<>())
                    .flatMap(new BasePresenter.NewFlatMap())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LLObserver<JsonObject>() {
                        @Override
                        public void onNext(JsonObject jsonObject) {
                            String token = "";
                            if (jsonObject == null) {
                                token = PreferencesManager.getPreference(AppPreferences.class).getAppQiniuToken();
                            } else {
                                if (jsonObject.has("uploadToken") && jsonObject.has("bucketName")) {
                                    token = jsonObject.get("uploadToken").getAsString();
                                } else {
                                    token = PreferencesManager.getPreference(AppPreferences.class).getAppQiniuToken();
                                }
                            }
                            // Runs from onNext, so the file upload starts only after a token has
                            // been chosen.
                            _uploadFileByPath(filePath, key, token, callback, upProgressHandler);

                        }
                    });
        } else {
            String token = tmpToken;
            _uploadFileByPath(filePath, key, token, callback, upProgressHandler);
        }
    }

    /**
     * Uploads the file at filePath under key with the given token. Success reports the file host
     * prefix plus the key, for example the prefix followed by 42.png, and failure reports an empty
     * string. Both outcomes are logged with the path, key and response info.
     */
    private void _uploadFileByPath(String filePath, String key, String token, LoadCallback callback, UpProgressHandler upProgressHandler) {
        UpCompletionHandler upCompletionHandler = new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    YXLog.d(TAG, "上传成功 filePath:" + filePath + " key:" + key + " info:" + info.toString(), true);
                    if (callback != null) {
                        callback.sendPath(Constant.Net.FILE_URL + key);
                    }
                } else {
                    YXLog.d(TAG, "上传失败 filePath:" + filePath + " key:" + key + " info:" + info.toString(), true);
                    if (callback != null) {
                        callback.sendPath("");
                    }
                }
            }
        };

        // Progress is reported only when a handler was passed; the put call returns before the
        // upload finishes, and the completion handler reports the outcome.
        UploadOptions opt = upProgressHandler != null ? new UploadOptions(null, null, false, upProgressHandler, null) : null;
        new UploadManager(config).put(filePath, key, token, upCompletionHandler, opt);
    }

}
