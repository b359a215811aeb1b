/*
 * Pairs a name string with an int index, both public and set by the constructor.
 */
package cn.com.garlevel.student.event;

public class PersonalInfoData {
    public String name;
    public int index;

    public PersonalInfoData(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
