/*
 * Oral test made of a list of questions. Each question holds its raw type string, hint and text,
 * media URLs, options, an answer, an optional countdown, fill-in text and answer lists, and
 * related Dubbing entries.
 */
package org.galrodex.app.lib.bean.resp;

import java.util.List;

import org.galrodex.app.lib.bean.oraltest.Dubbing;
import org.galrodex.app.lib.bean.oraltest.MstOralTestQuestionType;

/**
 * 口试题
 */
public final class MstOralTestQuestion {
    public List<Question> list;

    public static class Question {
        private long questionId;
        private List<Dubbing> questionRelations;
        private String questionType;
        private String hint;
        private String text;
        private String audioUrl;
        private String imageUrl;
        private String videoUrl;
        private List<String> options;
        private String answer;
        /**
         * Boxed, so a question without a countdown returns null from getCountdown rather than 0.
         */
        private Integer countdown;
        private List<String> fillTestText;
        private List<String> fillTestAnswer;

        public List<Dubbing> getQuestionRelations() {
            return questionRelations;
        }

        public long getQuestionId() {
            return questionId;
        }

        /**
         * Converts the stored string through MstOralTestQuestionType.from on every call; the
         * result is not cached.
         */
        public MstOralTestQuestionType getQuestionType() {
            return MstOralTestQuestionType.from(questionType);
        }

        public String getHint() {
            return hint;
        }

        public Integer getCountdown() {
            return countdown;
        }

        public String getText() {
            return text;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public List<String> getOptions() {
            return options;
        }

        public String getAnswer() {
            return answer;
        }

        public List<String> getFillTestText() {
            return fillTestText;
        }

        /**
         * The only setter, letting a caller replace the fill-in text list after loading;
         * fillTestAnswer has none.
         */
        public void setFillTestText(List<String> fillTestText) {
            this.fillTestText = fillTestText;
        }

        public List<String> getFillTestAnswer() {
            return fillTestAnswer;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
