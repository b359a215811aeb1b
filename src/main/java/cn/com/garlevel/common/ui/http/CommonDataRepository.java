/*
 * Lazily created singleton that issues the feedback and app-update requests. To submit feedback,
 * it registers each local picture with UploadManager under a path built from the user id, a
 * timestamp and the picture index. It then sends the derived online URLs together with the text
 * and device details, and delivers the outcome through LiveData. The feedback list is fetched 20
 * entries per page and parsed into PadData<Message>. The update check parses the JSON held in
 * "updateText" and hands the result to the callback only when it is newer than the installed
 * build.
 */
package cn.com.garlevel.common.ui.http;

import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.appupdate.AppUpdate;
import cn.com.garlevel.common.appupdate.AppUpdateBean;
import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.data.PadData;
import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.db.upload.UploadBean;
import cn.com.garlevel.common.db.upload.UploadFileType;
import cn.com.garlevel.common.db.upload.UploadManager;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;
import cn.com.garlevel.common.ui.MessageApi;
import cn.com.garlevel.common.ui.feedback.FeedbackApi;
import cn.com.garlevel.common.ui.feedback.bean.Message;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.rxjava.AbstractJsonToResult;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.joda.time.DateTime;

public class CommonDataRepository implements LLDataRepository {
    private static CommonDataRepository sInstance;

    private CommonDataRepository() {
    }

    /**
     * The inner null check stops two threads that both passed the outer check from each creating
     * an instance.
     */
    public static CommonDataRepository getInstance() {
        if (sInstance == null) {
            synchronized (CommonDataRepository.class) {
                if (sInstance == null) {
                    sInstance = new CommonDataRepository();
                }
            }
        }
        return sInstance;
    }

    public LiveData<ArchReturnData<String>> requestMstFeedback(String type, String content, ArrayList<String> localPic) {
        String userId = PreferencesManager.getPreference(UserPreferences.class).getUserId();
        // This second-precision stamp is shared by every picture path of this submission and by
        // its messageId.
        String randomStr = DateTime.now().toString("yyyyMMddHHmmss");
        ArrayList<String> onlinePaths = new ArrayList<>();
        // Each picture is stored with uploadState 0. Its online URL is derived from the path
        // alone, so the request below can list it without waiting for an upload result.
        for (int i = 0; i < localPic.size(); i++) {
            // For userId "u1", stamp T and the first picture, this gives "feedback/pic/u1/T/0". An
            // empty localPic list sends an empty images list.
            String qiniuPath = String.format(Locale.CHINA, "feedback/pic/%s/%s/%d", userId, randomStr, i);
            UploadBean uploadBean = new UploadBean();
            uploadBean.uploadState = 0;
            uploadBean.fileType = UploadFileType.FEEDBACK.name();
            uploadBean.qiniuPath = qiniuPath;
            uploadBean.waitUploadPath = localPic.get(i);
            UploadManager.getInstance().saveOrUpdateUploadItem(uploadBean);
            onlinePaths.add(Constant.Net.FILE_URL + qiniuPath);
        }

        MediatorLiveData<ArchReturnData<String>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> params = new HashMap<>();
        String inputPhone = PreferencesManager.getPreference(UserPreferences.class).getInputPhone();
        params.put("accountId", userId);
        params.put("type", type);
        params.put("content", content);
        params.put("phone", inputPhone);
        params.put("version", ConfigManager.getInstance().getAppVersion());
        // Sent as BRAND_MODEL_RELEASE, for example a brand, a model and an OS release joined by
        // underscores.
        params.put("brand", Build.BRAND + "_" + Build.MODEL + "_" + Build.VERSION.RELEASE);
        // Builds the message id from the typed phone number followed by the same stamp.
        params.put("messageId", inputPhone + randomStr);
        params.put("images", onlinePaths);
        defaultSubscribeWithLiveData(
                APIManager.getAPI(FeedbackApi.class)
                        .mstFeedback(params)
                , new AbstractJsonToResult<String>() {

                    @Override
                    public Result<String> parseData4JsonObject(JsonObject dataJson) {
                        // The response body is ignored, and success is reported as an empty
                        // string.
                        return new Result<String>("");
                    }
                }, liveData);

        return liveData;
    }

    public LiveData<ArchReturnData<PadData<Message>>> requestMstFeedbackList(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The page size is fixed at 20, so the caller only advances page.
        params.put("pageSize", 20);
        return simpleReqByType(
                APIManager.getAPI(FeedbackApi.class)
                        .mstFeedbackList(params)
                , new TypeToken<PadData<Message>>() {
                }.getType());

    }

    /**
     * Sends an empty parameter map. The server response alone decides whether an update is
     * offered.
     */
    public void appUpdate(AppUpdate.UpdateDataCallback updateDataCallback) {
        HashMap<String, Object> params = new HashMap<>();
        defaultSubscribeWithCallback(
                APIManager.getAPI(MessageApi.class)
                        .appUpdate(params)
                , new AbstractJsonToResult<JsonObject>() {

                    @Override
                    public Result<JsonObject> parseData4JsonObject(JsonObject dataJson) {
                        return new Result<JsonObject>(dataJson);
                    }
                }, new LLDataRepositoryCallback<JsonObject>() {
                    @Override
                    public void data(ArchReturnData<JsonObject> jsonObjectArchReturnData) {
                        // A missing response or missing data is reported as "no update".
                        if (jsonObjectArchReturnData == null || jsonObjectArchReturnData.getData() == null) {
                            updateDataCallback.callback(null);
                            return;
                        }
                        JsonObject data = jsonObjectArchReturnData.getData();
                        // When the data has no updateText key, the callback is never invoked.
                        if (data.has("updateText")) {
                            // updateText is itself a JSON string, so it is parsed a second time
                            // into AppUpdateBean.
                            AppUpdateBean appUpdateBean = new Gson().fromJson(
                                    data.get("updateText").getAsString(),
                                    AppUpdateBean.class
                            );
                            // With id 12 and installed version code 11 the bean is offered; with
                            // an id of 11 or lower the callback receives null.
                            if (appUpdateBean.id > AppUtils.getAppVersionCode()) {
                                updateDataCallback.callback(appUpdateBean);
                            } else {
                                updateDataCallback.callback(null);
                            }
                        }
                    }
                });
    }
}
