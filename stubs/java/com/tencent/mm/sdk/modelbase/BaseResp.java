// Stand-in for the old WeChat SDK's BaseResp: WeChat's answer to a request, of a command type (5: payment).
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
    public String errStr;
    public String openId;
    public String transaction;
    private final int type;

    public BaseResp(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean checkArgs() {
        return true;
    }
}
