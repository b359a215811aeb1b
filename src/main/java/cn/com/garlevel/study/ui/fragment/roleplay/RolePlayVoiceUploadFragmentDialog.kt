/*
 * Runs a modal pipeline over the recorded role-play voices: each recording is converted with
 * FFmpeg, the converted files are concatenated into one, and each converted file and the merged
 * one are queued with UploadManager. onActivityCreated fills taskList with rows in a fixed order
 * and starts it at index 0. startTask dispatches on each row's tag. Each step sets the row's
 * isResult and isSuccess, calls refreshUI, and calls startTask on the next index while
 * needNextAction is true. The close button hands the resulting paths to RolePlayDataManager.
 */
package cn.com.garlevel.study.ui.fragment.roleplay

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment

import cn.com.garlevel.common.db.upload.UploadBean
import cn.com.garlevel.common.db.upload.UploadFileType
import cn.com.garlevel.common.db.upload.UploadManager
import cn.com.garlevel.ffmpeg.FFmpegUtil
import cn.com.garlevel.ffmpeg.IConvertCallback
import cn.com.garlevel.study.R
import cn.com.garlevel.study.util.RolePlayDataManager
import cn.com.garlevel.study.util.YinPin
import cn.com.garlevel.user.UserManager

import java.io.File

import org.joda.time.DateTime

/**
 * File : RolePlayVoiceUploadFragmentDialog
 * Desc : 上传角色扮演录制的音频文件对话框
 */
class RolePlayVoiceUploadFragmentDialog : AppCompatDialogFragment() {
    /**
     * Status line: startTask writes the current step into it, and refreshUI writes the final
     * summary.
     */
    private lateinit var tvTips: TextView
    private lateinit var llAllItem: LinearLayout
    private lateinit var btnCloseDialog: Button
    /**
     * Invoked by close() just before the dialog is dismissed.
     */
    var closeCallback: (() -> Unit)? = null
    /**
     * With N voices the rows are: 0..N-1 convert, N merge, N+1..2N upload, 2N+1 merged upload. So
     * size is 2N+2 and size / 2 is N+1, and the index arithmetic in startTask and convert depends
     * on this exact layout.
     */
    internal val taskList = ArrayList<ItemView>()

