/*
 * Carries a string value together with an int index that tells which field it belongs to.
 */
package cn.com.garlevel.app.student.event;

public class PersonalInfoEvent{

    public String name;

    public int index;

    public PersonalInfoEvent(String name,int index){
        this.name=name;
        this.index=index;

    }
}
