/*
 * Accepts any upload reply, null included, as an empty result without reading the body.
 */
package cn.com.garlevel.soundmark.net

import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Result
import com.google.gson.JsonObject

class PutResultJsonToResult : BaseBizUnit.JsonToResult<Void>() {
    override fun parseData4JsonObject(dataJson: JsonObject?): Result<Void> {
        return Result()
    }
}
