// Stand-in for Umeng Share's ShareAction: no share service here, so open() reports an error.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA[] platforms = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    /**
     * No share board appears here, and the listener only ever receives onError.
     */
    public void open() {
        if (listener != null) {
            listener.onError(platforms.length > 0 ? platforms[0] : null,
                    new UnsupportedOperationException("no share service available"));
        }
    }
}
