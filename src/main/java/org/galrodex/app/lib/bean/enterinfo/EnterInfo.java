/*
 * Tree node of entry information, with a code, display data, optional child nodes in subList and
 * LevelInfo entries. It reports its choice-question type, derived from its code and multi value.
 */
package org.galrodex.app.lib.bean.enterinfo;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

public final class EnterInfo {
    private Long id;
    private String code;
    private String pCode;
    private String name;
    private String iconUrl;
    private String comment;
    private Integer column;
    private Integer multi;
    private List<EnterInfo> subList;
    private List<LevelInfo> levelList;
    private ChoiceQuestionType questionType;

    /**
     * Sets only the code and leaves every other field null. With a non-empty code that is not one
     * of the four special ones, getQuestionType then returns MULTIPLE.
     */
    public EnterInfo(String code) {
        this.code = code;
    }

    public EnterInfo() {
    }

    public void setSubList(List<EnterInfo> subList) {
        this.subList = subList;
    }

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getpCode() {
        return pCode;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getComment() {
        return comment;
    }

    public Integer getColumn() {
        return column;
    }

    public Integer getMulti() {
        return multi;
    }

    public List<EnterInfo> getSubList() {
        return subList;
    }

    public List<LevelInfo> getLevelList() {
        return levelList;
    }

    public ChoiceQuestionType getQuestionType() {
        // A null or empty code yields DEFAULT before any other check runs.
        if (TextUtils.isEmpty(code)) {
            return ChoiceQuestionType.DEFAULT;
        }

        // The four code checks run before multi is looked at, so "class_time" with multi 1 still
        // yields MULTIPLE_TIME.
        if ("study_class_commissary".equals(code)) {
            return ChoiceQuestionType.MONITOR;
        } else if ("study_improve_ability".equals(code)) {
            return ChoiceQuestionType.MULTIPLE_ABILITY;
        } else if ("class_time".equals(code)) {
            return ChoiceQuestionType.MULTIPLE_TIME;
        } else if ("study_level".equals(code)) {
            return ChoiceQuestionType.SINGLE_LEVEL;
        } else if (multi != null && multi == 1) {
            return ChoiceQuestionType.SINGLE;
        } else {
            return ChoiceQuestionType.MULTIPLE;
        }
    }

    @Override
    public String toString() {
        // Serializes the whole node with Gson, including nested children and levels.
        return new Gson().toJson(this);
    }
}
