/*
 * Shows a single vocabulary fill-in question with a countdown. The confirm button is enabled only
 * while the input is non-empty. Tapping it cancels the handler timer message, hides the keyboard,
 * stores the typed text in data.result and posts a DivideExercisesProgressEvent on RxBus. On
 * timeout the keyboard is hidden before the inherited timeout handling runs.
 */
package cn.com.garlevel.exercises.divide.fragment.vocabulary;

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

/**
 * 词汇填空题
 */
public class DivideVocabularyFillInFragment extends DivideExercisesBaseFragment {
    private DivideExercisesCircleProgressView circleProgressbar;
    private TextView tv_time;
    private TextView tv_vocabulary_question;
    private EditText et_input;
    private Button btn_confirm;
    private InputMethodManager inputManager;

    @Override
    public int getResId() {
        return R.layout.fragment_divide_vocabulary_fill_in;
    }

    @Override
    public void initView(View view) {
        //倒计时
        circleProgressbar = (DivideExercisesCircleProgressView) $(view, R.id.circleProgressbar);
        circleProgressbar.setProgress(0);
        circleProgressbar.setMaxProgress(data.countDown);

        et_input = (EditText) $(view, R.id.et_input);
        // Kept in a field because both the confirm handler and timeout use it to hide the
        // keyboard.
        inputManager = (InputMethodManager) et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        btn_confirm = (Button) $(view, R.id.btn_confirm);
        tv_time = (TextView) $(view, R.id.tv_time);
        tv_vocabulary_question = (TextView) $(view, R.id.tv_vocabulary_question);

        // The whole question gets one countDown, e.g. 20 seconds, not a multiple of it.
        countdown_time = data.countDown;
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));
        if (first_flag) countdownTime();

        tv_vocabulary_question.setText(data.question);

        addSubscription(RxView.clicks(btn_confirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mHandler.removeMessages(10002); // 去掉当前handler计时
                inputManager.hideSoftInputFromWindow(et_input.getWindowToken(), 0);// 自动隐藏键盘
                // The text is taken as typed, without trimming, so input made only of spaces is
                // still submitted.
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
                // The button state follows the current text on every change, so deleting the last
                // character disables it again; the colour named enabled is the one applied to the
                // disabled button.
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

    //---------------------------------------
    //----------公有方法----------------
    //------------------------------------

    @Override
    public void timeout() {
        inputManager.hideSoftInputFromWindow(et_input.getWindowToken(), 0);// 自动隐藏键盘
        super.timeout();
    }

    @Override
    public void countdownTime() {
        super.countdownTime();
        // Progress shows elapsed seconds: countDown 20 with 15 seconds left gives 5.
        circleProgressbar.setProgressNotInUiThread(data.countDown - countdown_time);
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));
    }

}
