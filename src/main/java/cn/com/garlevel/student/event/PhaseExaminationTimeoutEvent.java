/*
 * Carries one string, stored in a public field by the constructor.
 */
package cn.com.garlevel.student.event;

public class PhaseExaminationTimeoutEvent {
    public String from;

    public PhaseExaminationTimeoutEvent(String from){
        this.from = from;
    }
}
