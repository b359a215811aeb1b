/*
 * Downloads, copies and unpacks per-lesson zip archives, and builds file paths for the unpacked
 * images, audio and video. Each archive is stored in one root folder under a name built by
 * MD5Util.md16 from its URL. It is unpacked into a subfolder named by the lesson id. download()
 * hands the URL to CommonDownloadManager with this object as the callback, and downloadComplete()
 * then starts the private unZip. Each entry point overwrites the shared lessonId, zipUrl and
 * callback fields, which the private unZip and the download callbacks read, so overlapping calls
 * on one instance redirect each other.
 */
package cn.com.garlevel.study.util

import cn.com.garlevel.common.download.common.CommonDownloadManager
import cn.com.garlevel.common.download.common.MD5Util
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.common.utils.file.FileUtil
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.bean.EasyZoneUnitLessons
import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.FileHeader
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File

class ZipManager : CommonDownloadManager.DownloadCallback {


    /**
     * checkZipExists clears this, so later download or unpack events notify nobody until another
     * entry point sets it.
     */
    private var callback: ZipManager.Callback? = null
    private var lessonId: Int = 0
    private var zipUrl: String = ""

    interface Callback {
        fun done()
        fun progress(progress: Int)

        // Extraction failed and the lesson files are missing; by default the caller only stops
        // waiting, as on done().
        fun failed() = done()
    }

    /**
     * Resolved once at construction, from the same relative folder that download() passes as
     * downloadDir.
     */
    private var studyZipRootDir = CommonDownloadManager.getInstance().getDownloadFileDir(YX_STUDY_ZIP_DIR)

    fun getImagePath4Fresco(lessonId: Int, subjectId: Int): String {
        YXLog.e(TAG, "getImagePath4Fresco -> lessonId:$lessonId,subjectId:$subjectId")
        return "file://${getUnZipDir(lessonId)}/subject_$subjectId.png"
    }

    fun getKnowledgeImagePath4Fresco(lessonId: Int, knowledgeId: Int): String {
        YXLog.e(TAG, "getKnowledgeImagePath4Fresco -> lessonId:$lessonId,knowledgeId:$knowledgeId")
        return "file://${getUnZipDir(lessonId)}/knowledge_$knowledgeId.png"
    }


    fun getKnowledgeVoicePath(lessonId: Int, knowledgeId: Int): String {
        YXLog.e(TAG, "getKnowledgeVoicePath -> lessonId:$lessonId,knowledgeId:$knowledgeId")
        // Unlike the image getters, the audio and video paths are plain file paths with no URI
        // scheme.
        return "${getUnZipDir(lessonId)}/knowledge_$knowledgeId.mp3"
    }

    fun getVoicePath(lessonId: Int, subjectId: Int): String {
        YXLog.e(TAG, "getVoicePath -> lessonId:$lessonId,subjectId:$subjectId")
        return "${getUnZipDir(lessonId)}/subject_$subjectId.mp3"
    }

    fun getSentenceExplainVoiceFile(lessonId: Int, subjectId: Int): String {
        YXLog.e(TAG, "getVoicePath -> lessonId:$lessonId,subjectId:$subjectId")
        return "${getUnZipDir(lessonId)}/subject_e_$subjectId.mp3"
    }

    fun getVideoPath(lessonId: Int, subjectId: Int): String {
        YXLog.e(TAG, "getVideoPath -> lessonId:$lessonId,subjectId:$subjectId")
        return "${getUnZipDir(lessonId)}/subject_$subjectId.mp4"
    }

    fun checkZipExists(lesson: EasyZoneUnitLessons): Boolean {
        // Throws if lesson.zip is null. It also sets zipUrl and lessonId for later calls.
        zipUrl = lesson.zip!!
        lessonId = lesson.lessonId
        callback = null
        // Checks only that the archive is present, not that it has been unpacked.
        return File(studyZipRootDir, getFileName(zipUrl)).exists()
    }

    private fun getFileName(zipUrl: String): String {
        return "${MD5Util.md16(zipUrl)!!}.zip"
    }


    private fun getUnZipDir(lessonId: Int): String {
        return File(studyZipRootDir, "$lessonId").path
    }


    fun download(lessonId: Int, zipUrl: String, callback: ZipManager.Callback) {
        this.lessonId = lessonId
        this.callback = callback
        this.zipUrl = zipUrl

        val params = HashMap<String, String>().apply {
            put("fileUrl", zipUrl)
            put("fileName", getFileName(zipUrl))
            put("downloadDir", YX_STUDY_ZIP_DIR)
            put("needRetry", "11")
        }
        // A return of -1 ends waiting through done() and shows a long toast saying storage is
        // insufficient; nothing is retried here.
        if (-1 == CommonDownloadManager.getInstance().down(params, this)) {
            callback.done()
            ToastAlone.showLong("存储卡空间不足")
        }
    }

