/*
 * Gson maps the prepay response onto this class: an error code from "errcode", a nested ResParam
 * from "resparam", and a message; toString prints all three.
 */
package cn.com.garlevel.pay.wechat;

import com.google.gson.annotations.SerializedName;

public class PrePayResult {
    @SerializedName("errcode")
    public int      errCode;
    @SerializedName("resparam")
    public ResParam resParam;
    public String   msg;

    @Override
    public String toString() {
        return "PrePayResult{" +
                "resParam=" + resParam +
                ", msg='" + msg + '\'' +
                ", errCode=" + errCode +
                '}';
    }
}
