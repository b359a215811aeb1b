// Stands in for PlayerBase's OnVideoViewEventHandler: gets the events covers send to the video view and carries out their requests.
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

import com.kk.taurus.playerbase.widget.BaseVideoView;

public class OnVideoViewEventHandler {
    public static final int REQUEST_PAUSE = -66001;
    public static final int REQUEST_RESUME = -66003;
    public static final int REQUEST_SEEK = -66005;
    public static final int REQUEST_REPLAY = -66007;

    /** Carries out the pause, resume, seek and replay requests; subclasses add their own codes. */
    public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
        switch (eventCode) {
            case REQUEST_PAUSE:
                assist.pause();
                break;
            case REQUEST_RESUME:
                assist.resume();
                break;
            case REQUEST_SEEK:
                if (bundle != null) assist.seekTo(bundle.getInt("int_data"));
                break;
            case REQUEST_REPLAY:
                assist.start(0);
                break;
            default:
                break;
        }
    }
}
