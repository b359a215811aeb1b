package cn.com.garlevel.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.talk.socket.event.QuerySelfOfflineEvent;

import com.cyvabex.cloud.lemon.MtcUser;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import de.greenrobot.event.EventBus;

/**
 * Answer of the call service to the teacher's query of their own presence
 * (MtcBuddyQueryUsersStatusOkNotification): when the teacher is not logged in there, which would
 * keep students' calls from reaching them, the teacher's home is told, which logs in again.
 */
public class TeacherOnlineStatusResultReceiver extends BroadcastReceiver {
    private static final String TAG = "TeacherOnlineStatus";
    /** Status of a user logged in to the call service. */
    private static final int STATUS_LOGGED_IN = 3;
    private final String selfUri;

    public TeacherOnlineStatusResultReceiver(int accountId) {
        selfUri = MtcUser.Mtc_UserFormUri(3, String.valueOf(accountId));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String info = intent.getStringExtra("extra_info");
        if (info == null) {
            return;
        }
        JsonObject json = new Gson().fromJson(info, JsonObject.class);
        if (!json.has("MtcBuddyStatusesKey")) {
            return;
        }
        for (JsonElement element : json.getAsJsonArray("MtcBuddyStatusesKey")) {
            JsonObject status = element.getAsJsonObject();
            if (selfUri.equals(status.get("Uri").getAsString())
                    && status.get("Status").getAsInt() != STATUS_LOGGED_IN) {
                YXLog.d(TAG, "teacher not logged in to the call service, logging in again", true);
                EventBus.getDefault().post(new QuerySelfOfflineEvent());
            }
        }
    }
}
