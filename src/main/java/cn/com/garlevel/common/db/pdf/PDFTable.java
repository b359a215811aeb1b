/*
 * ActiveAndroid model for t_pdf_info holding a PDF's url, its address and an MD5 of the url that
 * serves as the lookup key. setPdfUrl keeps the hash column in step with the url whenever the url
 * is set. toPDF turns a stored row back into a PDF for PDFDB.
 */
package cn.com.garlevel.common.db.pdf;

import cn.com.garlevel.common.download.common.MD5Util;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "t_pdf_info")
public class PDFTable extends Model {

    public static final String COLUMN_PDF_MD5_URL = "pdf_md5_url";
    @Column(name = "pdf_md5_url")
    private String pdfMd5Url;
    @Column(name = "pdf_url")
    private String pdfUrl;
    @Column(name = "pdf_address")
    private String pdfAddress;

    public String getPdfMd5Url() {
        return pdfMd5Url;
    }

    public void setPdfMd5Url(String pdfMd5Url) {
        this.pdfMd5Url = pdfMd5Url;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
        // The hash is derived here, so setting the url also updates the key that PDFDB searches
        // on. A later direct call to setPdfMd5Url would break that link.
        this.pdfMd5Url = MD5Util.md32(pdfUrl);
    }

    public String getPdfAddress() {
        return pdfAddress;
    }

    public void setPdfAddress(String pdfAddress) {
        this.pdfAddress = pdfAddress;
    }

    /**
     * Prints only url and address; pdfMd5Url is left out.
     */
    @Override
    public String toString() {
        return "PDFTable{" +
                "pdfUrl='" + pdfUrl + '\'' +
                ", pdfAddress='" + pdfAddress + '\'' +
                '}';
    }

    /**
     * Copies only url and address; the hash is not carried over, since setPdfUrl recomputes it
     * whenever the url is saved again.
     */
    public PDF toPDF() {
        PDF pdf = new PDF();
        pdf.url = pdfUrl;
        pdf.address = pdfAddress;
        return pdf;
    }
}
