/*
 * Dialog that shows an update's version and change log and installs the package, downloading it
 * first when the file cache has no copy. Builder creates the dialog and calls setData before show,
 * so texts and click handlers are in place when it appears. The update button checks the cache
 * again on every press; download progress updates the button text and the progress bar until DONE
 * triggers the install.
 */
package cn.com.garlevel.common.appupdate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.com.garlevel.common.databinding.LlPublicDiaAppUpdateBinding;
import cn.com.garlevel.common.download.cache.CacheDownload;
import cn.com.garlevel.common.download.common.CommonDownloadManager;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.task.FileCacheTask;
import cn.com.garlevel.common.utils.dialog.BaseDialog4VB;

import com.blankj.utilcode.util.AppUtils;

public final class UpdateDialog extends BaseDialog4VB<LlPublicDiaAppUpdateBinding> {

    private final CommonDownloadManager downloadManager = CommonDownloadManager.getInstance();

    public UpdateDialog(Context context) {
        super(context);
    }

    @Override
    protected LlPublicDiaAppUpdateBinding genViewBinding() {
        return LlPublicDiaAppUpdateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    /**
     * Must run before show. Only the Builder calls it, since the dialog's data arrives here and
     * not through initView or initData.
     */
    private void setData(AppUpdateBean appUpdateBean) {
        vb.tvVersionName.setText(appUpdateBean.version);
        vb.tvVersionLog.setText(appUpdateBean.log);
        ViewExt.click(vb.btnCancel, view -> dismiss());
        ViewExt.click(vb.btnUpdateNow, view -> {
            FileCacheTask fileCacheTask = FileCacheTask.getInstance();
            // Checked on each press rather than once, so a file cached after the dialog opened is
            // installed directly instead of being fetched again.
            String localPath = fileCacheTask.localPath(appUpdateBean.download);
            if (!TextUtils.isEmpty(localPath)) {
                install(localPath);
            } else {
                download(appUpdateBean);
            }
        });

        //判断是否已经下载的
        FileCacheTask fileCacheTask = FileCacheTask.getInstance();
        String           localPath       = fileCacheTask.localPath(appUpdateBean.download);
        if (!TextUtils.isEmpty(localPath)) {
            vb.btnUpdateNow.setText("安装");
        }
    }

    private void download(AppUpdateBean appUpdateBean) {
        CacheDownload.getInstance().download(appUpdateBean.download, data -> {
            switch (data.getStatus()) {
                case PROGRESS: {
                    // The percent is truncated to int for the label and the bar. For example, 42.7
                    // shows "42%" with the bar at 42.
                    int percent = (int) data.getPercent();
                    vb.btnUpdateNow.setText(percent + "%");
                    vb.downloadProgressBar.setVisibility(View.VISIBLE);
                    vb.downloadProgressBar.setProgress(percent);
                }
                break;
                case ERROR:
                    // On failure the bar resets to 0 and the button is relabelled; the next press
                    // checks the cache again and restarts the download.
                    vb.btnUpdateNow.setText("重新下载");
                    vb.downloadProgressBar.setProgress(0);
                    break;
                case DONE:
                    vb.btnUpdateNow.setText("安装");
                    vb.downloadProgressBar.setProgress(100);
                    // The path reported by the downloader is installed straight away, without
                    // waiting for another press.
                    install(data.getLocalFilePath());
                    break;
            }

        });
    }

    private void install(String localFilePath) {
        AppUtils.installApp(localFilePath);
    }

    /**
     * Pairs a context with an AppUpdateBean so show() can build, fill and display the dialog in
     * the required order.
     */
    static class Builder {

        private final Context       context;
        private final AppUpdateBean appUpdateBean;

        Builder(Context context, AppUpdateBean appUpdateBean) {
            this.context = context;
            this.appUpdateBean = appUpdateBean;
        }


        public UpdateDialog show() {
            UpdateDialog updateDialog = new UpdateDialog(context);
            updateDialog.setData(appUpdateBean);
            updateDialog.show();
            return updateDialog;
        }
    }
}
