/*
 * Wraps one PronunciationPracticeSet in a private field that the constructor sets; it is read only
 * through the getter, and there is no setter.
 */
package cn.com.garlevel.student.event;

import cn.com.garlevel.soundmark.bean.PronunciationPracticeSet;

public class ShowSoundmarkEvent {
    private PronunciationPracticeSet practiceSet;

    public ShowSoundmarkEvent(PronunciationPracticeSet practiceSet) {
        this.practiceSet = practiceSet;
    }

    public PronunciationPracticeSet getPracticeSet() {
        return practiceSet;
    }
}
