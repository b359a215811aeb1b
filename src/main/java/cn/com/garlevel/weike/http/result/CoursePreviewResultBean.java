/*
 * Holds one question item whose hint, img, answer and info are untyped Objects, so their runtime
 * type is whatever was assigned.
 */
package cn.com.garlevel.weike.http.result;

public class CoursePreviewResultBean {

    public Object hint;
    public Object img;
    public String completeAnswer;
    public Object answer;
    public String question;
    public int type;
    public Object info;
    public boolean showPlay;

    @Override
    public String toString() {
        return "CoursePreviewResultBean{" +
                "completeAnswer='" + completeAnswer + '\'' +
                "img='" + img + '\'' +
                ", answer=" + answer +
                ", hint='" + hint + '\'' +
                ", question='" + question + '\'' +
                ", type=" + type +
                ", info=" + info +
                '}';
    }
}
