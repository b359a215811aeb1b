/*
 * Builds a flat JSON string with five properties describing an xf error: the originating screen, a
 * related id, the xf code and message, and the study text.
 */
package cn.com.garlevel.common.errorsubmit;

import com.google.gson.JsonObject;

public final class ErrorMsg {
    public static String xfErrorMsg(String from, int id, int xfCode, String text, String xfMsg) {
        JsonObject msg = new JsonObject();
        msg.addProperty("from", from); // 错误发生的界面
        msg.addProperty("id", id); // 和from相关的id
        msg.addProperty("xfErrorCode", xfCode);
        msg.addProperty("studyText", text);
        msg.addProperty("xfErrorMsg", xfMsg);
        return msg.toString();
    }
}
