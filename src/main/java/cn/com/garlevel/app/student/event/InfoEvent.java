/*
 * Four fixed int codes, 1 through 4, one for each personal-info field.
 */
package cn.com.garlevel.app.student.event;

public class InfoEvent {
    public final static int schoolIndex=1;

    public final static int professionIndex=2;

    public final static int nickNameIndex=3;

    public final static int picktureIndex=4;
}
