/*
 * Shows a download progress dialog whose title gives the percentage and whose
 * HorizontalProgressBar shows the same value as a 0–1 fraction. Callers push values through
 * setProgress. startDownload instead drives a simulated run: DownloadHandler adds a small step to
 * mProgress on a 5 ms timer until it reaches 1.0, then dismisses the dialog.
 */
package cn.com.garlevel.common.widget.download;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.utils.dialog.BaseDialog;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

/**
 * @description： 简约的软件下载框
 */
public class DownloadDialog extends BaseDialog {
    /**
     * Pattern "0.0" always prints one decimal place, so 7 is shown as 7.0.
     */
    DecimalFormat df=new DecimalFormat("0.0");//格式化小数，不足的补0

    private TextView tvTitle;
    private HorizontalProgressBar soundmarkBar;
    private Button btnReAction;
    /**
     * Holds the last value given to setProgress, or zero after a reset. DownloadHandler reads it
     * to compute the next step and to decide when to stop.
     */
    float mProgress;
    private DownloadHandler mDownloadHandler;
    public DownloadDialog(Context context) {
        super(context, R.layout.ll_public_diglog_download);
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        soundmarkBar = (HorizontalProgressBar) findViewById(R.id.soundmarkBar);
        btnReAction=(Button)findViewById(R.id.btnReAction);
    }

    @Override
    protected void initData() {
        tvTitle.setText("课程已下载 0%");
        soundmarkBar.setProgress(0.0f);
        btnReAction.setVisibility(View.INVISIBLE);//这里可以重连 注册监听事件
        // The retry button only resets mProgress. Nothing here restarts DownloadHandler or redraws
        // the bar, and the button starts out invisible.
        btnReAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mProgress=0.0F;
            }
        });
    }
    //测试用
    private void startDownload(String downloadUrl){
        mProgress=0.0F;
        show();//show

        if(mDownloadHandler==null){
            mDownloadHandler=new DownloadHandler(this);
        }
        // The first message starts a self-repeating chain, because each handled message posts the
        // next one.
        mDownloadHandler.sendEmptyMessage(0);
    }
    //get progress
    private float getProgress(){
        return mProgress;
    }

    /**
     * progress is on a 0–100 scale: 42.5 sets the bar to 0.425 and the title to 课程已下载 42.5%.
     */
    public void setProgress(float progress) {
        mProgress = progress;
        soundmarkBar.setProgress(progress/100);
        tvTitle.setText("课程已下载 "+df.format(progress)+"%");
    }

    /**
     * Holds the dialog through a WeakReference, so pending messages do not keep a discarded dialog
     * reachable. A cleared reference ends the chain.
     */
    private static class DownloadHandler extends Handler {
        private WeakReference<DownloadDialog> dialogRef;
        public DownloadHandler(DownloadDialog downloadDialog) {
            dialogRef=new WeakReference<>(downloadDialog);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(dialogRef==null|| dialogRef.get()==null){
                return;
            }
            DownloadDialog downloadDialog=dialogRef.get();
            if(downloadDialog.getProgress()>=1.0F){
                downloadDialog.dismiss();
                return; //下载成功
            }
            // The next tick is queued before the update. With a 0.005 step the run takes about 200
            // ticks, so at least about one second, before the >= 1.0 check dismisses the dialog.
            sendEmptyMessageDelayed(0,5);
            downloadDialog.setProgress(downloadDialog.getProgress()+0.005f);
        }
    }

}
