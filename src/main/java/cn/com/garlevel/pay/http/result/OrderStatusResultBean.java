/*
 * Holds the server reply for two requests: AliPay reads linkString from the sign request reply and
 * status from the order status reply.
 */
package cn.com.garlevel.pay.http.result;

/**
 * 支付宝支付签名串及【查看成功与否】时，服务器返回的JSON
 */

public class OrderStatusResultBean {

    // 金额
    public double amount;
    // 订单状态
    public String status;
    // 支付签名串
    public String  linkString;

    @Override
    public String toString() {
        return "OrderStatusResultBean{" +
                "amount=" + amount +
                ", status='" + status + '\'' +
                ", linkString='" + linkString + '\'' +
                '}';
    }

}
