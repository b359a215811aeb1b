/*
 * Holds one banner entry as plain public fields, and prints every field in declaration order for
 * logging, with strings quoted and numbers not.
 */
package cn.com.garlevel.student.http.bean;

public class BannerBean {
    public int    id;
    public String title;
    public String url;
    public int    isort;
    public int    state;
    public int    jumpType;
    public String params;
    public String mediumUrl;
    public String shareTitle;
    public String shareBrief;
    public String shareLogo;
    public long   dtCreate;
    public String dtCreateStr;

    @Override
    public String toString() {
        // A null string field prints as the word null inside the quotes, for example title='null',
        // because string concatenation turns a null reference into that text.
        return "BannerBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", isort=" + isort +
                ", state=" + state +
                ", jumpType=" + jumpType +
                ", params='" + params + '\'' +
                ", mediumUrl='" + mediumUrl + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareBrief='" + shareBrief + '\'' +
                ", shareLogo='" + shareLogo + '\'' +
                ", dtCreate=" + dtCreate +
                ", dtCreateStr='" + dtCreateStr + '\'' +
                '}';
    }
}
