package org.galrodex.app.lib.bean;

import android.text.SpannableString;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the practice record: the text coloured by score and its counts; type 1 (with a
 * recording to play) or 0 (a word, without one).
 */
public class LessonRecordBean4Show implements MultiItemEntity {
    private final SpannableString text;
    private final LessonRecordBean.StudyCount studyCount;
    private final String audio;

    public LessonRecordBean4Show(SpannableString text, LessonRecordBean.StudyCount studyCount, String audio) {
        this.text = text;
        this.studyCount = studyCount == null ? new LessonRecordBean.StudyCount() : studyCount;
        this.audio = audio;
    }

    public SpannableString getText() {
        return text;
    }

    public LessonRecordBean.StudyCount getStudyCount() {
        return studyCount;
    }

    public String getAudio() {
        return audio;
    }

    @Override
    public int getItemType() {
        return TextUtils.isEmpty(audio) ? 0 : 1;
    }
}
