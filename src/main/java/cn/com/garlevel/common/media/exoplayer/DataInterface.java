/*
 * Callback contract for a player client: it supplies the Uri to play and receives start, progress
 * and completion.
 */
package cn.com.garlevel.common.media.exoplayer;

import android.net.Uri;

public interface DataInterface {

    void start();

    void setProgress(long position,long duration);

    Uri getUri();

    void complete();
}
