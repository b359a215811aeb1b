/*
 * Cover shown when playback completes, with an exit button that sends event 2000 and a restart
 * button that requests replay and then sends 3000. Completion also makes it send 7000. Player
 * events -99015 and -99001, or detaching, hide it again.
 */
package org.galrodex.app.lib.ui.course.classtime.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.com.garlevel.common.ext.ViewExt;

import com.kk.taurus.playerbase.receiver.BaseCover;

import org.galrodex.app.lib.R;

public class PlayCompleteCover extends BaseCover {

    private Button btnExitStudy, btnReStudy;

    public PlayCompleteCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.mst_app_layout_class_time_play_complete_cover, null);
        btnExitStudy = view.findViewById(R.id.btnExitStudy);
        btnReStudy = view.findViewById(R.id.btnReStudy);
        // 退出学习
        ViewExt.click(btnExitStudy, v -> notifyReceiverEvent(2000, null));
        // 重新学习
        ViewExt.click(btnReStudy, v -> {
            // Replay is requested before 3000 is sent, so listeners see 3000 after the restart
            // request.
            requestReplay(null);
            notifyReceiverEvent(3000, null);
        });
        return view;
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode){
            case -99015:
            case -99001:
                setCoverVisibility(View.GONE);
                break;
            // 播放完成
            case -99016:
                setCoverVisibility(View.VISIBLE);
                notifyReceiverEvent(7000, null);
                break;
        }
    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        // Hidden on detach so a reattached cover does not show the completion screen.
        setCoverVisibility(View.GONE);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }
}
