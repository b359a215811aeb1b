/*
 * Base for timed multiple-choice test items. It builds a radio button for each option of
 * mSubjectSet, grades the first checked button and drives a one-second countdown through the
 * shared mCardContentHandler. A check stops the countdown and records score 100 or 0 with the
 * result and statistics utilities. A wrong pick is also saved through the subclass's
 * addErrorSubject. A right or wrong sound then plays, and a next-item event is posted when the
 * sound ends or fails. Subclasses call addItem once mSubjectSet is available, and they call
 * startCountDown and stopCountDown around their own tick handling.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.test;

import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.legacy.widget.Space;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.DensityUtil;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.event.RecordVoiceNextEvent;
import cn.com.garlevel.soundmark.ui.fragment.study.CardContentItemBaseFragment;
import cn.com.garlevel.soundmark.util.ResultUtil;
import cn.com.garlevel.soundmark.util.StatisticsUtil;

import java.lang.reflect.Field;

public abstract class TestBaseItemFragment extends CardContentItemBaseFragment {
    private static final String TAG = "TestBaseItemFragment";

    /**
     * Does nothing when there are no options, leaving the group as the layout built it; otherwise
     * the group is cleared first, so repeated calls do not duplicate buttons.
     */
    protected void addItem(RadioGroup radioGroup) {
        if (null != mSubjectSet.getOptions() && mSubjectSet.getOptions().size() != 0) {
            int size = mSubjectSet.getOptions().size();
            radioGroup.removeAllViews();
            for (int i = 0; i < size; i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setBackgroundResource(R.drawable.soundmark_bg_radio_btn);
                radioButton.setTextColor(getResources().getColorStateList(R.color.soundmark_color_radio_btn));
                // On API 19 and below, the indicator is cleared by writing the superclass's
                // mButtonDrawable field through reflection; a failure is only printed, and the
                // default indicator stays.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {//4.4
                    try {
                        Field f = radioButton.getClass().getSuperclass().getDeclaredField("mButtonDrawable");
                        f.setAccessible(true);
                        f.set(radioButton, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    radioButton.setButtonDrawable(null);
                }
                radioButton.setGravity(Gravity.CENTER);
                radioButton.setText(mSubjectSet.getOptions().get(i));
                // Each button fills the width and is 48dp tall.
                RadioGroup.LayoutParams rlp = new RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 48));
                radioButton.setLayoutParams(rlp);
                radioButton.setOnCheckedChangeListener(new RadioButtonOnCheckedChangeListener());
                radioGroup.addView(radioButton);

                // A spacer follows each button: 10dp between buttons and 20dp after the last one,
                // so three options leave six children in the group.
                Space space = new Space(getContext());
                space.setLayoutParams(new RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), i == size - 1 ? 20 : 10)));
                radioGroup.addView(space);
            }
        }
    }

    /**
     * One listener is attached to each button; only the event with isChecked true is graded, so
     * unchecking the previous button does nothing.
     */
    private class RadioButtonOnCheckedChangeListener implements RadioButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            YXLog.d(TAG, "onCheckedChanged() called with: buttonView = [" + buttonView + "], isChecked = [" + isChecked + "]");
            if (isChecked) {
                stopCountDown();
                // Grades by comparing the button's text with the answer, so the option text must
                // match the answer string exactly.
                if (buttonView.getText().equals(mSubjectSet.getAnswer())) {
                    ResultUtil.INSTANCE.addScore(mSubjectSet.getSubjectId(), 100);
                    StatisticsUtil.INSTANCE.addTestNum(true);
                    ResultUtil.INSTANCE.addErrorSubject(mSubjectSet.getSubjectId(), true, 100);

                    playSingleVoice(R.raw.soundmark_right, new PlaySingleVoiceCallback() {
                        @Override
                        public void start() {

                        }

                        @Override
                        public void done() {
                            // Both done and error post the event, so the test advances even if the
                            // feedback sound cannot play.
                            RxBus.post(new RecordVoiceNextEvent());
                        }

                        @Override
                        public void error(Exception e) {
                            RxBus.post(new RecordVoiceNextEvent());
                        }
                    });
                } else {
                    ResultUtil.INSTANCE.addScore(mSubjectSet.getSubjectId(), 0);
                    ResultUtil.INSTANCE.addErrorSubject(mSubjectSet.getSubjectId(), false, 0);
                    StatisticsUtil.INSTANCE.addTestNum(false);
                    // Only a wrong pick is saved for review, with the chosen text passed so it
                    // gets marked.
                    addErrorSubject(buttonView.getText().toString());

                    playSingleVoice(R.raw.soundmark_error, new PlaySingleVoiceCallback() {
                        @Override
                        public void start() {

                        }

                        @Override
                        public void done() {
                            RxBus.post(new RecordVoiceNextEvent());
                        }

                        @Override
                        public void error(Exception e) {
                            RxBus.post(new RecordVoiceNextEvent());
                        }
                    });
                }


            }
        }
    }

    /**
     * Creates the handler on first use, then removes any pending 2000 message before sending one
     * with a one-second delay, so repeated calls keep at most one tick pending.
     */
    protected void startCountDown() {
        if (mCardContentHandler == null) {
            mCardContentHandler = new CardContentHandler(this);
        }
        mCardContentHandler.removeMessages(2000);
        mCardContentHandler.sendEmptyMessageDelayed(2000, 1000L);
    }

    /**
     * Does nothing if no handler exists yet; otherwise it drops the pending tick, which halts the
     * countdown.
     */
    protected void stopCountDown() {
        if (null == mCardContentHandler) return;
        mCardContentHandler.removeMessages(2000);
    }

    /**
     * Receives the user's pick, or an empty string on timeout, and saves the item with its options
     * for error review.
     */
    protected abstract void addErrorSubject(String userDo);
}
