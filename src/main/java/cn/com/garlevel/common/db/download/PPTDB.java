/*
 * Singleton access to the PPT table, keyed by the MD5 of the file URL. Each method builds an
 * ActiveAndroid query on PPTTable and converts rows with toPPTFile, or converts a PPT with
 * toTable.
 */
package cn.com.garlevel.common.db.download;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import java.util.ArrayList;
import java.util.List;

public class PPTDB {
    private static PPTDB ourInstance = new PPTDB();

    public static PPTDB getInstance() {
        return ourInstance;
    }

    private PPTDB() {
    }

    //根据ppt的下载地址的MD5查询
    public PPT findPPTFileByUrl(String fileUrlMD5) {
        // executeSingle takes one matching row, so if several rows share this MD5 only one comes
        // back; no match gives null.
        PPTTable pptTable = new Select()
                .from(PPTTable.class)
                .where(PPTTable.COLUMN_FILE_URL_MD5 + " = ?", fileUrlMD5)
                .executeSingle();
        if (pptTable == null) return null;
        return pptTable.toPPTFile();
    }

    //根据本地下载文件地址查询
    public PPT findPPTFileByZipAddress(String unZipFileAddress) {
        // The argument is compared with the download-address column.
        PPTTable dbValue = new Select().from(PPTTable.class)
                .where(PPTTable.COLUMN_FILE_DOWNLOAD_ADDRESS + " = ?", unZipFileAddress)
                .executeSingle();

        if (dbValue == null) return null;
        return dbValue.toPPTFile();
    }


    //删除
    public void deletePPTInfo(String fileUrlMD5) {
        new Delete()
                .from(PPTTable.class)
                .where(PPTTable.COLUMN_FILE_URL_MD5 + " = ?", fileUrlMD5)
                .execute();
    }

    //保存
    public void savePPTInfo(PPT pptInfo) {
        // Always inserts a fresh row, so saving a PPT whose MD5 is already stored adds another
        // row; updatePPTInfo changes existing ones.
        pptInfo.toTable().save();
    }

    //更新
    public void updatePPTInfo(PPT pptInfo) {
        // Rewrites the download address, unzip address and file count on every row with this MD5,
        // leaving fileUrl as stored; no row is added when none matches.
        new Update(PPTTable.class)
                .set(PPTTable.COLUMN_FILE_DOWNLOAD_ADDRESS + " = ? , " + PPTTable.COLUMN_FILE_UNZIP_ADDRESS + " = ? , " + PPTTable.COLUMN_FILE_NUM + " = ?", pptInfo.fileDownloadAddress, pptInfo.fileUnZipAddress, pptInfo.fileNum)
                .where(PPTTable.COLUMN_FILE_URL_MD5 + " = ?", pptInfo.fileUrlMD5)
                .execute();
    }

    public List<PPT> getAll() {
        List<PPT> list = new ArrayList<>();

        List<PPTTable> execute = new Select().from(PPTTable.class).execute();
        for (PPTTable pptTable : execute) {
            list.add(pptTable.toPPTFile());
        }

        return list;
    }

}
