/*
 * Plays the right, error, start-record and end-record sounds from raw resources through
 * YxMediaUtil. Each public method passes its resource to playRaw, whose callback runs func when
 * playback completes.
 */
package org.galrodex.app.lib.util;

import android.content.Context;

import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.utils.NullUtil;

import org.galrodex.app.lib.R;

public final class RawAudioPlay {

    public static void playRightAudio(Context context, Func0 func) {
        playRaw(context, R.raw.mst_app_right, func);
    }

    public static void playErrorAudio(Context context, Func0 func) {
        playRaw(context, R.raw.mst_app_error, func);
    }

    public static void playStartRecord(Context context, Func0 func) {
        playRaw(context, R.raw.mst_app_record_0_v_s, func);
    }

    public static void playEndRecord(Context context, Func0 func) {
        playRaw(context, R.raw.mst_app_record_1_v_s, func);
    }


    private static void playRaw(Context context, int resId, Func0 func) {
        YxMediaUtil.getInstance().play(new SimpleCallback(context,resId){

            @Override
            public void onComplete() {
                super.onComplete();
                // The super call runs before the caller's callback; func and a lambda that calls
                // fun are handed to NullUtil.nonCallback.
                NullUtil.nonCallback(func, v -> v.fun());
            }
        });
    }
}
