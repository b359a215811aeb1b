/*
 * Fetches a unit's zip archive through CommonDownloadManager into the soundmark/zip/ download
 * folder, extracts it into a subfolder named by the unit id, and reports progress, done or failed
 * to a Callback. The archive file is named from MD5Util.md16 of its URL. After extraction, the
 * entry count is saved in preferences so that the public unZip can skip the work when the folder
 * already holds that many files. download, the public unZip and checkZipExists store unitId,
 * zipUrl and callback in fields that downloadComplete and the private unZip read later, so an
 * instance handles one unit at a time.
 */
package cn.com.garlevel.soundmark.util

import android.text.TextUtils

import cn.com.garlevel.common.download.common.CommonDownloadManager
import cn.com.garlevel.common.download.common.MD5Util
import cn.com.garlevel.common.preference.DataPreferences
import cn.com.garlevel.common.preference.PreferencesManager
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.soundmark.bean.SingleUnit

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File

import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.FileHeader

import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ZipManager : CommonDownloadManager.DownloadCallback {

    /**
     * The same relative folder is given to getDownloadFileDir and sent as downloadDir in the
     * request. That way the downloader writes where checkZipExists and unZip look.
     */
    private val SOUNDMARK_ZIP_DIR = "soundmark/zip/"

    private var soundmarkZipRootDir: File = CommonDownloadManager.getInstance().getDownloadFileDir(SOUNDMARK_ZIP_DIR)

    /**
     * Each call to download, unZip or checkZipExists replaces these three fields. A download or
     * extraction already in progress then reports to the new values.
     */
    private var callback: Callback? = null
    private var unitId: Int = 0
    private var zipUrl: String = ""


    /**
     * Builds paths inside the unit's extraction folder by the subject_<id> and word_<id> naming.
     * Whether the file exists is not checked.
     */
    fun getSubjectImageFile(unitId: Int, subjectId: Int): File = File(getUnZipDir(unitId) + "/subject_" + subjectId + ".png")

    fun getSubjectMp3File(unitId: Int, subjectId: Int): File = File(getUnZipDir(unitId) + "/subject_" + subjectId + ".mp3")

    fun getSubjectMp4File(unitId: Int, subjectId: Int): File = File(getUnZipDir(unitId) + "/subject_" + subjectId + ".mp4")

    fun getWordMp3File(unitId: Int, word: Int): File = File(getUnZipDir(unitId) + "/word_" + word + ".mp3")

    /**
     * Reports only whether the archive file is present, not whether it has been extracted. It also
     * clears callback, so a running download reports nowhere until a new callback is set.
     */
    fun checkZipExists(unit: SingleUnit): Boolean {
        zipUrl = unit.zipUrl
        unitId = unit.unitId
        callback = null
        return File(soundmarkZipRootDir, getFileName(unit.zipUrl)).exists()

    }


    /**
     * The same URL always gives the same name, so download and later lookups agree. The !! throws
     * if md16 returns null.
     */
    private fun getFileName(zipUrl: String): String = MD5Util.md16(zipUrl)!! + ".zip"

    private fun getUnZipDir(unitId: Int): String = File(soundmarkZipRootDir, unitId.toString()).path

    fun download(unitId: Int, zipUrl: String, callback: Callback) {
        this.unitId = unitId
        this.callback = callback
        this.zipUrl = zipUrl

        val map = HashMap<String, String>()
        map["fileUrl"] = zipUrl
        map["fileName"] = getFileName(zipUrl)
        map["downloadDir"] = SOUNDMARK_ZIP_DIR

        // A result of -1 is shown as a storage-full message, and no callback method is called in
        // that case.
        if (-1 == CommonDownloadManager.getInstance().down(map, this)) {
            ToastAlone.showLong("存储卡空间不足")
        }
    }

    /**
     * Skips extraction when the folder's file count equals the recorded entry count, e.g. 12
     * recorded and 12 present calls done directly. Otherwise it extracts again.
     */
    fun unZip(unitId: Int, zipUrl: String,callback: Callback) {
        this.unitId = unitId
        this.callback = callback
        this.zipUrl = zipUrl
        Observable.create( Observable.OnSubscribe<Boolean> { subscriber ->
            val fileHeaders = File(soundmarkZipRootDir, unitId.toString()).listFiles()?.size ?: -1
            val count = this@ZipManager.getCount(unitId)
            val isUnzip = count == fileHeaders
            subscriber.onNext(isUnzip)
            subscriber.onCompleted()
        }).subscribeOn(Schedulers.newThread())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(object : Observer<Boolean> {
                 override fun onCompleted() {
                 }

                 override fun onError(e: Throwable) {
                 }

                 // Runs on the main thread after the count check on a new thread.
                 override fun onNext(b: Boolean) {
                     if (b) {
                         callback.done()

                     } else {
                         this@ZipManager.unZip()
                     }
                 }
             })
    }

    /**
     * Reads zipUrl and unitId from the fields, so those must be set before this runs.
     */
    private fun unZip() {
        Observable.create(object : Observable.OnSubscribe<Any> {
            override fun call(subscriber: Subscriber<in Any>) {

                val zipFile = File(soundmarkZipRootDir, getFileName(zipUrl))
                val unzipDir = File(soundmarkZipRootDir, unitId.toString())

                if (!unzipDir.exists()) {
                    unzipDir.mkdirs()

                }
                // Emptying the folder first keeps its file count in line with the number of
                // entries recorded below.
                for (oldFile in unzipDir.listFiles()) {
                    oldFile.delete()

                }
                try {
                    val archive = ZipFile(zipFile)
                    // Entry names are decoded as UTF-8.
                    archive.setFileNameCharset("UTF-8")
                    if (!archive.isValidZipFile) {
                        throw ZipException("文件不合法!")
                    }
                    for (fileHeader in archive.fileHeaders) {

                        val header = fileHeader as FileHeader
                        // Aborts on any entry whose resolved path falls outside unzipDir, such as
                        // ../x.mp3, and nothing further is extracted.
                        if (!isInsideDir(unzipDir, header.fileName)) {
                            throw ZipException("文件不合法!")
                        }
                        archive.extractFile(header, unzipDir.path)

                    }

                    // The count is stored only after every entry has been extracted. It is what
                    // the public unZip compares against later.
                    setCount(unitId, archive.fileHeaders.size)

                } catch (e: ZipException) {
                    e.printStackTrace()
                    subscriber.onError(e)
                    return
                }

                // Emitted only when extraction succeeded; a failure reaches the callback's failed().
                subscriber.onNext("")
                subscriber.onCompleted()

            }
        }).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onCompleted() {}
                // Goes to failed(), which by default calls done().
                override fun onError(e: Throwable) {
                    callback?.failed()
                }

                override fun onNext(result: Any) {
                    callback?.done()
                }
            })


    }

    /**
     * The trailing separator stops a sibling from matching by prefix. For example, with dir
     * /root/7 the name ../7x/a resolves to /root/7x/a, which does not start with /root/7/.
     */
    private fun isInsideDir(dir: File, name: String): Boolean {
        val base = dir.canonicalPath + File.separator
        return File(dir, name).canonicalPath.startsWith(base)
    }

    /**
     * Preferences hold one JSON map from unit id to entry count, both as strings, e.g. {"7":"12"}.
     * A unit that is not in the map gives 0.
     */
    private fun getCount(unitId: Int): Int {
        var count = 0
        val unitFileCount = PreferencesManager.getPreference(DataPreferences::class.java).unitFileCount
        if (!TextUtils.isEmpty(unitFileCount)) {
            val type = object : TypeToken<HashMap<String, String>>() {
            }.type
            val map = Gson().fromJson<HashMap<String, String>>(unitFileCount, type)
            if (map.containsKey(unitId.toString())) {
                count = map[unitId.toString()]!!.toInt()
            }
        }
        return count
    }



    /**
     * Reads the map, sets this unit's entry and writes the whole map back, so the other units'
     * counts are kept.
     */
    private fun setCount(unitId: Int, count: Int) {
        var map: HashMap<String, String>
        val unitFileCount = PreferencesManager.getPreference(DataPreferences::class.java).unitFileCount
        if (TextUtils.isEmpty(unitFileCount)) {
            map = HashMap()
            map[unitId.toString()] = count.toString()

        } else {
            val type = object : TypeToken<HashMap<String, String>>() {

            }.type
            map = Gson().fromJson(unitFileCount, type)
            map[unitId.toString()] = count.toString()

        }
        PreferencesManager.getPreference(DataPreferences::class.java).unitFileCount = Gson().toJson(map)
    }

    interface Callback {

        fun progress(progress: Int)

        fun done()

        // Extraction failed and the unit files are missing; by default the caller only stops
        // waiting, as on done().
        fun failed() = done()
    }

    /**
     * The percentage is truncated, e.g. 42.9 reports 42.
     */
    override fun downloadRunning(downFile: CommonDownloadManager.DownFile, percent: Double) {
        callback?.progress(percent.toInt())
    }

    /**
     * Starts extraction of the archive named by the zipUrl and unitId that download stored.
     */
    override fun downloadComplete(downFile: CommonDownloadManager.DownFile) {
        unZip()
    }


}
