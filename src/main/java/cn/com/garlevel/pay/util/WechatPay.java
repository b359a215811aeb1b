/*
 * Starts a WeChat Pay payment from the client. pay sends the amount, the user and optional
 * commodity fields to the server for a prepay order. It then copies the returned resParam fields
 * into a PayReq and hands it to the WeChat SDK with sendReq. The payment outcome is not read here;
 * the flow in this class ends once the request is sent.
 */
package cn.com.garlevel.pay.util;

import android.app.Activity;

import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.pay.http.PayPresenter;
import cn.com.garlevel.pay.wechat.PrePayResult;
import cn.com.garlevel.user.UserManager;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 微信
 */
class WechatPay {

    private static final String TAG = "WechatPay";

    private PayPresenter payPresenter;

    WechatPay(Activity activity) {
        payPresenter = new PayPresenter();
        this.mCtx = activity;
    }

    /**
     * Used only to create the IWXAPI when the prepay reply arrives; it is declared after the
     * constructor but assigned in it.
     */
    private Activity mCtx;

    /**
     * 支付
     *
     * @param amount        付款量
     * @param commodityType 商品类别
     * @param commodityId   商品ID
     * @param commodityNum  商品数量
     */
    private void pay(String amount, int commodityType, int commodityId, int commodityNum) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("amount", amount);
        param.put("uid", UserManager.getUserId());
        param.put("device", "android");
        // A value of -1 leaves the key out, as in AliPay: recharge sends only amount, uid and
        // device, while a package course sends commodityType 1, the course id and commodityNum 1.
        if (-1 != commodityType) {
            param.put("commodityType", commodityType);
        }
        if (-1 != commodityId) {
            param.put("commodityId", commodityId);
        }
        if (-1 != commodityNum) {
            param.put("commodityNum", commodityNum);
        }

        payPresenter.getWeixinPrepayId(param)
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new Subscriber<PrePayResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                YXLog.d(TAG, "onError() called with: e = [" + e + "]", true);
            }

            @Override
            public void onNext(PrePayResult bean) {

                YXLog.d(TAG, "onNext() called with: bean = [" + bean + "]", true);
                // Without resParam there are no signed fields to copy, so no request is sent and
                // only a log line records it.
                if (bean.resParam == null) {
                    YXLog.d(TAG, "onNext() resParam is null, payment not started", true);
                    return;
                }

                // The same app id string is given to createWXAPI and set on request.appId, so
                // change the two together.
                IWXAPI api = WXAPIFactory.createWXAPI(mCtx, "YOUR_WECHAT_APP_ID", true);
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = bean.resParam.partnerId;
                request.prepayId = bean.resParam.prepayId;
                // The server field is named _package and maps onto the SDK's packageValue.
                request.packageValue = bean.resParam._package;
                request.nonceStr = bean.resParam.nonceStr;
                request.timeStamp = bean.resParam.timeStamp;
                request.sign = bean.resParam.sign;
                // sendReq passes the filled request to the WeChat SDK, which opens the payment in
                // the WeChat client.
                api.sendReq(request);

            }
        });
    }

    /**
     * 套餐课程支付
     *
     * @param amount   付款量
     * @param courseId 课程id
     */
    public void pay4PackageCourse(String amount, int courseId) {
        // Package course: type 1, the course id and quantity 1, the same values AliPay sends.
        pay(amount, 1, courseId, 1);
    }

    /**
     * 充值
     *
     * @param amount 充值量
     */
    public void pay4Recharge(String amount) {
        pay(amount, -1, -1, -1);
    }

    /**
     * 音标课程支付
     *
     * @param amount   付款量
     * @param courseId 课程id
     */
    public void pay4SoundmarkCourse(String amount, int courseId) {
        // Soundmark course: type 3 with the course id and no quantity field.
        pay(amount, 3, courseId, -1);
    }
}
