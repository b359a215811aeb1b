/*
 * Wraps the three payment endpoints of PayApi as RxJava streams of plain result beans. Each method
 * gets a PayApi from APIManager, issues the POST with the caller's body, and runs the response
 * through flatMap with a FlatMap instance, so subscribers receive the payload type rather than the
 * BaseResultBean wrapper. Nothing is subscribed here, so a request starts only when the caller
 * subscribes.
 */
package cn.com.garlevel.pay.http;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.common.http.FlatMap;
import cn.com.garlevel.pay.http.param.PayParamBean;
import cn.com.garlevel.pay.http.result.OrderStatusResultBean;
import cn.com.garlevel.pay.wechat.PrePayResult;

import java.util.HashMap;

import rx.Observable;

/**
 * 付款相关的处理类
 */
public class PayPresenter extends BasePresenter {

    /**
     * 获取签名串[支付宝]
     *
     * @return OrderStatusResultBean
     */
    public Observable<OrderStatusResultBean> getPay(HashMap<String, Object> param) {
        // The body map is passed through unchanged; AliPay and WechatPay fill it with amount, uid,
        // device and the optional commodity keys.
        Observable<OrderStatusResultBean> flatMap = APIManager.getAPI(PayApi.class).getPaydata(param).flatMap(new FlatMap<OrderStatusResultBean>());
        return flatMap;
    }

    /**
     * 获取支付是否成功[支付宝]
     *
     * @return OrderStatusResultBean
     */
    public Observable<OrderStatusResultBean> getStatus(PayParamBean param) {
        Observable<OrderStatusResultBean> flatMap = APIManager.getAPI(PayApi.class).getStatus(param).flatMap(new FlatMap<OrderStatusResultBean>());
        return flatMap;
    }

    /**
     * 获取微信支付签名[微信]
     *
     * @return PrePayResult
     */
    public Observable<PrePayResult> getWeixinPrepayId(HashMap<String, Object> param) {
        Observable<PrePayResult> flatMap = APIManager.getAPI(PayApi.class).getWeixinPrepayId(param).flatMap(new FlatMap<PrePayResult>());
        return flatMap;
    }

}
