/*
 * Singleton holding the ActiveAndroid queries for two tables. Cached videos live in t_video_info,
 * keyed by the MD5 of their source URL. PPT records live in PPTTable, keyed by file_url_md5.
 * Lookups return null when no row matches, and records pass to and from their table models through
 * the VideoFile and PPT conversion methods.
 */
package cn.com.garlevel.common.db.video;

import cn.com.garlevel.common.db.download.PPT;
import cn.com.garlevel.common.db.download.PPTTable;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

public class VideoDB {

    private static VideoDB ourInstance = new VideoDB();

    public static VideoDB getInstance() {
        return ourInstance;
    }

    private VideoDB() {
    }

    /**
     * Inserts a new row built from the value.
     */
    public void save(VideoFile videoFile) {
        videoFile.toVideoFileTable().save();
    }

    public VideoFile findVideoFileInfoByUrlMd5(String urlMd5) {
        VideoFileTable table = new Select().from(VideoFileTable.class)
                .where(VideoFileTable.COLUMN_URL_MD5 + " = ?", urlMd5).executeSingle();
        // Null means this URL MD5 has no cached video on record.
        if (table == null) {
            return null;
        }
        return table.toVideo();
    }

    /**
     * Takes the MD5 of the file URL, not the URL itself, matched against the file_url_md5 column.
     */
    public PPT findPPTFileByUrl(String fileUrlMD5){
        PPTTable table = new Select().from(PPTTable.class)
                .where("file_url_md5 = ?", fileUrlMD5).executeSingle();
        if (table == null) {
            return null;
        }
        return table.toPPTFile();
    }

    /**
     * Removes every PPT row whose file_url_md5 equals the given value.
     */
    public void deletePPTInfo(String fileUrlMD5) {
        new Delete()
                .from(PPTTable.class)
                .where("file_url_md5 = ?", fileUrlMD5)
                .execute();
    }

    /**
     * Inserts a new row; changing an existing record goes through updatePPTInfo.
     */
    public void savePPTInfo(PPT ppt) {
        ppt.toTable().save();
    }

    /**
     * Rewrites the download address, unzip address and file count of the rows matching the PPT's
     * file_url_md5. It inserts nothing, so a PPT without a row has to go through savePPTInfo
     * first.
     */
    public void updatePPTInfo(PPT ppt) {
        new Update(PPTTable.class)
                .set("file_download_address = ? , "
                                + "file_unzip_address = ? , "
                                + "file_num = ?",
                        ppt.fileDownloadAddress, ppt.fileUnZipAddress, ppt.fileNum)
                .where("file_url_md5 = ?", ppt.fileUrlMD5).execute();
    }


}
