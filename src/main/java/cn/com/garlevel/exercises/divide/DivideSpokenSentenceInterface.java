package cn.com.garlevel.exercises.divide;

/**
 * The buttons of a sentence row of the spoken test, by the row's position.
 */
public interface DivideSpokenSentenceInterface {
    void onRecordCallBack(int position);

    void onPlayCallBack(int position);

    void onNextCallBack(int position);

    void onOpenCallBack(int position);
}
