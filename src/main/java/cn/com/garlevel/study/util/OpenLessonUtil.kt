/*
 * Opens a lesson only after its zip content is on the device, then launches StudyMainActivity.
 * With no zip URL it just shows a toast. If ZipManager already finds the zip, it is unzipped.
 * Otherwise a copy in external storage is copied and unzipped, and if that copy is absent the zip
 * is downloaded behind a progress dialog. The tapped position is written to prompt.level3Pos only
 * after a successful unzip, right before the study screen starts.
 */
package cn.com.garlevel.study.util

import android.os.Environment

import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.common.widget.download.DownloadDialog
import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.bean.EasyZoneUnitLessons
import cn.com.garlevel.study.bean.EasyZoneUnitPrompt
import cn.com.garlevel.study.ui.activity.StudyMainActivity

import java.io.File

object OpenLessonUtil {
    private const val TAG = "OpenLessonUtil"

    fun open(act: StudyBaseActivity, lesson: EasyZoneUnitLessons, prompt: EasyZoneUnitPrompt, pos: Int) {
        if (lesson.zip == null) {
            act.toast("本课程尚未发布，敬请期待")
            return
        }

        // A fresh ZipManager is made per call; the anonymous callbacks keep act, lesson and prompt
        // reachable until they fire.
        val manager = ZipManager()

        if (!manager.checkZipExists(lesson)) {
            // The local name comes from the zip URL minus its host prefix and "zip/" segment,
            // placed under "garlevel/".
            val extFile = File(Environment.getExternalStorageDirectory(),
                    "garlevel/" + lesson.zip.replace("http://files.example/", "").replace("zip/", ""))
            YXLog.e(TAG, "extFile = " + extFile.absolutePath)
            if (extFile.exists()) {
                YXLog.e(TAG, "压缩包文件存在")
                act.showLoading("准备数据中")
                manager.cpAndUnZip(extFile, lesson.lessonId, lesson.zip, object : ZipManager.Callback {
                    override fun done() {
                        act.dismissLoading()
                        // Setting level3Pos here, after success, means the prompt handed to
                        // StudyMainActivity carries the tapped position.
                        prompt.level3Pos = pos
                        StudyMainActivity.start(act, lesson, prompt)
                    }

                    // On failure only the loading indicator is hidden; nothing is launched and no
                    // message is shown.
                    override fun failed() {
                        act.dismissLoading()
                    }

                    override fun progress(progress: Int) {}
                })
            } else {
                YXLog.e(TAG, "压缩包文件不存在")
                // download
                val dialog = DownloadDialog(act)
                dialog.show()
                manager.download(lesson.lessonId, lesson.zip, object : ZipManager.Callback {
                    // Download completion only closes the dialog; this path does not unzip or open
                    // the lesson.
                    override fun done() {
                        YXLog.e(TAG, "download done")
                        dialog.dismiss()
                    }

                    override fun progress(progress: Int) {
                        YXLog.e(TAG, "download progress->$progress")
                        // Progress arrives as an Int and the dialog takes a Float.
                        dialog.setProgress(progress.toFloat())
                    }
                })
            }
        } else {
            act.showLoading("准备数据中")
            // The zip was found by ZipManager, so it goes straight to unzipping, with the same
            // success and failure handling as the external-copy path.
            manager.unZip(lesson.lessonId, lesson.zip, object : ZipManager.Callback {
                override fun done() {
                    act.dismissLoading()
                    prompt.level3Pos = pos
                    StudyMainActivity.start(act, lesson, prompt)
                }

                override fun failed() {
                    act.dismissLoading()
                }

                override fun progress(progress: Int) {
                }
            })
        }
    }


}
