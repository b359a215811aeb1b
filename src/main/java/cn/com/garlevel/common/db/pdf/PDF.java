/*
 * Plain holder pairing a PDF's url with its address; PDFDB stores it by turning it into a PDFTable
 * row.
 */
package cn.com.garlevel.common.db.pdf;

import android.text.TextUtils;

public class PDF {
    public String url;
    public String address;

    @Override
    public String toString() {
        return "PDF{" +
                "url='" + url + '\'' +
                ", address='" + address + '\'' +
                '}';
    }

    /**
     * Null or empty fields are skipped, so setPdfUrl, which also fills the MD5 lookup column, runs
     * only for a non-empty url. A PDF without a url gives a row with no pdf_md5_url.
     */
    public PDFTable toPDFTable() {
        PDFTable pdfTable = new PDFTable();
        if (!TextUtils.isEmpty(address)) {
            pdfTable.setPdfAddress(address);
        }
        if (!TextUtils.isEmpty(url)) {
            pdfTable.setPdfUrl(url);
        }
        return pdfTable;
    }
}
