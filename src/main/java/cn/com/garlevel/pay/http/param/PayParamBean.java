package cn.com.garlevel.pay.http.param;

/**
 * 支付【查看成功与否】时的入参请求bean
 */
public class PayParamBean {

    // 金额
    public String amount;

    // 用户id
    public int uid;
    // 订单id
    public String orderId;
    // 设备类型
    public String device;
}
