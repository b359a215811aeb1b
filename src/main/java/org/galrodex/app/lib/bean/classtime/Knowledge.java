/*
 * Knowledge point that a multi-type list adapter sorts into word rows or sentence rows through
 * getItemType.
 */
package org.galrodex.app.lib.bean.classtime;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;

public class Knowledge implements MultiItemEntity {
    @Expose(serialize = false, deserialize = false)
    public static final int WORD = 0;
    @Expose(serialize = false, deserialize = false)
    public static final int SENTENCE = 1;
    public String text;
    public String pronunciation;
    public String audioUrl;
    public String imageUrl;
    public String explainContent;
    public String type;

    @Override
    public int getItemType() {
        // The match is exact and case-sensitive: "WORD" gives 0, while "word", null or any other
        // type gives SENTENCE (1).
        if ("WORD".equals(type)) {
            return WORD;
        } else {
            return SENTENCE;
        }
    }

}
