/*
 * ActiveAndroid model for the t_ppt_info table, one row per PPT record. Its column-name constants
 * are shared with PPTDB, so the query strings there name the same columns these fields map to.
 * toPPTFile copies every column into a detached PPT, the reverse of PPT.toTable, so callers
 * outside the database layer handle plain PPT objects instead of model rows.
 */
package cn.com.garlevel.common.db.download;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 按fileUrlMD5查询
 * PPT下载文件路径 fileDownloadAddress
 * PPT解压后路径 fileUnZipAddress
 * PPT文件张数 fileNum
 */
@Table(name = "t_ppt_info")
public class PPTTable extends Model {
    public static final String COLUMN_FILE_URL_MD5 = "file_url_md5";
    public static final String COLUMN_FILE_DOWNLOAD_ADDRESS = "file_download_address";
    public static final String COLUMN_FILE_UNZIP_ADDRESS = "file_unzip_address";
    public static final String COLUMN_FILE_NUM = "file_num";
    /**
     * Holds the file's network URL and maps to the fileUrl field, although the constant's name
     * differs from the field's.
     */
    public static final String COLUMN_FILE_NET_URL = "file_url";

    @Column(name = COLUMN_FILE_URL_MD5)
    private String fileUrlMD5;
    @Column(name = COLUMN_FILE_DOWNLOAD_ADDRESS)
    private String fileDownloadAddress;
    @Column(name = COLUMN_FILE_UNZIP_ADDRESS)
    private String fileUnZipAddress;
    @Column(name = COLUMN_FILE_NUM)
    private int fileNum;
    @Column(name = COLUMN_FILE_NET_URL)
    private String fileUrl;

    public String getFileUrlMD5() {
        return fileUrlMD5;
    }

    public void setFileUrlMD5(String fileUrlMD5) {
        this.fileUrlMD5 = fileUrlMD5;
    }

    public String getFileDownloadAddress() {
        return fileDownloadAddress;
    }

    public void setFileDownloadAddress(String fileDownloadAddress) {
        this.fileDownloadAddress = fileDownloadAddress;
    }

    public String getFileUnZipAddress() {
        return fileUnZipAddress;
    }

    public void setFileUnZipAddress(String fileUnZipAddress) {
        this.fileUnZipAddress = fileUnZipAddress;
    }

    public int getFileNum() {
        return fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @Override
    public String toString() {
        // Includes fileUrl, unlike PPT.toString.
        return "PPTTable{" +
                "fileUrlMD5='" + fileUrlMD5 + '\'' +
                ", fileDownloadAddress='" + fileDownloadAddress + '\'' +
                ", fileUnZipAddress='" + fileUnZipAddress + '\'' +
                ", fileNum=" + fileNum +
                ", fileUrl='" + fileUrl + '\'' +
                '}';
    }

    /**
     * Copies all five columns, fileUrl included, so a PPT read back from the database carries
     * every stored value. The row's id is not carried over, because PPT has no field for it.
     */
    public PPT toPPTFile() {
        PPT ppt = new PPT();
        ppt.fileUrlMD5 = fileUrlMD5;
        ppt.fileDownloadAddress = fileDownloadAddress;
        ppt.fileUnZipAddress = fileUnZipAddress;
        ppt.fileNum = fileNum;
        ppt.fileUrl = fileUrl;
        return ppt;
    }
}
