/*
 * One homework question with a numeric type and content text; equals and hashCode use only these
 * two fields, so isPlay never affects matching.
 */
package cn.com.garlevel.app.http.bean;

public class HomeworkQuestionBean {
    public int type;
    public String content;


    /**
     * Transient play state, left out of equals and hashCode.
     */
    public transient boolean isPlay;


    public HomeworkQuestionBean(int type) {
        this.type = type;
    }

    public HomeworkQuestionBean() {
    }

    @Override
    public String toString() {
        return "HomeworkQuestionBean{" +
                "type=" + type +
                ", content='" + content + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HomeworkQuestionBean that = (HomeworkQuestionBean) o;

        if (type != that.type) return false;
        // Two null contents count as equal; null against non-null does not.
        return content != null ? content.equals(that.content) : that.content == null;
    }

    @Override
    public int hashCode() {
        int result = type;
        // A null content adds 0, so type 3 with null content hashes to 31 * 3 = 93.
        result = 31 * result + (content != null ? content.hashCode() : 0);
        return result;
    }
}
