/*
 * Builds the JSON text frames sent over the socket and tracks reply callbacks by message id. Each
 * builder fills a data object and passes it, with an action name, to addBasicData. That method
 * wraps it with the "userId,token" string, the action, the local time and an optional msgId, or
 * returns "-1" when the user id or token is empty. A supplied callback is stored in a static map
 * under its msgId; callback(), which SocketServiceHandler calls for status-200 replies that carry
 * a msgId, runs the entry and removes it.
 */
package cn.com.garlevel.talk.socket.data;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;

import com.google.gson.JsonObject;

import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;

public class SocketDataGenerate {

    /**
     * Created lazily; an entry leaves only when a reply with the same msgId arrives, so unanswered
     * requests keep theirs.
     */
    private static HashMap<String, ServerSocketDataCallback> callbackHashMap;

    public static String tipTeacherOnline(int teacherUserId) {
        JsonObject dataObj = new JsonObject();
        dataObj.addProperty("teacherId", teacherUserId);
        return addBasicData("CALL_TEACHER", dataObj);
    }

    public static String teacherNotAnswerOffline() {
        JsonObject dataObj = new JsonObject();
        return addBasicData("TEACHER_OFFLINE", dataObj);
    }

    public static String whoAmI() {
        JsonObject dataObj = new JsonObject();
        int userType;
        // A "app_student" user type maps to 2, and any other value, including none, maps to 1.
        if ("app_student".equals(PreferencesManager.getPreference(UserPreferences.class).getUserType())) {
            userType = 2;
        } else {
            userType = 1;
        }
        dataObj.addProperty("userType", userType);
        dataObj.addProperty("device", "android");
        return addBasicData("CONNECT", dataObj);
    }

    private static String addBasicData(String action, JsonObject dataObj, @Nullable ServerSocketDataCallback callback) {
        String userId = PreferencesManager.getPreference(UserPreferences.class).getUserId();
        String token = PreferencesManager.getPreference(UserPreferences.class).getUserToken();
        // "-1" stands in for a frame when the user is not signed in; SocketService.sentMsg logs it
        // but still sends or queues it.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(userId)) {
            return "-1";
        }
        JsonObject jsonObject = new JsonObject();
        // The user id and token are joined with a comma, so id "42" and token "abc" give "42,abc".
        jsonObject.addProperty("token", userId + "," + token);
        jsonObject.addProperty("action", action);
        // The device's local date and time, joined by an underscore, in Joda's default time zone.
        jsonObject.addProperty("localTime", DateTime.now().toString("yyyy-MM-dd_HH:mm:ss"));
        if (callback != null) {
            // The id comes from the current millisecond, so two callback frames built in the same
            // millisecond share an id and the second callback replaces the first in the map.
            String msgId = "android" + DateTimeUtils.currentTimeMillis();
            jsonObject.addProperty("msgId", msgId);
            addCallback(msgId, callback);
        }
        jsonObject.add("data", dataObj);
        return jsonObject.toString();
    }

    private static String addBasicData(String action, JsonObject dataObj) {
        return addBasicData(action, dataObj, null);
    }

    public static String teacherOnline(String reason) {
        return teacherOnline(reason, null);
    }

    public static String teacherOnline(String reason, @Nullable ServerSocketDataCallback callback) {
        JsonObject dataObj = new JsonObject();
        dataObj.addProperty("event", "ONLINE");
        // The caller's reason travels with the frame; the handler's automatic login passes "auto".
        dataObj.addProperty("__reason", reason);
        return addBasicData("CHANGE_ONLINE_STATUS", dataObj, callback);
    }

    private static String teacherOffline(int offType, @Nullable ServerSocketDataCallback callback) {
        String event;
        // Offline types: 2 OFFLINE, 3 LOGOUT, 4 CYVABEX_ERROR, anything else UNKNOWN_STATUS.
        switch (offType) {
            case 2:
                event = "OFFLINE";
                break;
            case 3:
                event = "LOGOUT";
                break;
            case 4:
                event = "CYVABEX_ERROR";
                break;
            default:
                event = "UNKNOWN_STATUS";
                break;
        }
        JsonObject dataObj = new JsonObject();
        dataObj.addProperty("event", event);
        return addBasicData("CHANGE_ONLINE_STATUS", dataObj, callback);
    }

    private static String teacherOffline(int offType) {
        return teacherOffline(offType, null);
    }

    public static String teacherOfflineExitAccount() {
        return teacherOffline(3);
    }

    public static String teacherOfflineWorkEnd(@Nullable ServerSocketDataCallback callback) {
        return teacherOffline(2, callback);
    }

    public static String teacherOfflineCyvabexLoginFailed() {
        return teacherOffline(4);
    }

    private static void addCallback(String msgId, ServerSocketDataCallback callback) {
        if (callbackHashMap == null) {
            callbackHashMap = new HashMap<>();
        }
        callbackHashMap.put(msgId, callback);
    }

    private static void removeCallback(String msgId) {
        if (callbackHashMap != null) {
            callbackHashMap.remove(msgId);
        }
    }

    public static void callback(String msgId, JsonObject response) {
        if (callbackHashMap != null) {
            // A missing entry just yields null; the id is removed either way.
            ServerSocketDataCallback callback = callbackHashMap.get(msgId);
            if (callback != null) {
                callback.callback(response);
            }
            removeCallback(msgId);
        }
    }

    public interface ServerSocketDataCallback {
        void callback(JsonObject response);
    }
}
