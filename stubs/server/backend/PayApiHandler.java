// Stand-in for the app's backend server: cn.com.garlevel.pay.http.PayApi (orders for Alipay / WeChat Pay; billing answers unpaid).
package backend;

import com.google.gson.JsonObject;

/**
 * Each pay request opens an order for the amount; no payment ever reaches the stand-in, so every order stays
 * "unpaid" and no balance changes, unless a test's own call says its payment arrived ({@link #paid}).
 */
final class PayApiHandler {
    private PayApiHandler() {
    }

    static void register(Router r) {
        r.post("/charge/getAlipaySignLink", c -> {
            JsonObject order = order(c, "alipay");
            return status(order);
        });
        r.post("/charge/getWeixinPrepayId", c -> {
            JsonObject order = order(c, "weixin");
            return Call.obj("errcode", 0, "msg", "", "resparam", Call.obj("appId", "", "partnerid", "", "prepayid", order.get("orderId"),
                    "noncestr", State.randomToken(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay",
                    "signType", "", "sign", ""));
        });
        r.post("/charge/getOrderStatus", c -> {
            int me = c.user().id;
            return status(c.state.orders.stream().filter(o -> o.get("orderId").getAsString().equals(c.str("orderId"))
                    && o.get("accountId").getAsInt() == me).findFirst().orElseThrow(() -> Call.refuse("订单不存在")));
        });
    }

    /** The payment of an order reached the service (Alipay's or WeChat's notice): a recharge tops up the balance. */
    static void paid(State s, JsonObject order) {
        if (!order.get("status").getAsString().equals("success")) {
            order.addProperty("status", "success");
            if (order.get("commodityType").getAsInt() == 0) {
                MoneyHandler.bill(s, s.accounts.get(order.get("accountId").getAsInt()), 1, "充值", order.get("amount").getAsDouble(), null);
            }
        }
    }

    private static JsonObject order(Call c, String channel) {
        if (c.dbl("amount") <= 0) {
            throw Call.refuse("金额错误");
        }
        JsonObject order = Call.obj("orderId", "O" + c.state.nextId(), "accountId", c.user().id, "amount", c.dbl("amount"),
                "channel", channel, "commodityType", c.num("commodityType"), "commodityId", c.num("commodityId"),
                "status", "unpaid", "time", System.currentTimeMillis());
        c.state.orders.add(order);
        return order;
    }

    private static JsonObject status(JsonObject order) {
        return Call.obj("amount", order.get("amount"), "status", order.get("status"),
                "linkString", "out_trade_no=\"" + order.get("orderId").getAsString() + "\"&total_fee=\"" + order.get("amount").getAsString() + "\"");
    }
}