    fun unZip(lessonId: Int, zipUrl: String, callback: ZipManager.Callback) {
        this.lessonId = lessonId
        this.zipUrl = zipUrl
        this.callback = callback
        Observable.create<Any> {
            val destFile = File(studyZipRootDir, getFileName(zipUrl))
            if (destFile.exists()) {
                val zipFile = ZipFile(destFile)
                // An archive with no entries makes index 0 throw here.
                val firstFileName = (zipFile.fileHeaders[0] as FileHeader).fileName
                val unZipDir = File(studyZipRootDir, "$lessonId")
                if (unZipDir.exists()) {
                    val fileList = unZipDir.list()
                    //首个文件存在且文件数一致，视为已解压
                    if (fileList.contains(firstFileName) && zipFile.fileHeaders.size == fileList.size) {
                        it.onNext(true)
                    } else {
                        it.onNext(false)
                    }
                } else {
                    it.onNext(false)
                }
            } else {
                it.onNext(false)
            }
            it.onCompleted()
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Any> {
            override fun onNext(result: Any) {
                if (result as Boolean) {
                    callback.done()
                } else {
                    // Re-extracts the archive already on disk, using the fields set at the top of
                    // this method.
                    unZip(false, null)
                }
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                // Errors here end waiting with done(), not failed().
                callback.done()
            }

        })
    }

    fun cpAndUnZip(srcFile: File, lessonId: Int, zipUrl: String, callback: Callback) {
        this.lessonId = lessonId
        this.zipUrl = zipUrl
        this.callback = callback
        unZip(true, srcFile)
    }

    private fun unZip(isNeedCp: Boolean, srcFile: File?) {
        Observable.create<Any> {
            if (isNeedCp) {
                // After the copy, destFile below points at the copied archive, so the source file
                // is no longer needed.
                FileUtil.copyFileTo(srcFile, File(studyZipRootDir, getFileName(zipUrl)))
            }
            val destFile = File(studyZipRootDir, getFileName(zipUrl))
            val unZipDir = File(studyZipRootDir, "$lessonId")
            if (!unZipDir.exists()) {
                unZipDir.mkdirs()
            }
            // Only top-level entries are removed. File.delete fails on a subfolder that still
            // holds files, so such folders keep their contents.
            unZipDir.listFiles().forEach { file ->
                file.delete()
            }
            try {
                val zipFile = ZipFile(destFile)
                zipFile.run {
                    // Set before the headers are read, so entry names are decoded as UTF-8.
                    setFileNameCharset("UTF-8")
                    if (!isValidZipFile) throw ZipException("文件不合法!")
                }
                // Entries are checked one by one, so a bad entry stops the loop after earlier
                // entries have already been written.
                repeat(zipFile.fileHeaders.size) {
                    val header = zipFile.fileHeaders[it] as FileHeader
                    if (!isInsideDir(unZipDir, header.fileName)) throw ZipException("文件不合法!")
                    zipFile.extractFile(header, unZipDir.path)
                }
            } catch (e: net.lingala.zip4j.exception.ZipException) {
                e.printStackTrace()
                it.onError(e)
                return@create
            }

            // Emitted only when extraction succeeded; a failure reaches the callback's failed().
            it.onNext("")
            it.onCompleted()
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Any> {
            override fun onError(e: Throwable) {
                callback?.failed()
            }

            override fun onNext(o: Any) {
                callback?.done()
            }

            override fun onCompleted() {

            }
        })
    }

    /**
     * Canonical paths resolve ".." and symbolic links. With dir /r/7, the name "../8/x" becomes
     * /r/8/x and is rejected. The added separator keeps /r/70 from counting as inside /r/7.
     */
    private fun isInsideDir(dir: File, name: String): Boolean {
        val base = dir.canonicalPath
        val target = File(dir, name).canonicalPath
        return target == base || target.startsWith(base + File.separator)
    }

    override fun downloadRunning(downFile: CommonDownloadManager.DownFile, percent: Double) {
        // Fractional percentages are truncated, so 99.9 reports 99.
        callback?.progress(percent.toInt())
    }

    override fun downloadComplete(downFile: CommonDownloadManager.DownFile) {
        // The downloader reports progress only in steps, never the whole file: the download shows
        // as complete while it is unpacked.
        callback?.progress(100)
        // Unpacks the archive named from the zipUrl and lessonId set by download().
        unZip(false, null)
    }

    companion object {
        private const val TAG = "yx-study-zip"
        private const val YX_STUDY_ZIP_DIR = "yx_study/zip/"
    }
}
