/*
 * Serves PDF downloads through the shared CommonDownloadManager and reports them as
 * PDFDownloadEvent posts on RxBus. downPDF first looks the URL up in PDFDB. If a row exists and
 * its file is still on disk, it posts a done event at once; otherwise it hands the request on with
 * itself as the callback. On completion the URL and path are saved to PDFDB before the done event
 * is posted, so the next request for that URL is served from disk.
 */
package cn.com.garlevel.common.download.pdf;

import cn.com.garlevel.common.db.pdf.PDF;
import cn.com.garlevel.common.db.pdf.PDFDB;
import cn.com.garlevel.common.download.common.CommonDownloadManager;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.log.YXLog;

import java.io.File;
import java.util.HashMap;

import org.joda.time.DateTime;

public class PDFDownloadManager implements CommonDownloadManager.DownloadCallback{

	private static final String TAG = "PDFDownloadManager";
	private static PDFDownloadManager mInstance;
	private static final Object mLock = new Object();

	/**
	 * Creation is guarded by mLock, so concurrent first calls build only one instance.
	 */
	public static PDFDownloadManager getInstance() {
		synchronized (mLock) {
			if (mInstance == null) {
				mInstance = new PDFDownloadManager();
			}
		}
		return mInstance;
	}

	private CommonDownloadManager downloadManager;

	private PDFDownloadManager() {
		downloadManager = CommonDownloadManager.getInstance();
	}

	/**
	 * 下载PDF
	 */
	public void downPDF(HashMap<String, String> map) {
		YXLog.d(TAG, "update downPDF time:"
				+ DateTime.now().toString("yyyy-MM-dd--HH-mm-ss"));
		// The map must carry the URL under fileUrl; the whole map is still passed on to the
		// download manager.
		String sharePercentUrl = map.get("fileUrl");
		//检测是否已经下载过了
		if (isDownload(sharePercentUrl)) {
			PDF pdf = getPdf(sharePercentUrl) ;
			RxBus.post(new PDFDownloadEvent(true, pdf.url, pdf.address)) ;
			return ; 
		}
		
		downloadManager.down(map, this);
	}
	
	private PDF getPdf(String downloadUrl) {
		PDF pdf = new PDF() ;
		pdf.url = downloadUrl ; 
		
		//查询
		return PDFDB.getInstance().findPDF(pdf) ; 
	}

	/**
	 * 检测PDF是否已经下载了
	 */
	private boolean isDownload(String downloadUrl) {
		PDF pdf = getPdf(downloadUrl) ;
		if (null == pdf) {
			return false ; 
		}
		//判断文件是否存在
		File tempFile = new File(pdf.address) ;
		return tempFile.exists() ; 
	}

	@Override
	public void downloadRunning(CommonDownloadManager.DownFile downFile, double progress) {
		RxBus.post(new PDFDownloadEvent(false, downFile.url, downFile.sdAddress, (int) progress));
	}

	@Override
	public void downloadComplete(CommonDownloadManager.DownFile downFile) {
		PDF pdf = new PDF() ;
		pdf.url = downFile.url ;
		pdf.address = downFile.sdAddress ; 
		PDFDB.getInstance().save(pdf);
		
		RxBus.post(new PDFDownloadEvent(true, downFile.url, downFile.sdAddress));
	}
}
