package cn.com.garlevel.exercises.bean;

/**
 * One row of the divide test's result: a part of the test (0 vocabulary, 1 grammar, 2 listening,
 * 3 speaking), its score and the level text.
 */
public class DivideReasultBean {
    private int type;
    private String content;
    private int score;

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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
