/*
 * Unzips a downloaded deck on its own thread after the download callback has saved its row. run
 * reads the row by md32 key and extracts into a folder named after that key beside the archive. It
 * then writes the entry count and folder path back to PPTDB and posts a 100 percent event. The
 * count is -1 when extraction fails.
 */
package cn.com.garlevel.common.download.ppt;

import android.util.Log;

import cn.com.garlevel.common.db.download.PPT;
import cn.com.garlevel.common.db.download.PPTDB;
import cn.com.garlevel.common.utils.log.YXLog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Description: 解压ppt <br/><br/>
 */
class PPTUnZipFileThread extends Thread {
	private static final String TAG = "PPTUnZipFileThread";
	//文件下载地址的MD5
	private String mFileUrlMd5 ; 

	public PPTUnZipFileThread(String fileUrlMd5) {
		this.mFileUrlMd5 = fileUrlMd5 ; 
	}

	@Override
	public void run() {
		super.run();

		YXLog.i("微课通话-ppt开始解压", true);
		PPT ppt = PPTDB.getInstance().findPPTFileByUrl(mFileUrlMd5);
		// Nothing is posted on this path, so listeners never see 100 for such a row.
		if (null == ppt || null == ppt.fileDownloadAddress) {
			YXLog.i("微课通话-ppt无法解压", true);
			return;
		}
		YXLog.i("微课通话-ppt:"+ppt.toString(), true);

		String downFileAddress = ppt.fileDownloadAddress;
		String downFileParentAddress = new File(downFileAddress).getParent();
		// For an archive at /x/a.zip and key k, the folder is /x/k.
		String unZipDirAddress = downFileParentAddress + File.separator
				+ ppt.fileUrlMD5;

		File unZipDirFile = new File(unZipDirAddress);
		if (!unZipDirFile.exists()) {
			unZipDirFile.mkdirs();
		}
		// 解压
		int fileNum = unZip(downFileAddress, unZipDirAddress);
		// The update and the 100 event happen even when fileNum is -1, so 100 alone does not mean
		// success.
		ppt.fileNum = fileNum;
		ppt.fileUnZipAddress = unZipDirAddress;

		// 更新数据库文件
		PPTDB.getInstance().updatePPTInfo(ppt);
		YXLog.i("微课通话-ppt解压完成", true);

		// 解压文件完成
		PPTDownloadProgressEvent event = new PPTDownloadProgressEvent(ppt.fileUrl, 100) ;
		Log.d(TAG, "run() called with: " + "event = [" + event + "]");
		EventBus.getDefault().post(event);
	}

	/**
	 * 把压缩文件解压
	 * 
	 * @param fileName
	 *            压缩文件名
	 * @param unZipDirName
	 *            解压到该文件夹
	 * @return 解压出的文件数, 失败时为-1
	 */
	private int unZip(String fileName, String unZipDirName) {
		InputStream in = null;
		ZipInputStream zipIn = null;
		ZipEntry entry = null;
		int count = 0;
		try {
			in = new FileInputStream(fileName);
			zipIn = new ZipInputStream(in);
			byte[] buffer = new byte[1024];
			int len;
			String name;
			// The trailing separator makes a sibling folder such as /x/k2 fail the prefix test for
			// /x/k.
			String unZipDirPath = new File(unZipDirName).getCanonicalPath() + File.separator;
			while ((entry = zipIn.getNextEntry()) != null) {
				name = entry.getName();
				// 跳过解压到目标文件夹之外的条目
				File outFile = new File(unZipDirName + File.separator + name);
				if (!outFile.getCanonicalPath().startsWith(unZipDirPath)) {
					zipIn.closeEntry();
					continue;
				}
				FileOutputStream out = new FileOutputStream(outFile);
				while ((len = zipIn.read(buffer)) != -1) {
					out.write(buffer, 0, len);
				}
				out.flush();
				out.close();
				zipIn.closeEntry();
				// Only entries actually written are counted, so skipped entries lower the total.
				count++;
			}
			return count;

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (zipIn != null) {
					zipIn.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return -1;
	}
}
