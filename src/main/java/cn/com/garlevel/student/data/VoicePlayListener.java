/*
 * Pairs an audio URL with the completion and prepared callbacks to use for it.
 */
package cn.com.garlevel.student.data;

import android.media.MediaPlayer;

public class VoicePlayListener {
    public String voiceUrl;
    public MediaPlayer.OnCompletionListener onCompletionListener;
    public MediaPlayer.OnPreparedListener onPreparedListener;

    /**
     * Installs no-op listeners so both callback fields are non-null when only a URL is known.
     */
    public VoicePlayListener(String url){
        voiceUrl = url;
        onCompletionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

            }
        };

        onPreparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

            }
        };
    }

    /**
     * Stores the given listeners exactly as passed, including null.
     */
    public VoicePlayListener(String url, MediaPlayer.OnCompletionListener listener,MediaPlayer.OnPreparedListener preparedListener){
        voiceUrl = url;
        onCompletionListener = listener;
        onPreparedListener = preparedListener;
    }

}
