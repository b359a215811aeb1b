/*
 * Singleton over the t_pdf_info table: save inserts a row built from a PDF, and findPDF looks up a
 * row by the MD5 of the url and converts it back.
 */
package cn.com.garlevel.common.db.pdf;

import cn.com.garlevel.common.download.common.MD5Util;

import com.activeandroid.query.Select;

public class PDFDB {
    private static PDFDB ourInstance = new PDFDB();

    public static PDFDB getInstance() {
        return ourInstance;
    }

    private PDFDB() {
    }

    /**
     * Inserts a new row on every call, even when a row for the same url already exists. The lookup
     * then returns only the first match that executeSingle finds.
     */
    public void save(PDF pdf) {
        pdf.toPDFTable().save();
    }

    public PDF findPDF(PDF pdf) {
        PDFTable pdfTable = findPDFTableByUrl(pdf.url);
        if (pdfTable == null) {
            return null;
        }
        return pdfTable.toPDF();
    }

    /**
     * Matches on the hashed url because PDFTable.setPdfUrl stores MD5Util.md32 of the url in
     * pdf_md5_url. Both sides must use the same hash for a row to be found.
     */
    private PDFTable findPDFTableByUrl(String url) {
        return new Select().from(PDFTable.class)
                .where(PDFTable.COLUMN_PDF_MD5_URL + "=?", MD5Util.md32(url))
                .executeSingle();
    }
}
