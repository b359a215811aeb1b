/*
 * Builds a whole passage from a course-repeat details record. getInstance fills the inherited
 * timing fields with id -1, start 0 and end equal to the audio duration. The flag picks the audio
 * or the video source, and the audio duration is used as the length for either one. Every sentence
 * entry is then turned into a SplitSentence capped to that same duration. The private constructor
 * makes getInstance the only way to create one.
 */
package org.galrodex.app.lib.bean.repeat;

import java.util.ArrayList;

import org.galrodex.app.lib.bean.resp.MstCourseRepeatBean;

public class FullSentence extends Sentence {
    private FullSentence() {
    }

    private String title;
    private String titleEn;
    private String image;

    private ArrayList<SplitSentence> splitSentences;

    public String getTitle() {
        return title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<SplitSentence> getSplitSentences() {
        return splitSentences;
    }

    public static FullSentence getInstance(MstCourseRepeatBean.DetailsBean data, boolean isAudio) {

        FullSentence fullSentence = new FullSentence();
        fullSentence.init(
                -1,
                isAudio ? data.audio : data.video,
                data.audioDuration,
                0,
                data.audioDuration
        );
        fullSentence.title = data.title;
        fullSentence.titleEn = data.titleEn;
        fullSentence.image = data.image;

        // The list is sized to the sentence count and keeps the order of data.sentences.
        ArrayList<SplitSentence> splitSentences = new ArrayList<>(data.sentences.size());
        for (MstCourseRepeatBean.DetailsBean.SentencesBean sb : data.sentences) {
            SplitSentence splitSentence = SplitSentence.getInstance(sb, data.audioDuration);
            splitSentences.add(splitSentence);
        }
        fullSentence.splitSentences = splitSentences;
        return fullSentence;
    }
}
