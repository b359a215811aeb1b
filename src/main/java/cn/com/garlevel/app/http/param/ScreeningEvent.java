/*
 * Pairs a filter value with a number; the no-argument constructor leaves value null and num zero.
 */
package cn.com.garlevel.app.http.param;

public class ScreeningEvent {
    public String value;
    public int num;

    public ScreeningEvent(String value, int num) {
        this.value = value;
        this.num = num;
    }

    public ScreeningEvent() {
    }
}
