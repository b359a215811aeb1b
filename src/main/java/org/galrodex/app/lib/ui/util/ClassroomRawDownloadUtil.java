/*
 * Makes sure a remote resource is cached locally before the caller continues. One lazily created
 * instance holds the state of the current request: a weak context, the URL and the callback. On a
 * cache hit the callback runs at once. Otherwise a progress dialog is shown while CacheDownload
 * fetches the file. On error the dialog offers a retry. On completion the dialog is cancelled, the
 * callback is run and the state is cleared. A new call overwrites the fields of any earlier
 * request.
 */
package org.galrodex.app.lib.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import cn.com.garlevel.common.download.cache.CacheDownload;
import cn.com.garlevel.common.task.FileCacheTask;
import cn.com.garlevel.common.utils.NullUtil;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Locale;

import org.galrodex.app.lib.widget.RawDownloadDialog;

public final class ClassroomRawDownloadUtil {

    private String originUrl = null;
    private RawDownloadDialog downloadDia;
    private Callback next = null;
    private WeakReference<Context> contextWeak;

    private ClassroomRawDownloadUtil() {
    }

    private static ClassroomRawDownloadUtil mInstance;
    private static final Object mLock = new Object();

    /**
     * The instance is created lazily under a lock, so concurrent first calls still share one
     * instance.
     */
    public static ClassroomRawDownloadUtil getInstance() {
        synchronized (mLock) {
            if (null == mInstance) {
                mInstance = new ClassroomRawDownloadUtil();
            }
            return mInstance;
        }
    }

    /**
     * 根据源地址获取缓存地址, 如果没有缓存则尝试下载到本地
     */
    public void download(final Context context, final String originUrl, Callback next) {
        // The context is held weakly so the singleton does not keep an Activity alive; the dialog
        // is built only while it is still reachable.
        this.contextWeak = new WeakReference<>(context);
        this.originUrl = originUrl;
        this.next = next;
        String cache = FileCacheTask.getInstance().localPath(originUrl);
        // On a cache hit the callback runs synchronously, no dialog is shown and the stored state
        // is not released.
        if (!TextUtils.isEmpty(cache)) {
            next.downloadDoneNext();
            return;
        }
        initDownloadDialog();
        NullUtil.nonCallback(downloadDia, Dialog::show);
        download();
    }

    private void initDownloadDialog() {
        // The dialog is reset to null first, so a failed precondition leaves no stale dialog
        // behind, and the show call in download(Context, …) then does nothing.
        downloadDia = null;
        if (contextWeak == null) {
            return;
        }
        if (contextWeak.get() == null) {
            return;
        }
        if (TextUtils.isEmpty(originUrl)) {
            return;
        }
        // The dialog's retry action calls download() again with the stored URL.
        downloadDia = new RawDownloadDialog(contextWeak.get(), this::download);
        downloadDia.setContent(String.format(Locale.CHINA, "下载：%.2f%%", 0f), 0);
    }

    private void download() {
        if (TextUtils.isEmpty(originUrl)) {
            return;
        }
        // Status events for the stored URL update the dialog through null checks, so a download
        // still completes when no dialog could be created.
        CacheDownload.getInstance().download(originUrl, data -> {
            switch (data.getStatus()) {
                case PROGRESS:
                    //进度
                    NullUtil.nonCallback(downloadDia,
                            dialog -> dialog.setContent(String.format(Locale.CHINA, "下载：%.2f%%", data.getPercent()), data.getPercent()));
                    break;
                case ERROR:
                    //错误
                    NullUtil.nonCallback(downloadDia, dialog -> {
                        // On failure the percentage is reset to zero and the retry option is
                        // enabled.
                        dialog.setContent(String.format(Locale.CHINA, "下载失败：%.2f%%", 0f), 0);
                        dialog.reDownload(true);
                    });
                    break;
                case DONE:
                    //成功
                    NullUtil.nonCallback(downloadDia, Dialog::cancel);
                    NullUtil.nonCallback(next, Callback::downloadDoneNext);
                    release();
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * The dialog reference is cleared here as well, so a finished dialog is not kept.
     */
    private void release() {
        NullUtil.nonCallback(contextWeak, Reference::clear);
        downloadDia = null;
        contextWeak = null;
        originUrl = null;
        next = null;
    }

    /**
     * Called once the resource for the requested URL is available locally, either from the cache
     * or after a finished download.
     */
    public interface Callback {
        void downloadDoneNext();
    }
}
