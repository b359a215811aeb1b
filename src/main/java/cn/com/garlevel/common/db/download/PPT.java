/*
 * Plain holder for one downloaded PPT record that converts to and from the PPTTable database row;
 * PPTDB saves it through toTable, and PPTTable.toPPTFile rebuilds it on reads.
 */
package cn.com.garlevel.common.db.download;

import android.text.TextUtils;

public class PPT {
    public String fileUrlMD5;
    public String fileDownloadAddress;
    public String fileUnZipAddress;
    public int fileNum;
    public String fileUrl;

    public String toString() {
        return "PPT{fileUrlMD5='" + fileUrlMD5 + "', fileDownloadAddress='" + fileDownloadAddress + "', fileUnZipAddress='" + fileUnZipAddress + "', fileNum=" + fileNum + "}";
    }

    /**
     * Copies only non-empty strings, so a null or "" field leaves that column unset on the new
     * row; fileNum is always copied, including 0.
     */
    public PPTTable toTable() {
        PPTTable pptTable = new PPTTable();
        if (!TextUtils.isEmpty(fileUrlMD5)) pptTable.setFileUrlMD5(fileUrlMD5);
        if (!TextUtils.isEmpty(fileDownloadAddress))
            pptTable.setFileDownloadAddress(fileDownloadAddress);
        if (!TextUtils.isEmpty(fileUnZipAddress)) pptTable.setFileUnZipAddress(fileUnZipAddress);
        if (!TextUtils.isEmpty(fileUrl)) pptTable.setFileUrl(fileUrl);
        pptTable.setFileNum(fileNum);
        return pptTable;
    }


    /**
     * 下载地址和解压地址都有时返回true
     */
    public boolean isHaveAddress() {
        boolean b = !TextUtils.isEmpty(fileDownloadAddress);
        // True only when both addresses are non-empty; for example, a download path with an empty
        // unzip path gives false.
        return TextUtils.isEmpty(fileUnZipAddress) ? false : b;
    }
}
