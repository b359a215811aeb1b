package cn.com.garlevel.exercises.bean;

/**
 * One criterion of the spoken result (0 fluency, 1 vocabulary, 2 grammar, 3 pronunciation): its
 * score ("unit") and the examiner's text.
 */
public class DivideSpokenReasultBean {
    private int type;
    private String content;
    private int unit;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
