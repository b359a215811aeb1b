/*
 * Holds four Strings and renders them together in toString.
 */
package com.im.http.result;

public class RichContentData {

    public String title;
    public String imgUrl;
    public String url;
    public String detail;

    /**
     * Quotes title, imgUrl and url but prints detail unquoted; a null field prints as the word
     * null.
     */
    @Override
    public String toString() {
        return "RichContentData{" +
                "title='" + title + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", url='" + url + '\'' +
                ", detail=" + detail +
                '}';
    }
}
