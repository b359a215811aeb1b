/*
 * Runs an Alipay payment from request to outcome. pay posts the amount, the user and optional
 * commodity fields to the server for a signed order string. It then hands that string to the
 * Alipay SDK on a new thread and posts the SDK's result map back to AliPayHandler. For SDK status
 * 9000 or 8000 the handler asks the server for the order status. It reports the outcome as an
 * AliPayEvent on EventBus, 0 for success and 1 for failure, with a toast on some paths. The
 * handler reaches the AliPay only through a weak reference, and mCommodityType carries the
 * purchase type from pay to the result handling.
 */
package cn.com.garlevel.pay.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.com.garlevel.common.event.AliPayEvent;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.pay.alipay.PayResult;
import cn.com.garlevel.pay.http.PayPresenter;
import cn.com.garlevel.pay.http.param.PayParamBean;
import cn.com.garlevel.pay.http.result.OrderStatusResultBean;
import cn.com.garlevel.user.UserManager;

import com.alipay.sdk.app.PayTask;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 支付宝
 */
class AliPay {

    /**
     * Message codes switched on in AliPayHandler.handleMessage: SDK_PAY_FLAG carries the SDK
     * result map, and SDK_CHECK_FLAG carries an object shown in a toast.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    /**
     * The activity given to the Alipay PayTask and finished on one success path.
     */
    private Activity ctx;
    private int mCommodityType;
    private PayPresenter payPresenter;
    /**
     * Created in the constructor with no looper argument, so it binds to the constructing thread's
     * looper; construct AliPay on a thread that has a looper, such as the main thread.
     */
    private AliPayHandler aliPayHandler;

    AliPay(Activity activity) {
        payPresenter = new PayPresenter();
        this.ctx = activity;
        // Integer.MIN_VALUE marks that no commodity type has been stored yet; pay overwrites it,
        // and the result handling compares against it.
        mCommodityType = Integer.MIN_VALUE;
        aliPayHandler = new AliPayHandler(this);
    }

