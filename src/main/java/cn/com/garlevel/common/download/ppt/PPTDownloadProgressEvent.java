/*
 * Reports a deck's progress by URL on EventBus: up to 94 while downloading, 95 once received, and
 * 100 after unzip.
 */
package cn.com.garlevel.common.download.ppt;

public class PPTDownloadProgressEvent {
	public String fileUrl ; 
	//进度
	public int percent ; 
	public PPTDownloadProgressEvent(String fileUrl, int percent) {
		this.fileUrl = fileUrl ; 
		this.percent = percent ; 
	}

	@Override
	public String toString() {
		return "PPTDownloadProgressEvent{" +
				"fileUrl='" + fileUrl + '\'' +
				", percent=" + percent +
				'}';
	}
}
