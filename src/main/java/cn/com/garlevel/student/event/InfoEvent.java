/*
 * Holds five fixed int constants, numbered zero to four, as named indices, and keeps no other
 * state.
 */
package cn.com.garlevel.student.event;

public class InfoEvent {
    public static final int screenIndex=0;
    public static final int schoolIndex=1;
    public static final int professionIndex=2;
    public static final int nickNameIndex=3;
    public static final int picktureIndex=4;
}
