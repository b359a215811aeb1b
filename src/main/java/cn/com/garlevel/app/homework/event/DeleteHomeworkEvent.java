/*
 * Holds one public int, pos, set by its only constructor.
 */
package cn.com.garlevel.app.homework.event;

public class DeleteHomeworkEvent {
    public int pos;

    public DeleteHomeworkEvent(int pos) {
        this.pos = pos;
    }
}