    companion object {
        private const val TAG = "RolePlayVoiceUploadFragmentDialog"

        // The argument bundle is left empty.
        fun newInstance(): RolePlayVoiceUploadFragmentDialog {
            val args = Bundle()
            val fragment = RolePlayVoiceUploadFragmentDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching; the dialog fragment attaches the returned view
        // itself.
        val v = inflater.inflate(R.layout.yx_study_dia_upload_voice, container, false)
        tvTips = v.findViewById(R.id.tvTips2)
        llAllItem = v.findViewById(R.id.llAllItem)
        btnCloseDialog = v.findViewById(R.id.btnCloseDialog)
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Neither an outside tap nor the back key closes the dialog, so the close button is the
        // way out, and refreshUI shows it only after every row succeeded.
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for every back-key event consumes it before the dialog can react.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        btnCloseDialog.setOnClickListener {
            //准备上传七牛云的音频文件信息
            val qiNiuVoiceList = ArrayList<YinPin>()
            // Collects the upload rows' YinPin objects in voice order; upload() has set a
            // qiNiuPath on each of them.
            taskList.forEach {
                if (it.tag == ItemViewType.UPLOAD) {
                    qiNiuVoiceList.add(it.date)
                }
            }
            RolePlayDataManager.resetRolePlayVoice(qiNiuVoiceList)
            // single throws unless exactly one MERGE_VOICE row exists; addItemMergeVoice adds
            // exactly one.
            val mergeItemView = taskList.single { it.tag == ItemViewType.MERGE_VOICE }
            val mergeVoicePath =
                mergeItemView.date.xunFeiConvertPath
            RolePlayDataManager.localVoiceFilePath = mergeVoicePath
            // The last row is the one added by addItemUploadMergeVoice, whose qiNiuPath
            // uploadMergeVoice sets.
            val serverInfo = taskList.last()
            RolePlayDataManager.serverVoiceFilePath = serverInfo.date.qiNiuPath
            close()
        }
        // The list is read once and both loops walk it, so convert row i and upload row i are
        // built from the same element.
        val dataList = RolePlayDataManager.rolePlayVoice
        llAllItem.removeAllViews()
        var index = 0
        //***************转换********************
        var dataSize = dataList.size
        // With an empty list only the merge and merged-upload rows are added, giving a size of 2.
        if (dataSize > 0) {
            dataList.forEach {
                val itemView = getItemView(ItemViewType.CONVERT, it)
                itemView.tvVoiceName.text = "转换：音频${index + 1}"
                llAllItem.addView(itemView.rootView)
                taskList.add(itemView)
                index++
            }
        }
        //***************合并********************
        addItemMergeVoice()
        //***************上传*************************
        index = 0
        dataSize = dataList.size
        if (dataSize > 0) {
            dataList.forEach {
                val itemView = getItemView(ItemViewType.UPLOAD, it)
                itemView.tvVoiceName.text = "上传：音频${index + 1}"
                llAllItem.addView(itemView.rootView)
                taskList.add(itemView)
                index++
            }
        }
        //***************合并&上传********************
        addItemUploadMergeVoice()
        // Starts the chain at the first row with needNextAction true, so each finished step
        // triggers the next one.
        startTask(0, true)
    }

    /**
     * 处理合并后的录音
     */
    private fun addItemMergeVoice() {
        // The merge row gets its own YinPin rather than an element of the data list. Its
        // xunFeiConvertPath is what the close handler stores as the local merged file.
        val itemView =
            getItemView(ItemViewType.MERGE_VOICE, YinPin(0, 0, "", "", ""))
        itemView.tvVoiceName.text = "合并音频"
        llAllItem.addView(itemView.rootView)
        taskList.add(itemView)
    }

    /**
     * 处理合并后的上传
     */
    private fun addItemUploadMergeVoice() {
        // This row also has its own YinPin; uploadMergeVoice fails the row if that YinPin's
        // xunFeiConvertPath is null or empty.
        val itemView =
            getItemView(ItemViewType.MERGE_VOICE_UPLOAD, YinPin(0, 0, "", "", ""))
        itemView.tvVoiceName.text = "上传：合并音频"
        llAllItem.addView(itemView.rootView)
        taskList.add(itemView)
    }

    /**
     * The row is inflated with llAllItem as parent but not attached, so callers add rootView
     * themselves. All three indicators start hidden until refreshUI receives START.
     */
    private fun getItemView(type: ItemViewType, yinPin: YinPin): ItemView {
        val inflater = LayoutInflater.from(activity)
        val v = inflater.inflate(R.layout.yx_study_item_dialog_upload_voice, llAllItem, false)
        val tvVoiceName = v.findViewById<TextView>(R.id.tvVoiceName)
        val progressBar = v.findViewById<ProgressBar>(R.id.progressBar)
        val imavRight = v.findViewById<ImageView>(R.id.imavRight)
        val imavError = v.findViewById<ImageView>(R.id.imavError)
        progressBar.visibility = View.INVISIBLE
        imavRight.visibility = View.INVISIBLE
        imavError.visibility = View.INVISIBLE
        return ItemView(type, v, tvVoiceName, progressBar, imavRight, imavError, yinPin)
    }

    /**
     * 开始执行任务
     */
    internal fun startTask(currentTaskIndex: Int, needNextAction: Boolean) {
        // Index equal to size means the last row finished; this is how a chain with needNextAction
        // true ends.
        if (currentTaskIndex == taskList.size) {
            //所有任务执行完成
            return
        }
        val itemView = taskList[currentTaskIndex]
        when (itemView.tag) {
            ItemViewType.CONVERT -> {
                // Convert rows start at index 0, so currentTaskIndex + 1 is the voice number.
                tvTips.text = "音频${currentTaskIndex + 1}转换中"
                convert(currentTaskIndex, needNextAction)
            }
            ItemViewType.MERGE_VOICE -> {
                tvTips.text = "音频合并中"
                merge(currentTaskIndex, needNextAction)
            }
            ItemViewType.UPLOAD -> {
                // Upload rows start at size / 2. For example, with N = 3 the size is 8, so row 5
                // gives 5 - 4 = 1 and shows "音频2".
                val index = currentTaskIndex - taskList.size / 2
                tvTips.text = "音频${index + 1}上传中"
                upload(currentTaskIndex, needNextAction)
            }
            ItemViewType.MERGE_VOICE_UPLOAD -> {
                tvTips.text = "合并音频上传中"
                uploadMergeVoice(currentTaskIndex, needNextAction)
            }
            else -> {
            }
        }
    }

    /**
     * 任务执行结果更新UI
     */
    internal fun refreshUI(currentTaskIndex: Int, taskType: TaskType) {
        when (taskType) {
            TaskType.START -> {
                // START shows only the spinner; RIGHT and ERROR replace it with the tick or the
                // error icon.
                taskList[currentTaskIndex].progressBar.visibility = View.VISIBLE
                taskList[currentTaskIndex].imavRight.visibility = View.INVISIBLE
                taskList[currentTaskIndex].imavError.visibility = View.INVISIBLE
            }
            TaskType.RIGHT -> {
                taskList[currentTaskIndex].progressBar.visibility = View.INVISIBLE
                taskList[currentTaskIndex].imavRight.visibility = View.VISIBLE
                taskList[currentTaskIndex].imavError.visibility = View.INVISIBLE
            }
            TaskType.ERROR -> {
                taskList[currentTaskIndex].progressBar.visibility = View.INVISIBLE
                taskList[currentTaskIndex].imavRight.visibility = View.INVISIBLE
                taskList[currentTaskIndex].imavError.visibility = View.VISIBLE
                // A retry re-runs this row with needNextAction false. A conversion that then
                // succeeds re-runs the merge and the rows after it.
                taskList[currentTaskIndex].imavError.setOnClickListener {
                    startTask(currentTaskIndex, false)
                }
            }
            else -> {
            }
        }
        // The summary is only checked after a row reports a result, not on START.
        if (taskType == TaskType.ERROR || taskType == TaskType.RIGHT) {
            // Until every row has reported, the tips keep the last step message. After that, any
            // failure hides the close button again.
            if (taskList.all { it.isResult }) {
                if (taskList.all { it.isSuccess }) {
                    btnCloseDialog.visibility = View.VISIBLE
                    tvTips.text = "处理完成"
                } else {
                    btnCloseDialog.visibility = View.INVISIBLE
                    tvTips.text = "处理完成，有失败条目，请点击错误按钮重试"
                }
            }
        }
    }

    private fun convert(currentTaskIndex: Int, needNextAction: Boolean) {
        refreshUI(currentTaskIndex, TaskType.START)
        // Converts the row's xunFeiRecordPath; the callback decides success by whether the
        // returned file exists.
        FFmpegUtil.getInstance().convertFile(
            activity,
            File(taskList[currentTaskIndex].date.xunFeiRecordPath),
            object : IConvertCallback {
                override fun onSuccess(convertedFile: File) {
                    taskList[currentTaskIndex].isResult = true
                    if (convertedFile.exists()) {
                        taskList[currentTaskIndex].isSuccess = true
                        taskList[currentTaskIndex].date.xunFeiConvertPath =
                            convertedFile.absolutePath
                        //上传任务的路径也保存
                        taskList[currentTaskIndex + taskList.size / 2].date.xunFeiConvertPath =
                            convertedFile.absolutePath
                        refreshUI(currentTaskIndex, TaskType.RIGHT)
                    } else {
                        taskList[currentTaskIndex].isSuccess = false
                        taskList[currentTaskIndex].date.xunFeiConvertPath = ""
                        refreshUI(currentTaskIndex, TaskType.ERROR)
                    }
                    // On the first pass the chain moves on even after a failure, so later rows
                    // still run.
                    if (needNextAction) {
                        //开始下一任务
                        startTask(currentTaskIndex + 1, needNextAction)
                    } else if (taskList[currentTaskIndex].isSuccess) {
                        // A retried conversion that succeeds restarts at the merge row, size / 2 -
                        // 1 = N; with N = 3 that is row 3.
                        startTask(taskList.size / 2 - 1, true)
                    }
                }

                // When a retry fails (needNextAction false), the chain stops here and the row
                // keeps its error icon for another try.
                override fun onFailure(error: Exception) {
                    taskList[currentTaskIndex].isResult = true
                    taskList[currentTaskIndex].isSuccess = false
                    taskList[currentTaskIndex].date.xunFeiConvertPath = ""
                    refreshUI(currentTaskIndex, TaskType.ERROR)
                    if (needNextAction) {
                        //开始下一任务
                        startTask(currentTaskIndex + 1, needNextAction)
                    }
                }
            }
        )
    }

    private fun merge(currentTaskIndex: Int, needNextAction: Boolean) {
        refreshUI(currentTaskIndex, TaskType.START)
        // START is shown before this check, so without an attached activity the row keeps its
        // spinner and no later task runs.
        if (activity == null) {
            return
        }
        val activity = activity!!
        // File with a child starting with "/" still resolves under the parent, giving <external
        // files>/garlevel/voice.
        val outPutDirectory = File(activity.getExternalFilesDir("garlevel"), "/voice")
        if (!outPutDirectory.exists()) {
            outPutDirectory.mkdirs()
        }
        // The millisecond timestamp gives each run its own file name; the delete only matters if
        // that name already exists.
        val outputFileName = "/yx-study-role-play-all-voice_${System.currentTimeMillis()}.mp3"
        val outputFile = File(outPutDirectory, outputFileName)
        if (outputFile.exists()) {
            outputFile.delete()
        }
        val convertVoiceList = ArrayList<File>()
        // Paths are gathered in convert-row order, which fixes the order of the voices in the
        // merged file.
        taskList.forEach {
            if (ItemViewType.CONVERT == it.tag) {
                convertVoiceList.add(File(it.date.xunFeiConvertPath))
            }
        }
        // The result of the concatenation and any continuation of the chain are handled by
        // VoiceMergeCallback, which receives the output file, this dialog, the row index and
        // needNextAction.
        FFmpegUtil.getInstance().concat(
            activity,
            convertVoiceList,
            outputFile,
            VoiceMergeCallback(
                outputFile,
                this@RolePlayVoiceUploadFragmentDialog,
                currentTaskIndex,
                needNextAction
            )
        )
    }

    private fun upload(currentTaskIndex: Int, needNextAction: Boolean) {
        // A rerun after a retried conversion passes over the voices already queued.
        if (taskList[currentTaskIndex].isSuccess) {
            startTask(currentTaskIndex + 1, needNextAction)
            return
        }
        refreshUI(currentTaskIndex, TaskType.START)
        val voicePath = taskList[currentTaskIndex].date.xunFeiConvertPath
        // A failed conversion leaves this path empty, so the row fails here without queueing
        // anything.
        if (voicePath.isNullOrEmpty()) {
            taskList[currentTaskIndex].isResult = true
            taskList[currentTaskIndex].isSuccess = false
            refreshUI(currentTaskIndex, TaskType.ERROR)
            if (needNextAction) {
                //开始下一任务
                startTask(currentTaskIndex + 1, needNextAction)
            }
            return
        }
        // The storage key combines the user id, the voice's subjectId and a millisecond timestamp,
        // so repeated uploads of one voice get distinct keys.
        val qiniuPath =
            "yxStudy/${UserManager.getUserId()}/roleplay/single_voice_${taskList[currentTaskIndex].date.subjectId}_${
                DateTime.now().toString("yyyy-MM-dd_HH-mm-ss_SSS")
            }.mp3"
        // The file is only recorded for upload with uploadState 0. This method does not wait for
        // any transfer and marks the row successful as soon as the record is saved.
        val uploadBean = UploadBean()
        uploadBean.uploadState = 0
        uploadBean.fileType = UploadFileType.TALK_IN_ROLE_PLAY_VOICE.name
        uploadBean.qiniuPath = qiniuPath
        uploadBean.waitUploadPath = voicePath
        UploadManager.getInstance().saveOrUpdateUploadItem(uploadBean)
        taskList[currentTaskIndex].isResult = true
        taskList[currentTaskIndex].isSuccess = true
        // The public address is the fixed prefix plus the key; the close handler passes it on
        // through the YinPin.
        taskList[currentTaskIndex].date.qiNiuPath =
            "http://cdn.example/$qiniuPath"
        refreshUI(currentTaskIndex, TaskType.RIGHT)
        if (needNextAction) {
            //开始下一任务
            startTask(currentTaskIndex + 1, needNextAction)
        }
    }