    /**
     * 支付
     *
     * @param amount        付款量
     * @param commodityType 商品类别
     * @param commodityId   商品ID
     * @param commodityNum  商品数量
     */
    private void pay(String amount, int commodityType, int commodityId, int commodityNum) {
        // Stored before the request so the result handler, which runs later on another path, can
        // read which kind of purchase this was.
        mCommodityType = commodityType;

        HashMap<String, Object> param = new HashMap<>();
        param.put("amount", amount);
        param.put("uid", UserManager.getUserId());
        param.put("device", "android");
        // A value of -1 leaves the key out of the body. For example, pay4Recharge passes -1 for
        // all three, so only amount, uid and device are sent, while pay4SoundmarkCourse("30", 7)
        // adds commodityType 3 and commodityId 7 but no commodityNum.
        if (-1 != commodityType) {
            param.put("commodityType", commodityType);
        }
        if (-1 != commodityId) {
            param.put("commodityId", commodityId);
        }
        if (-1 != commodityNum) {
            param.put("commodityNum", commodityNum);
        }

        // The sign reply is observed on the main thread; the blocking SDK call is then moved onto
        // its own thread below.
        payPresenter.getPay(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderStatusResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(OrderStatusResultBean bean) {
                final String linkString = bean.linkString;
                // An empty or null sign string ends the flow here, with no SDK call, toast or
                // event.
                if (!TextUtils.isEmpty(linkString)) {
                    // 支付宝SDK调用需在子线程中进行
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (null != aliPayHandler) {
                                PayTask alipay = new PayTask(ctx);
                                // payV2 blocks this thread until the payment screen returns, and
                                // gives back the result as a string map that PayResult parses in
                                // the handler.
                                Map<String, String> result = alipay.payV2(linkString, true);
                                if (null != aliPayHandler) {
                                    // what selects the SDK_PAY_FLAG branch, and obj carries the
                                    // raw result map for the PayResult constructor.
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    // Handled in a posted task, which holds this AliPay until then;
                                    // nothing else does (the handler's reference is weak).
                                    aliPayHandler.post(() -> aliPayHandler.handleMessage(msg));
                                }
                            }
                        }
                    };
                    // Each payment gets its own thread, which ends once the result is posted.
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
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
        // Package course: commodityType 1, the course id as commodityId, and commodityNum 1.
        pay(amount, 1, courseId, 1);
    }

    /**
     * 充值
     *
     * @param amount 充值量
     */
    public void pay4Recharge(String amount) {
        // Recharge sends no commodity fields, since all three are -1.
        pay(amount, -1, -1, -1);
    }

    /**
     * 音标课程支付
     *
     * @param amount   付款量
     * @param courseId 课程id
     */
    public void pay4SoundmarkCourse(String amount, int courseId) {
        // Soundmark course: commodityType 3 and the course id, with no commodityNum key.
        pay(amount, 3, courseId, -1);
    }

    /**
     * Static, so it keeps no implicit reference to the outer AliPay; the outer object is reached
     * only through aliPayRef.
     */
    private static class AliPayHandler extends Handler {
        /**
         * A weak reference; a pending pay result (its posted task) or status query holds the AliPay.
         */
        private WeakReference<AliPay> aliPayRef;

        AliPayHandler(AliPay aliPay) {
            this.aliPayRef = new WeakReference<>(aliPay);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the AliPay has been collected, the message is dropped with no toast or event.
            if (null != aliPayRef && null != aliPayRef.get()) {
                AliPay aliPay = aliPayRef.get();
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        // resultInfo supplies the order number for the status query; resultStatus
                        // decides whether that query is made at all.
                        String resultStatus = payResult.getResultStatus();

                        // resultStatus 为“9000”或“8000”时向服务端查询订单状态，具体状态码代表含义可参考接口文档
                        if (TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "8000")) {

                            // Only uid and orderId are set; amount and device stay null in the
                            // query body, and orderId is looked up by the key out_trade_no in
                            // resultInfo.
                            PayParamBean payParamBean = new PayParamBean();
                            // 用户id
                            payParamBean.uid = UserManager.getUserId();
                            // 订单id
                            payParamBean.orderId = PayResult.getOValue(resultInfo, "out_trade_no");

                            // Observed on the main thread so the toast and ctx.finish calls in
                            // onNext run on the UI thread.
                            aliPay.payPresenter.getStatus(payParamBean)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<OrderStatusResultBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(OrderStatusResultBean bean) {

                                            String status = bean.status;
                                            // aliPay is the one taken above, held by this query.
                                            // The server's status decides the outcome, not the
                                            // SDK code. Any value other than "success" counts as
                                            // failure.
                                            if (status.equals("success")) {
                                                EventBus.getDefault().post(new AliPayEvent(0));
                                                if (Integer.MIN_VALUE == aliPay.mCommodityType) {
                                                    ToastAlone.showShort("支付宝支付成功");
                                                    aliPay.ctx.finish();
                                                }
                                            } else {
                                                // A failure reported by the server posts
                                                // AliPayEvent(1), the same code as a failed SDK
                                                // status below.
                                                EventBus.getDefault().post(new AliPayEvent(1));
                                                if (Integer.MIN_VALUE == aliPay.mCommodityType) {
                                                    ToastAlone.showShort("支付宝支付失败");
                                                }
                                            }
                                        }
                                    });
                        } else {
                            // 其他状态值则为支付失败
                            ToastAlone.showShort("支付宝支付失败");
                            // Any other SDK status fails without asking the server, and unlike the
                            // server failure path its toast is shown whatever mCommodityType
                            // holds.
                            EventBus.getDefault().post(new AliPayEvent(1));
                        }
                        break;
                    }
                    case SDK_CHECK_FLAG: {
                        // msg.obj is appended to the toast text in its string form.
                        ToastAlone.showShort("检查结果为：" + msg.obj);
                        break;
                    }
                    // Unknown message codes are ignored.
                    default:
                        break;
                }
            }
        }
    }
}
