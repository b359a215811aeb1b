/*
 * Pre-class content: an intervention video and its list of intervention questions.
 */
package org.galrodex.app.lib.bean.resp;

import com.google.gson.Gson;

import java.util.List;

import org.galrodex.app.lib.bean.preclass.InterveneQuestion;
import org.galrodex.app.lib.bean.preclass.InterveneVideo;

/**
 * 预课内容
 */
public final class MstLessonPreClassBean {
    public InterveneVideo interveneVideo;
    public List<InterveneQuestion> interveneQuestions;

    /**
     * Serialises the whole bean to JSON with a new Gson instance on every call.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
