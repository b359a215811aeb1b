/*
 * Receives the result of one voice conversion for RolePlayVoiceUploadFragmentDialog. Each outcome
 * marks the task at index and copies the converted path, or an empty string, into both that task
 * and its partner half a list further on. It then refreshes that row. When isNeedNext is set, it
 * starts the next task, so the conversions run one after another.
 */
package cn.com.garlevel.study.ui.fragment.roleplay

import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.ffmpeg.IConvertCallback
import java.io.File

class VoiceMergeCallback internal constructor(private val voiceOutFile: File, private val dialog: RolePlayVoiceUploadFragmentDialog, private val index: Int, private val isNeedNext: Boolean) : IConvertCallback {

    override fun onSuccess(convertedFile: File) {
        YXLog.e("RolePlayVoiceUploadFragmentDialog", "merge voiceOutFile=${voiceOutFile.absolutePath} convertedFile=" + convertedFile.absolutePath)
        dialog.taskList[index].isResult = true
        // A success callback still counts as a failure when the output file does not exist.
        if (convertedFile.exists()) {
            dialog.taskList[index].isSuccess = true
            dialog.taskList[index].date.xunFeiConvertPath = convertedFile.absolutePath
            // Partner lookup: with six tasks, index 1 pairs with 1 + 3 = 4, so index must lie in
            // the first half.
            dialog.taskList[index + (dialog.taskList.size / 2)].date.xunFeiConvertPath = convertedFile.absolutePath
            dialog.refreshUI(index, TaskType.RIGHT)
        } else {
            dialog.taskList[index].isSuccess = false
            dialog.taskList[index].date.xunFeiConvertPath = ""
            dialog.taskList[index + (dialog.taskList.size / 2)].date.xunFeiConvertPath = ""
            dialog.refreshUI(index, TaskType.ERROR)
        }
        if (isNeedNext) {
            dialog.startTask(index + 1, isNeedNext)
        }
    }

    /**
     * Unlike onSuccess, this path leaves isResult unchanged, but the chain still continues when
     * isNeedNext is true.
     */
    override fun onFailure(error: Exception) {
        dialog.taskList[index].isSuccess = false
        dialog.taskList[index].date.xunFeiConvertPath = ""
        dialog.taskList[index + dialog.taskList.size / 2].date.xunFeiConvertPath = ""
        dialog.refreshUI(index, TaskType.ERROR)
        if (isNeedNext) {
            dialog.startTask(index + 1, isNeedNext)
        }
    }

}
