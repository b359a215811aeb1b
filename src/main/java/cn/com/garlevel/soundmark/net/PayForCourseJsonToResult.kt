/*
 * Maps a course-payment reply to a Boolean result based only on whether a data object is present;
 * its fields are never read.
 */
package cn.com.garlevel.soundmark.net

import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Result
import com.google.gson.JsonObject

class PayForCourseJsonToResult : BaseBizUnit.JsonToResult<Boolean>() {
    override fun parseData4JsonObject(dataJson: JsonObject?): Result<Boolean> {
        if (dataJson == null) {
            return Result(true)
        }
        // Any non-null object, even an empty one, gets the balance-payment problem message.
        return Result(true, "余额支付出现问题")
    }
}
