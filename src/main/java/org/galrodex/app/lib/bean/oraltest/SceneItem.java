/*
 * Immutable pairing of an Android View with a voice URL; both references are fixed at
 * construction.
 */
package org.galrodex.app.lib.bean.oraltest;

import android.view.View;

public class SceneItem {
    private final View animView;
    private final String voiceUrl;

    public SceneItem(View animView, String voiceUrl) {
        this.animView = animView;
        this.voiceUrl = voiceUrl;
    }

    public View getAnimView() {
        return animView;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }
}
