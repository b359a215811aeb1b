/*
 * Plain public-field holder that Gson fills from JSON, carrying ids, video details, and the
 * Knowledge and Follow lists.
 */
package org.galrodex.app.lib.bean.classtime;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassTime {
    public long id;
    public long sysExplainId;
    public String trainingType;
    public long lessonId;
    public long unitId;

    /**
     * Gson maps the JSON keys vedioUrl and vedioTitle onto these two fields.
     */
    @SerializedName("vedioUrl")
    public String videoUrl;

    @SerializedName("vedioTitle")
    public String videoTitle;

    public List<Knowledge> knowledgePoints;
    public List<Follow> explainFollows;
    public String operator;

    public String modified;

    public String created;
}
