package org.galrodex.app.lib.ui.classroom.leanin;

import android.content.Context;
import android.view.View;

import cn.com.garlevel.common.ext.ViewExt;

import com.kk.taurus.playerbase.receiver.BaseCover;

import org.galrodex.app.lib.databinding.MstAppClassroomCoverNetBinding;

/**
 * Laid over a classroom video when it is neither cached nor on Wi-Fi: the video's first frame and a
 * button to play it over the mobile network anyway (event 1000).
 */
public class NetCover extends BaseCover {
    private MstAppClassroomCoverNetBinding vb;

    public NetCover(Context context, String url) {
        super(context);
        vb.sdvCover.setImageURI(url + "?vframe/png/offset/1");
    }

    @Override
    protected View onCreateCoverView(Context context) {
        vb = MstAppClassroomCoverNetBinding.inflate(android.view.LayoutInflater.from(context));
        vb.tvPlayTip.setText("当前为非Wi-Fi网络，继续播放将消耗流量");
        ViewExt.click(vb.btnPlayNow, v -> notifyReceiverEvent(1000, null));
        return vb.getRoot();
    }
}
