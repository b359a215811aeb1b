/*
 * Downloads zipped slide decks through the shared CommonDownloadManager and tracks them in PPTDB,
 * keyed by the md32 value of the URL. The download callback posts PPTDownloadProgressEvent values
 * on EventBus, saves the archive path and starts PPTUnZipFileThread. That thread then records the
 * unzip folder and entry count, and only after this do the picture and JSON lookups find data.
 * Pictures are expected as 1.png, 2.png and so on in the unzip folder. Rows whose files are
 * missing get their leftover files removed.
 */
package cn.com.garlevel.common.download.ppt;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.garlevel.common.db.download.PPT;
import cn.com.garlevel.common.db.download.PPTDB;
import cn.com.garlevel.common.download.common.CommonDownloadManager;
import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.utils.log.YXLog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PPTDownloadManager {
	private static final String TAG = "PPTDownloadManager";
	private static PPTDownloadManager mInstance;
	private static final Object mLock = new Object();

	public static PPTDownloadManager getInstance() {
		synchronized (mLock) {
			if (mInstance == null) {
				mInstance = new PPTDownloadManager();
			}
		}
		return mInstance;
	}

	private CommonDownloadManager downloadManager;

	private PPTDownloadManager() {
		downloadManager = CommonDownloadManager.getInstance();
	}

	/**
	 * Each call gets a new callback object. The context is not used, and the returned id comes
	 * straight from the download manager.
	 */
	public long downPPT(Context context, HashMap<String, String> map) {
		return downloadManager.down(map, new PPTDownloadCallback());
	}

	public boolean isDownload(String downloadUrl) {
		if (TextUtils.isEmpty(downloadUrl)) {
			return false;
		}
		String downloadUrlMD5 = MD5Util.md32(downloadUrl);
		PPT ppt = PPTDB.getInstance().findPPTFileByUrl(downloadUrlMD5);
		if (null == ppt) {
			return false;
		}

		if (!ppt.isHaveAddress()) {
			return false;
		}

		// 检测是否存在
		File pptDownAddrFile = new File(ppt.fileDownloadAddress);
		File pptUnzipAddDir = new File(ppt.fileUnZipAddress);

		// Both the archive and the unzip folder must exist and the unzip must have succeeded; if
		// not, the leftovers and the row are removed so the next download starts clean.
		if (pptDownAddrFile.exists() && pptUnzipAddDir.exists() && ppt.fileNum >= 0) {
			return true;
		} else {
			// 删除文件
			deletePPTDownloadFile(ppt);
			PPTDB.getInstance().deletePPTInfo(downloadUrlMD5);
			return false;
		}

	}

	/**
	 * Deletes the archive, then each file directly inside the unzip folder, then the folder
	 * itself. File.delete fails on a folder that is not empty, which is why its contents go first.
	 */
	private void deletePPTDownloadFile(PPT ppt) {
		// 删除文件
		File pptDownAddrFile = new File(ppt.fileDownloadAddress);
		if (pptDownAddrFile.exists()) {
			pptDownAddrFile.delete();
		}

		File pptUnzipAddDir = new File(ppt.fileUnZipAddress);
		if (pptUnzipAddDir.exists()) {
			File[] tempArray = pptUnzipAddDir.listFiles();
			for (File file : tempArray) {
				file.delete();
			}
			pptUnzipAddDir.delete();
		}
	}

	/**
	 * With 3 pngs in the folder this yields folder/1.png, folder/2.png and folder/3.png. With no
	 * row the count is 0, so an empty array comes back rather than null.
	 */
	public String[] allPPTPictures(String downloadUrl) {
		String downloadUrlMD5 = MD5Util.md32(downloadUrl);
		PPT ppt = PPTDB.getInstance().findPPTFileByUrl(downloadUrlMD5);

		int pictureNum = getPPTPictureNum(downloadUrl);
		String[] addressArray = new String[pictureNum];

		if (null == ppt) {
			return addressArray;
		}

		String pictureParentAddress = ppt.fileUnZipAddress;

		for (int i = 0; i < pictureNum; i++) {
			addressArray[i] = pictureParentAddress + File.separator + (i + 1)
					+ ".png";
		}
		return addressArray;
	}

	/**
	 * Builds the same path list as allPPTPictures but finds the row by archive path, and returns
	 * null when no row matches.
	 */
	public String[] findAllPicture(String fileDownloadAddress) {
		PPT ppt = PPTDB.getInstance()
				.findPPTFileByZipAddress(fileDownloadAddress);
		if (null == ppt) {
			return null;
		}
		int pictureNum = getPPTPictureNum(ppt.fileUrl);
		String pictureParentAddress = ppt.fileUnZipAddress;
		String[] addressArray = new String[pictureNum];
		for (int i = 0; i < pictureNum; i++) {
			addressArray[i] = pictureParentAddress + File.separator + (i + 1)
					+ ".png";
		}
		return addressArray;
	}

	/**
	 * Counts only names ending in .png, so other entries such as the knowledge point text are left
	 * out and the result can be smaller than fileNum.
	 */
	public int getPPTPictureNum(String downloadUrl) {
		String downloadUrlMD5 = MD5Util.md32(downloadUrl);
		PPT ppt = PPTDB.getInstance().findPPTFileByUrl(downloadUrlMD5);
		if (null == ppt) {
			return 0;
		}
		String fileUnZipAddress = ppt.fileUnZipAddress;
		if (TextUtils.isEmpty(fileUnZipAddress)) {
			return 0;
		}

		File pptParentFile = new File(fileUnZipAddress);
		// list() returns null when the folder is missing, which counts as no pictures.
		String[] pngNames = pptParentFile.list(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String filename) {
				return filename.endsWith(".png");
			}
		});
		return null == pngNames ? 0 : pngNames.length;
	}

	/**
	 * Returns null when the table is empty. Otherwise it deletes the files of each row whose
	 * archive or unzip folder is missing, or whose folder entry count differs from fileNum, and
	 * collects those rows. Rows with no unzip address are skipped. Only files are deleted here;
	 * the rows stay in PPTDB.
	 */
	public List<PPT> getList() {
		List<PPT> list = PPTDB.getInstance().getAll();
		if (null == list || 0 == list.size()) {
			return null;
		}

		List<PPT> deleteList = new ArrayList<>();
		for (PPT ppt : list) {
			File downloadFile = new File(ppt.fileDownloadAddress);
			// 下载的文件不对
			if (!downloadFile.exists()) {
				deletePPTDownloadFile(ppt);
				deleteList.add(ppt);
				continue;
			}

			// 解压出来的文件不对
			if (TextUtils.isEmpty(ppt.fileUnZipAddress)) {
				continue;
			}
			File pptUnZipAddFile = new File(ppt.fileUnZipAddress);
			if (!pptUnZipAddFile.exists()) {
				deletePPTDownloadFile(ppt);
				deleteList.add(ppt);
				continue;
			}

			String[] tempArray = pptUnZipAddFile.list();
			// fileNum is -1 after a failed unzip, so such a row never matches and is cleared.
			if (tempArray.length != ppt.fileNum) {
				deletePPTDownloadFile(ppt);
				deleteList.add(ppt);
			}

		}

		return deleteList;
	}

	private class PPTDownloadCallback implements CommonDownloadManager.DownloadCallback {

		@Override
		public void downloadRunning(CommonDownloadManager.DownFile downFile, double progress) {
			// 95 and 100 are the completion's and the unzip's: a download that got all its bytes
			// is not done until they come.
			PPTDownloadProgressEvent event = new PPTDownloadProgressEvent(
					downFile.url, Math.min((int) progress, 94));
			Log.d(TAG, "downloadRunning() called with: " + "event = [" + event
					+ "]");
			YXLog.i("微课通话-ppt下载 progress:" + progress, true);
			EventBus.getDefault().post(event);
		}

		@Override
		public void downloadComplete(CommonDownloadManager.DownFile downFile) {
			PPTDownloadProgressEvent event = new PPTDownloadProgressEvent(
					downFile.url, 95);
			EventBus.getDefault().post(event);
			// 下载完成之后 存储进数据库
			String downloadUrlMD5 = MD5Util.md32(downFile.url);
			PPT ppt = new PPT();
			ppt.fileUrl = downFile.url;
			ppt.fileUrlMD5 = downloadUrlMD5;
			ppt.fileDownloadAddress = downFile.sdAddress;
			Log.d(TAG, "downComplete() called with: " + "ppt = [" + ppt + "]");
			YXLog.i("微课通话-ppt完成下载", true);

			// The row is saved before the unzip thread starts because the thread reads it back by
			// the same md32 key.
			PPTDB.getInstance().savePPTInfo(ppt);

			new PPTUnZipFileThread(downloadUrlMD5).start();
		}
	}

	/**
	 * Caches JSON strings keyed by the md32 value plus the section name, so each section is parsed
	 * once. The map is created lazily and nothing here removes entries.
	 */
	private HashMap<String, String> pptJsonDataMap ; 

	
	public String getWordJsonData(String pptUrl) {
		return getPPTJsonData(pptUrl, "wordListMap") ; 
	}

	
	public String getSentenceJsonData(String pptUrl) {
		return getPPTJsonData(pptUrl, "sentenceListMap") ; 
	}

	
	public String getSentencePatternJsonData(String pptUrl) {
		return getPPTJsonData(pptUrl, "patternListMap") ; 
	}

	/**
	 * 获取pptJson数据
	 */
	private String getPPTJsonData(String pptUrl, String keyValue) {
		//判断是否保存
		String downloadUrlMD5 = MD5Util.md32(pptUrl);
		if (null == pptJsonDataMap) {
			pptJsonDataMap = new HashMap<String, String>() ;
		}
		// Only parsed sections are stored, so a "[]" result is retried on the next call.
		if (pptJsonDataMap.containsKey(downloadUrlMD5 + keyValue)) {
			return pptJsonDataMap.get(downloadUrlMD5 + keyValue) ;
		}
		
		PPT ppt = PPTDB.getInstance().findPPTFileByUrl(downloadUrlMD5);
		if (null == ppt || !ppt.isHaveAddress()) {
			return "[]";
		}

		// 读取全部单词数据
		FilenameFilter fnf = new FilenameFilter() {
			public boolean accept(File dir, String filename) {
				return filename.endsWith("knowledge_point.txt");
			}
		};

		File zipParentAddDir = new File(ppt.fileUnZipAddress);
		File[] tempList = zipParentAddDir.listFiles(fnf);
		// Exactly one file ending in knowledge_point.txt must be in the unzip folder; finding none
		// or several gives "[]".
		if (null == tempList || 1 != tempList.length) {
			return "[]";
		}

		try {
			File wordFile = tempList[0];
			if (!wordFile.exists()) {
				return "[]";
			}

			FileReader fileReader = new FileReader(wordFile);
			Gson gson = new Gson();
			JsonObject jsonObject = gson.fromJson(fileReader, JsonObject.class);
			// A missing key makes get return null, and the exception that follows is caught below,
			// giving "[]".
			String jsonElement = jsonObject.get(keyValue).toString();

			pptJsonDataMap.put(downloadUrlMD5 + keyValue, jsonElement) ; 
			
			return jsonElement;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return "[]";
		} catch (Exception e) {
			e.printStackTrace();
			return "[]";
		}
	}
}
