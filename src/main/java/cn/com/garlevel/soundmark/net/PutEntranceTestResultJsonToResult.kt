/*
 * Handles the entrance-test upload reply. A missing body is an error, and any object is logged
 * under the SoundmarkBiz tag and accepted with an empty, payload-free result.
 */
package cn.com.garlevel.soundmark.net

import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.common.utils.log.YXLog
import com.google.gson.JsonObject

class PutEntranceTestResultJsonToResult : BaseBizUnit.JsonToResult<Void?>() {
    override fun parseData4JsonObject(dataJson: JsonObject?): Result<Void?> {
        if (dataJson == null) {
            return Result(true, "数据为空")
        }
        YXLog.e("SoundmarkBiz", dataJson.toString());
        return Result()
    }
}
