/*
 * Pair of ints, a word type and its count, with a toString for logging.
 */
package cn.com.garlevel.app.http.result;

public class WordCollectionResultBean {
    public int wordType;
    public int countNum;

    @Override
    public String toString() {
        return "WordCollectionResultBean{" +
                "wordType=" + wordType +
                ", countNum=" + countNum +
                '}';
    }
}
