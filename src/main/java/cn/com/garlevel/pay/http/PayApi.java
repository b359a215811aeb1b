package cn.com.garlevel.pay.http;

import cn.com.garlevel.common.http.BaseResultBean;
import cn.com.garlevel.pay.http.param.PayParamBean;
import cn.com.garlevel.pay.http.result.OrderStatusResultBean;
import cn.com.garlevel.pay.wechat.PrePayResult;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 付款相关api
 */
public interface PayApi {

    /**
     * 获取支付签名串[支付宝]
     *
     * @return OrderStatusResultBean
     */
    @POST("/charge/getAlipaySignLink")
    Observable<BaseResultBean<OrderStatusResultBean>> getPaydata(@Body HashMap<String, Object> param);

    /**
     * 获取支付是否成功[支付宝]
     *
     * @return OrderStatusResultBean
     */
    @POST("/charge/getOrderStatus")
    Observable<BaseResultBean<OrderStatusResultBean>> getStatus(@Body PayParamBean param);

    /**
     * 获取微信支付签名[微信]
     *
     * @return PrePayResult
     */
    @POST("/charge/getWeixinPrepayId")
    Observable<BaseResultBean<PrePayResult>> getWeixinPrepayId(@Body HashMap<String, Object> param);

}
