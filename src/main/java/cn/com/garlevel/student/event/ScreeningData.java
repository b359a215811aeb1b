/*
 * Pairs a name with an index; the no-argument constructor leaves name null and index zero.
 */
package cn.com.garlevel.student.event;

public class ScreeningData {
    public String name;
    public int index;

    public ScreeningData(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public ScreeningData() {

    }
}
