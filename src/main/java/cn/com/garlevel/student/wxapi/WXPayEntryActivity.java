/*
 * Receives WeChat payment results. onCreate and onNewIntent pass the incoming intent to the WeChat
 * API, which calls back onReq or onResp on this activity. onReq does nothing. onResp logs the
 * response, posts a WechatPayEvent with the error code on the default EventBus when the type
 * matches, and then closes the screen.
 */
package cn.com.garlevel.student.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.common.event.WechatPayEvent;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.pay.R;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * 微信支付结果回调页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        YXLog.d(TAG, "onResp() called with: resp = [" + "onResp\nerrCode:" + resp.errCode + "\nerrStr:" + resp.errStr + "\nopenId:" + resp.openId +
                "\ntransaction:" + resp.transaction + "\ntoString:" + resp.toString() +
                "\ncheckArgs:" + resp.checkArgs() + "\ngetType:" + resp.getType() + "]");
        // 5: WeChat pay response
        if (resp.getType() == 5) {
            int errCode = resp.errCode;
            // Subscribers get only the integer error code; the rest of the response is not passed
            // on.
            EventBus.getDefault().post(new WechatPayEvent(errCode));
        }

        // Runs for every response type, not only payment ones.
        finish();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that a later getIntent returns this one, not the intent
        // that started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

}
