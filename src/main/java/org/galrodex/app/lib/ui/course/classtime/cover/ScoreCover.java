/*
 * Shows a score over the video for two seconds whenever the receiver group's show_score value is
 * updated, which the fragment does for each record result. When the two seconds pass it hides and
 * sends event 6000, which ControllerCover answers with a resume request.
 */
package org.galrodex.app.lib.ui.course.classtime.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.common.ext.DelayRunExt;

import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;

import org.galrodex.app.lib.R;

public class ScoreCover extends BaseCover {

    private TextView tvScore;

    public ScoreCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.mst_app_layout_class_time_score_cover, null);
        tvScore = view.findViewById(R.id.tvScore);
        return view;
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
        // Hidden until a score arrives.
        setCoverVisibility(View.GONE);
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // Registered on bind and removed on unbind, so updates are handled only while the cover is
        // in a group.
        getGroupValue().registerOnGroupValueUpdateListener(mOnGroupValueUpdateListener);
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        getGroupValue().unregisterOnGroupValueUpdateListener(mOnGroupValueUpdateListener);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }

    private IReceiverGroup.OnGroupValueUpdateListener mOnGroupValueUpdateListener = new IReceiverGroup.OnGroupValueUpdateListener() {

        @Override
        public String[] filterKeys() {
            return new String[]{
                    "show_score"
            };
        }

        @Override
        public void onValueUpdate(String key, Object value) {

            switch (key) {
                case "show_score":
                    // The value is cast to int, matching the putInt the fragment uses.
                    int score = (int) value;
                    setCoverVisibility(View.VISIBLE);
                    tvScore.setText(String.valueOf(score));
                    // 显示2秒后隐藏，并通知继续播放
                    DelayRunExt.byHandler(2000, () -> {
                        setCoverVisibility(View.GONE);
                        notifyReceiverEvent(6000, null);
                    });
                    break;
            }
        }
    };

}
