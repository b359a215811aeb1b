/*
 * Carries one PDF download's state on the bus: its URL, local path, done flag and percent. The
 * three-argument constructor sets progress to 100.
 */
package cn.com.garlevel.common.download.pdf;

public class PDFDownloadEvent {

	public PDFDownloadEvent(boolean isDone, String url, String address) {
		this(isDone, url, address, 100);
	}

	public PDFDownloadEvent(boolean isDone, String url, String address,
			int progress) {
		this.isDone = isDone;
		this.url = url;
		this.address = address;
		this.progress = progress ; 
	}

	// 下载文件url
	public String url;
	public String address; // 下载文件存储本地路径
	public boolean isDone;
	public int progress ; 
}
