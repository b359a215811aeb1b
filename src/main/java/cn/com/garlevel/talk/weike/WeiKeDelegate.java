/*
 * Starts a micro-lesson ("weike") drawing session and opens the chat with the lesson peer.
 * startWeikeDoodle stores the peer number and name in static fields. It then reads the course zip
 * URL from the shared talk transfer JSON and starts DoodleDelegate with that courseware's picture
 * count. startChatActivity and the knowledge list adapter's send button later read those static
 * fields, so they only have a peer after startWeikeDoodle has run.
 */
package cn.com.garlevel.talk.weike;

import android.app.Activity;
import android.app.Application;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.download.ppt.PPTDownloadManager;
import cn.com.garlevel.common.utils.StrUtil;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.talk.TransferDataDelegate;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cyvabex.cloud.jusdoodle.DoodleDelegate;

import java.util.HashMap;

public class WeiKeDelegate {
    /**
     * Peer number as a decimal string, set by startWeikeDoodle. It is parsed to an int for the
     * chat id and used as the IM target when sending knowledge items.
     */
    public static String mNumber;
    public static String mPeerName;

    /**
     * Hands the Application to DoodleDelegate so the drawing component is set up before
     * startDoodle is called.
     */
    public static void init(Application app) {
        DoodleDelegate.init(app);
    }

    public static void startChatActivity(Activity activity) {
        // A non-numeric mNumber throws NumberFormatException, which is caught, so no chat screen
        // opens. A null or empty mNumber skips the launch entirely.
        try {
            if (StrUtil.notEmptyOrNull(mNumber)) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("userId", StrUtil.getEaseId(Integer.parseInt(mNumber)));
                params.put("canBack", true);
                params.put("float", true);
                params.put("source", "video");
                params.put("weike", "1");
                params.put("nickName", mPeerName);
                ComponentManager.getInstance().startActivity(activity, "im_ChatActivity", params);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public static void startWeikeDoodle(String number, String name) {
        YXLog.i("微课通话-WeiKeDelegate - startWeikeDoodle", true);
        // The number and name are stored before the emptiness check, so even an empty number
        // overwrites the previous peer.
        mNumber = number;
        mPeerName = name;
        try {
            if (StrUtil.notEmptyOrNull(number)) {
                YXLog.i("微课通话-WeiKeDelegate - startWeikeDoodle 可以启动", true);

                String talkTransferData = TransferDataDelegate.getTalkTransferData();
                JsonObject jsonObject = new Gson().fromJson(talkTransferData, JsonObject.class);

                YXLog.i("微课通话-WeiKeDelegate - startWeikeDoodle " + "talkTransferData:" + talkTransferData + " - " + "jsonObject:" + jsonObject, true);

                // A missing key, a null parse result or a non-string value throws here. The broad
                // catch below then swallows it, so the doodle is simply not started.
                String weikeZipFileUrl = jsonObject.get("weikeZipFileUrl").getAsString();

                YXLog.i("微课通话-WeiKeDelegate - startWeikeDoodle " + "weikeZipFileUrl:" + weikeZipFileUrl, true);

                int pictureNum = PPTDownloadManager.getInstance().getPPTPictureNum(weikeZipFileUrl);

                YXLog.i("微课通话-WeiKeDelegate - startWeikeDoodle 课件num:" + pictureNum, true);

                DoodleDelegate.startDoodle(pictureNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
