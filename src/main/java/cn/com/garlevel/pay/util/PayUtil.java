/*
 * Picks a payment channel for each kind of purchase. Each pay4 method switches on a PayType value,
 * builds a fresh WechatPay or AliPay around the stored activity, and forwards the call; a value
 * other than the two PayType constants does nothing. isInstallWechat lets callers check for the
 * WeChat client before choosing WECHAT_PAY.
 */
package cn.com.garlevel.pay.util;

import android.app.Activity;

import androidx.annotation.IntDef;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 付款工具类
 */
public class PayUtil {

    /**
     * Kept for the life of PayUtil and passed to every channel object it creates.
     */
    private Activity mActivity;

    public PayUtil(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * With SOURCE retention the IntDef only lets lint flag other ints passed as payType; at run
     * time any int is accepted, and unknown values fall to default.
     */
    @IntDef({PayType.WECHAT_PAY, PayType.ALI_PAY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayType {
        int WECHAT_PAY = 2000;
        int ALI_PAY = 1000;
    }

    /**
     * 是否安装[微信]
     *
     * @return true：安装 false：未安装
     */
    public boolean isInstallWechat() {
        // A new IWXAPI is created on each call, with the third argument asking the SDK to check
        // the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", true);

        //判断是否安装微信客户端
        return api.isWXAppInstalled();
    }

    /**
     * 支付套餐课程[支付宝|微信]
     *
     * @param payType   付款方式
     * @param amount    付款量
     * @param courseId  课程id
     */
    public void pay4PackageCourse(@PayType int payType, String amount, int courseId) {

        switch (payType) {

            case PayType.WECHAT_PAY:
                WechatPay wechatPay = new WechatPay(mActivity);
                wechatPay.pay4PackageCourse(amount, courseId);
                break;

            case PayType.ALI_PAY:
                // A new AliPay for each call; it sets up its own presenter and handler, so the
                // handler binds to the calling thread's looper.
                AliPay aliPay = new AliPay(mActivity);
                aliPay.pay4PackageCourse(amount, courseId);
                break;

            default:
                break;
        }
    }

    /**
     * 充值[支付宝|微信]
     *
     * @param payType 付款方式
     * @param amount  付款量
     */
    public void pay4Recharge(@PayType int payType, String amount) {

        switch (payType) {

            case PayType.WECHAT_PAY:
                WechatPay wechatPay = new WechatPay(mActivity);
                wechatPay.pay4Recharge(amount);
                break;

            case PayType.ALI_PAY:
                AliPay aliPay = new AliPay(mActivity);
                aliPay.pay4Recharge(amount);
                break;

            default:
                break;
        }
    }

    /**
     * 支付音标课程[支付宝|微信]
     *
     * @param payType   付款方式
     * @param amount    付款量
     * @param courseId  音标课程ID
     */
    public void pay4SoundmarkCourse(@PayType int payType, String amount, int courseId) {

        switch (payType) {

            case PayType.WECHAT_PAY:
                WechatPay wechatPay = new WechatPay(mActivity);
                wechatPay.pay4SoundmarkCourse(amount, courseId);
                break;

            case PayType.ALI_PAY:
                AliPay aliPay = new AliPay(mActivity);
                aliPay.pay4SoundmarkCourse(amount, courseId);
                break;

            default:
                break;
        }
    }
}
