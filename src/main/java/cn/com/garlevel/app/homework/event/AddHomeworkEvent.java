/*
 * Holds one public int, type, set by its only constructor.
 */
package cn.com.garlevel.app.homework.event;

public class AddHomeworkEvent {
    public int type;

    public AddHomeworkEvent(int type) {
        this.type = type;
    }
}
