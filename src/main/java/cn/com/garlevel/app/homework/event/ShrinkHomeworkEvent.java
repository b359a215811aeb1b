/*
 * Holds one public int, num, set by its only constructor.
 */
package cn.com.garlevel.app.homework.event;

public class ShrinkHomeworkEvent {
    public int num;

    public ShrinkHomeworkEvent(int num) {
        this.num = num;
    }
}
