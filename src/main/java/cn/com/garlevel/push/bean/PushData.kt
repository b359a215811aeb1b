package cn.com.garlevel.push.bean

/**
 * Every field defaults to an empty string or zero, so a payload missing keys still builds; uuid
 * empty means the duplicate check in PushMessageManager sees a blank id.
 */
data class PushData(
        /**
         * msgId : 推送消息id
         * msg : 消息内容
         * pageType : 消息类型
         * params : JSON格式的参数, 如 {"jumpUrl":"...","messageId":118}
         * accoundId: int 	推送对象的用户id
         * uid : 推送人uid
         */
        var msgId: String = "",
        var msg: String = "",
        var pageType: Int = 0,
        var params: String = "",
        var accoundId: Int = 0,
        var uid: String = "",
        var nickname: String = "",
        var phone: String = "",
        val content: String = "",
        val uuid: String = ""
)
