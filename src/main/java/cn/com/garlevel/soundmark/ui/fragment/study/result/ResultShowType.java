/*
 * Holds an integer showType, zero by default, beside four private power-of-two flags.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.result;

public class ResultShowType {

    private static final int practiceTime = 1;
    private static final int recordTimes = 2;
    private static final int pronunciationLevel = 4;
    private static final int accuracy = 8;

    public int showType = 0;

}