    /**
     * Unlike upload(), there is no isSuccess check here, so every rerun from the merge queues a
     * new record under a new key.
     */
    private fun uploadMergeVoice(currentTaskIndex: Int, needNextAction: Boolean) {
        refreshUI(currentTaskIndex, TaskType.START)
        val voicePath = taskList[currentTaskIndex].date.xunFeiConvertPath
        if (voicePath.isNullOrEmpty()) {
            taskList[currentTaskIndex].isResult = true
            taskList[currentTaskIndex].isSuccess = false
            refreshUI(currentTaskIndex, TaskType.ERROR)
            // Returning without startTask ends the chain, but this is the last row, so a following
            // call would only hit the size check anyway.
            return
        }
        val qiniuPath =
            "yxStudy/${UserManager.getUserId()}/roleplay/concat_voice_${
                DateTime.now().toString("yyyy-MM-dd_HH-mm-ss_SSS")
            }.mp3"
        val uploadBean = UploadBean()
        uploadBean.uploadState = 0
        uploadBean.fileType = UploadFileType.TALK_IN_ROLE_PLAY_VOICE.name
        uploadBean.qiniuPath = qiniuPath
        uploadBean.waitUploadPath = voicePath
        UploadManager.getInstance().saveOrUpdateUploadItem(uploadBean)
        taskList[currentTaskIndex].isResult = true
        taskList[currentTaskIndex].isSuccess = true
        taskList[currentTaskIndex].date.qiNiuPath =
            "http://cdn.example/$qiniuPath"
        refreshUI(currentTaskIndex, TaskType.RIGHT)
        if (needNextAction) {
            //开始下一任务
            startTask(currentTaskIndex + 1, needNextAction)
        }
    }

    /**
     * The callback runs before dismiss; the close handler calls this after the paths are stored.
     */
    fun close() {
        closeCallback?.invoke()
        dismiss()
    }

}
