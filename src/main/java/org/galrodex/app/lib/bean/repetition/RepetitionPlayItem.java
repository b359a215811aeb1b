/*
 * Public-field entry naming a play position and whether it is playing.
 */
package org.galrodex.app.lib.bean.repetition;

public class RepetitionPlayItem {
    /**
     * 播放的位置
     */
    public int pos;
    public String name;
    public boolean isPlay;
}
