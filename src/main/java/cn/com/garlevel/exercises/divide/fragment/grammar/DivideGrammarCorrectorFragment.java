/*
 * Runs a timed free-text exercise. The learner types into et_input and taps confirm, which removes
 * pending mHandler messages with code 10002, hides the keyboard and posts the typed text as the
 * result over RxBus. A text watcher enables confirm only while the field holds text. timeout also
 * hides the keyboard before handing off to the base class. countdownTime refreshes the ring and
 * the seconds label.
 */
package cn.com.garlevel.exercises.divide.fragment.grammar;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.divide.fragment.DivideExercisesBaseFragment;
import cn.com.garlevel.exercises.event.DivideExercisesProgressEvent;
import cn.com.garlevel.exercises.widget.DivideExercisesCircleProgressView;

import com.jakewharton.rxbinding.view.RxView;

import rx.functions.Action1;

public class DivideGrammarCorrectorFragment extends DivideExercisesBaseFragment {

    private TextView tv_time; // 剩余时间
    private DivideExercisesCircleProgressView circleProgressbar;
    private TextView tv_grammar_question; // 问题
    private TextView tv_grammar_prompt; // 提示
    private EditText et_input;
    private Button btn_confirm;

    /**
     * Used on both confirm and timeout to close the soft keyboard tied to et_input's window.
     */
    private InputMethodManager inputManager;

    @Override
    public int getResId() {
        return R.layout.fragment_divide_grammar_corrector;
    }

    @Override
    public void initView(View view) {
        circleProgressbar = $(view, R.id.circleProgressbar);
        circleProgressbar.setProgress(0);
        circleProgressbar.setMaxProgress(data.countDown);
        et_input = $(view, R.id.et_input);
        inputManager = (InputMethodManager) et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        btn_confirm = $(view, R.id.btn_confirm);
        tv_time = $(view, R.id.tv_time);
        tv_grammar_question = $(view, R.id.tv_grammar_question);
        tv_grammar_prompt = $(view, R.id.tv_grammar_prompt);

        // Progress is later drawn as data.countDown minus this value, so the ring fills as time is
        // used.
        countdown_time = data.countDown;
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));
        if (first_flag) {
            countdownTime();
        }

        // Only type 27 fills the question and shows the hint; for any other type both views keep
        // whatever the layout defines.
        if (data.type == 27) {
            tv_grammar_question.setText(data.question);
            tv_grammar_prompt.setText(data.hint);
            tv_grammar_prompt.setVisibility(View.VISIBLE);
        }

        // The subscription is handed to addSubscription, and every confirm click submits again.
        addSubscription(RxView.clicks(btn_confirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mHandler.removeMessages(10002);
                inputManager.hideSoftInputFromWindow(et_input.getWindowToken(), 0);
                // The result here is a plain String, unlike the list posted by the word-ordering
                // exercise.
                data.result = et_input.getText().toString();
                RxBus.post(new DivideExercisesProgressEvent(data.questionId, data));
            }
        }));

        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check uses the field's whole current text, so deleting the last character
                // disables confirm. The color named ..._btn_enabled is set when empty and ..._btn
                // otherwise.
                if (TextUtils.isEmpty(et_input.getText().toString())) {
                    btn_confirm.setEnabled(false);
                    btn_confirm.setTextColor(getResources().getColor(R.color.divide_vocabulary_fill_in_btn_enabled));
                } else {
                    btn_confirm.setEnabled(true);
                    btn_confirm.setTextColor(getResources().getColor(R.color.divide_vocabulary_fill_in_btn));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The keyboard is hidden before super.timeout() so it is not left open over whatever the base
     * class does next.
     */
    @Override
    public void timeout() {
        inputManager.hideSoftInputFromWindow(et_input.getWindowToken(), 0);
        super.timeout();
    }

    @Override
    public void countdownTime() {
        // The same elapsed-time arithmetic as initView: countDown 30 with 20 left draws 10 of 30.
        super.countdownTime();
        circleProgressbar.setProgressNotInUiThread(data.countDown - countdown_time);
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));
    }
}
