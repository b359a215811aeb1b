/*
 * Gson maps the prepay parameters onto this class: app id, nonce, prepay id, partner id,
 * signature, sign type, package value and timestamp. Most JSON keys are all lowercase, so
 * @SerializedName ties them to camel-case fields. toString lists every field.
 */
package cn.com.garlevel.pay.wechat;

import com.google.gson.annotations.SerializedName;

public class ResParam {
    public String appId;
    @SerializedName("noncestr")
    public String nonceStr;
    @SerializedName("prepayid")
    public String prepayId;
    @SerializedName("partnerid")
    public String partnerId;
    public String sign;
    public String signType;
    /**
     * The JSON key "package" is a reserved Java word, so the field is named _package and the
     * annotation binds it to that key.
     */
    @SerializedName("package")
    public String _package;
    @SerializedName("timestamp")
    public String timeStamp;

    @Override
    public String toString() {
        return "ResParam{" +
                "appId='" + appId + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", sign='" + sign + '\'' +
                ", signType='" + signType + '\'' +
                ", _package='" + _package + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                '}';
    }
}
