/*
 * Holds one word entry as plain public fields named after the keys in the sample, with toString
 * for logging.
 */
package cn.com.garlevel.student.http.result;

public class FindWordReasultBean {

    /**
     * id : 270
     * accountId : 0
     * systemWordId : 2255
     * fromType : 1
     * sourceText : Rhyme
     * translate : 韵
     * wordType : 3
     * topicType : 10
     * dtCreate : 1456995572000
     * dtCreateStr : 2016-03-03 15:46
     * timeTitle : 2016-03-03
     */

    public int id;
    public int accountId;
    public int systemWordId;
    public int fromType;
    public String sourceText;
    public String translate;
    public int wordType;
    public int topicType;
    /**
     * dtCreate is a long and dtCreateStr a separate text form; nothing here converts one into the
     * other, so each must be filled on its own.
     */
    public long dtCreate;
    public String dtCreateStr;
    /**
     * Kept as given; in the sample it equals the date part of dtCreateStr.
     */
    public String timeTitle;

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes, so an empty string shows as '' and differs
        // from null.
        return "FindWordReasultBean{" +
                "id=" + id +
                ", accountId=" + accountId +
                ", systemWordId=" + systemWordId +
                ", fromType=" + fromType +
                ", sourceText='" + sourceText + '\'' +
                ", translate='" + translate + '\'' +
                ", wordType=" + wordType +
                ", topicType=" + topicType +
                ", dtCreate=" + dtCreate +
                ", dtCreateStr='" + dtCreateStr + '\'' +
                ", timeTitle='" + timeTitle + '\'' +
                '}';
    }
}
