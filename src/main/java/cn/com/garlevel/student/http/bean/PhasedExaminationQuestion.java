/*
 * Holds one staged-exam question together with the student's answer state, and can be passed
 * between Android components in a Parcel. getOptimizeQuestionType turns the server's
 * questionTypeId into one of the QuestionType display codes, which callers can switch on. The
 * answer outcome is kept in a private isRight code; setRight writes it and isRight() reads it
 * back. The Parcel constructor must read fields in the same order that writeToParcel writes them.
 */
package cn.com.garlevel.student.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分阶段考核小题
 */

public class PhasedExaminationQuestion implements Parcelable {
    public int questionTypeId;
    public String typeTitle;
    public int questionId;
    public String smallTitle;
    public String sorce;
    public int time;
    /**
     * phaseCheckId is neither written to nor read from the parcel, so an instance rebuilt from a
     * Parcel has it at 0 until it is set again, for example through
     * PhasedExaminationShowData.setPhaseCheckId.
     */
    public int phaseCheckId;
    /**
     *  1、默写单词（默写英文单词或句子）：可接收文本、文件、语音
     * 2、图片看音择义（图片和语音）：可接收文本、
     * 3、音文选择（语音和文本）：可接收文本、
     * 4、完成句子（文本和图片）：可接收文本、可接收图片
     * 5、单词变形（文本和图片）：可接收文本、
     * 6、文本选择正确文本（文本）：可接收文本、
     * 7、文本输入文本（文本和图片）：可接收文本、
     * 8、图片输入文本（图片）：可接收文本、文件、图片
     * 9、文本录制语音答题（文本和图片）：，可接收语音、文件
     * 10、图片录制语音答题
     */
    public String answer;
    public String voice_url;
    public String imgUrl;
    /**
     *         选择的结果
     *         type=2 选择的答案A、B、C、D等；
     *         type=3 选择的答案A、B等
     */
    public String info;
    /**
     * 用户提交识别结果，type=1、4、5、6、7提交的对或错;   type=9 识别的文字内容 type=8、10 输入的
     */
    public String text;
    /**
     * 其它类型传空字符串，type=9 、type=10 上传录音返回的文件URL
     */
    public String result;

    @Override
    public String toString() {
        return "PhasedExaminationQuestion{" +
                "questionTypeId=" + questionTypeId +
                ", typeTitle='" + typeTitle + '\'' +
                ", questionId=" + questionId +
                ", smallTitle='" + smallTitle + '\'' +
                ", sorce='" + sorce + '\'' +
                ", time=" + time +
                ", answer='" + answer + '\'' +
                ", voice_url='" + voice_url + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", info='" + info + '\'' +
                ", text='" + text + '\'' +
                ", result='" + result + '\'' +
                '}';
    }

    /**
     * Returns the stored code only when it is 1 or 2, and 0 for anything else, so callers see
     * three states: 0 unanswered, 1 right and 2 wrong. Before setRight is called the field is 0,
     * which gives 0.
     */
    public int isRight() {
        return 1 == isRight || 2 == isRight ? isRight : 0;
    }

    /**
     * Maps the boolean to the stored code: true becomes 1 and false becomes 2, so isRight()
     * returns 2 after setRight(false). This method cannot set the code back to 0.
     */
    public void setRight(boolean isRight) {

        this.isRight = isRight ? 1 : 2;
    }

    /**
     * isRight is also left out of the parcel, so after a round trip through a Parcel it is 0 and
     * isRight() reports the question as unanswered.
     */
    private int isRight;//答案是否正确 0：没有作答 1：回答正确 2：回答错误 非该接口字段，不用后台返回值

    /**
     * Maps the server type id to a display type; 9, 10 and 11 share TEXT_RECORD_VOICE, and unknown
     * ids give -1. For example, 11 maps to 900.
     */
    public int getOptimizeQuestionType() {
        switch (this.questionTypeId) {
            case 1:
                return QuestionType.DICTATION_WORD;
            case 2:
                return QuestionType.PIC_VOICE_CHOOSE;
            case 3:
                return QuestionType.TEXT_VOICE_CHOOSE;
            case 4:
                return QuestionType.MORE_WORD;
            case 5:
                return QuestionType.WORD_TRANSFORMATION;
            case 6:
                return QuestionType.TEXT_CHOOSE_RIGHT_TEXT;
            case 7:
                return QuestionType.TEXT_INPUT_TEXT;
            case 8:
                return QuestionType.PIC_INPUT_TEXT;
            case 9:
            case 10:
            case 11:
                return QuestionType.TEXT_RECORD_VOICE;
            case 12:
                return QuestionType.TEXT_PIC_RECORD_VOICE;
            default:
                return -1;
        }
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time, and only the int constants
     * it declares are used at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface QuestionType {
        int DICTATION_WORD = 100;//默写单词（默写英文单词或句子）
        int PIC_VOICE_CHOOSE = 200;// 2、图片看音择义（图片和语音）：可接收文本、
        int TEXT_VOICE_CHOOSE = 300;// 3、音文选择（语音和文本）：可接收文本、
        int MORE_WORD = 400;// 4、完成句子（文本和图片）：可接收文本、可接收图片
        int WORD_TRANSFORMATION = 500; //5、单词变形（文本和图片）：可接收文本、
        int TEXT_CHOOSE_RIGHT_TEXT = 600;//6、文本选择正确文本（文本）：可接收文本、
        int TEXT_INPUT_TEXT = 700;//7、文本输入文本（文本和图片）：可接收文本、
        int PIC_INPUT_TEXT = 800;//8、图片输入文本（图片）：可接收文本、文件、图片
        int TEXT_RECORD_VOICE = 900;//9、文本录制语音答题（文本和图片）：，可接收语音、文件
        int TEXT_PIC_RECORD_VOICE = 1000;//统一语音答题
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Twelve fields, a mix of ints and strings, are written in this exact order. The Parcel
        // constructor reads them back in the same order, and a mismatch in position or type shifts
        // every later value.
        parcel.writeInt(this.questionTypeId);
        parcel.writeString(this.typeTitle);
        parcel.writeInt(this.questionId);
        parcel.writeString(this.smallTitle);
        parcel.writeString(this.sorce);
        parcel.writeInt(this.time);
        parcel.writeString(this.answer);
        parcel.writeString(this.voice_url);
        parcel.writeString(this.imgUrl);
        parcel.writeString(this.info);
        parcel.writeString(this.text);
        parcel.writeString(this.result);

    }

    public PhasedExaminationQuestion() {
    }

    protected PhasedExaminationQuestion(Parcel in) {
        this.questionTypeId = in.readInt();
        this.typeTitle = in.readString();
        this.questionId = in.readInt();
        this.smallTitle = in.readString();
        this.sorce = in.readString();
        this.time = in.readInt();
        this.answer = in.readString();
        this.voice_url = in.readString();
        this.imgUrl = in.readString();
        this.info = in.readString();
        this.text = in.readString();
        this.result = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild questions, and arrays of them, from
     * a Parcel.
     */
    public static final Parcelable.Creator<PhasedExaminationQuestion> CREATOR = new Parcelable.Creator<PhasedExaminationQuestion>() {
        @Override
        public PhasedExaminationQuestion createFromParcel(Parcel source) {
            return new PhasedExaminationQuestion(source);
        }

        @Override
        public PhasedExaminationQuestion[] newArray(int size) {
            return new PhasedExaminationQuestion[size];
        }
    };
}
