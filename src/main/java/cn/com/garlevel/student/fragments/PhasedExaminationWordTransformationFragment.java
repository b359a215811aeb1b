/*
 * Presents a word-transformation exam item in which up to three source words from question.info
 * each sit beside a clickable answer slot, and all slots share one input box. Tapping a slot makes
 * it selectTextView and loads its text, prefixed "n. ", into the input. Each edit is copied back
 * into that slot and re-checks whether confirm is enabled. On confirm the slot texts lose their
 * prefixes, are lower-cased, serialized as a Gson JSON array and compared with question.answer
 * before submit. A countdown timeout submits an empty, wrong answer instead.
 */
package cn.com.garlevel.student.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.preference.DataPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.event.PhaseExaminationTimeoutEvent;
import cn.com.garlevel.student.http.bean.PhasedExaminationQuestion;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class PhasedExaminationWordTransformationFragment extends PhasedExaminationItemFragment {
    private View llFirst;
    private View llSecond;
    private View llThird;
    private TextView tvFirstLeft;
    private TextView tvFirstRight;
    private TextView tvSecondLeft;
    private TextView tvSecondRight;
    private TextView tvThirdLeft;
    private TextView tvThirdRight;
    private EditText et_input;
    private Button btn_confirm;
    /**
     * Slot currently being edited; null until the first slot is tapped, so input changes are not
     * copied anywhere before then.
     */
    private TextView selectTextView;
    private PhasedExaminationQuestion question;
    /**
     * Input text after the previous change, used to restore the three-character prefix when a
     * deletion would cut into it.
     */
    String lastEditTextStr = "";
    /**
     * Looked up only when the first-time tip is shown, so it stays null otherwise;
     * rightTextViewClick checks for that.
     */
    private View tvTip;

    /**
     * The question travels as a Parcelable argument under "question", which onCreate reads back
     * before the views are filled.
     */
    public static PhasedExaminationWordTransformationFragment newInstance(PhasedExaminationQuestion question) {
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        PhasedExaminationWordTransformationFragment fragment = new PhasedExaminationWordTransformationFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            question = getArguments().getParcelable("question");
        }
    }

    @Override
    public void initView(View view) {
        defaultViewInit(view);
        llFirst = $(view, R.id.llFirst);
        llSecond = $(view, R.id.llSecond);
        llThird = $(view, R.id.llThird);
        tvFirstLeft = $(view, R.id.tvFirstLeft);
        tvFirstRight = $(view, R.id.tvFirstRight);
        tvSecondLeft = $(view, R.id.tvSecondLeft);
        tvSecondRight = $(view, R.id.tvSecondRight);
        tvThirdLeft = $(view, R.id.tvThirdLeft);
        tvThirdRight = $(view, R.id.tvThirdRight);

        et_input = $(view, R.id.et_input);
        btn_confirm = $(view, R.id.btn_confirm);
        // Every change to the input flows through here: prefix protection, copying into the
        // selected slot, then the confirm button state.
        RxTextView.textChanges(et_input).subscribe(new LLObserver<CharSequence>() {
            @Override
            public void onNext(CharSequence charSequence) {
                // 不允许删除序号前缀（如 "1. "）
                if (lastEditTextStr.length() == 3 && charSequence.length() < 3) {
                    // Restoring the text fires this observer again with the three-character
                    // prefix, which then passes this check; the caret is placed after the prefix.
                    et_input.setText(lastEditTextStr);
                    et_input.setSelection(3);
                    return;
                }

                if (null != selectTextView) {
                    // Exactly three characters means only a prefix such as "2. " remains, so the
                    // slot is emptied and shows its hint again; longer text is copied with its
                    // prefix, e.g. "2. gone".
                    if (3 == charSequence.length()) {
                        selectTextView.setText("");
                    } else if (3 < charSequence.length()) {
                        selectTextView.setText(charSequence);
                    }
                }
                // Reads the slot texts just updated above; lastEditTextStr is only updated
                // afterwards.
                isCanSubmit();
                lastEditTextStr = charSequence.toString();
            }
        });
        tvFirstRight.setClickable(true);
        RxView.clicks(tvFirstRight).subscribe(new LLObserver<Void>() {
            @Override
            public void onNext(Void aVoid) {
                rightTextViewClick(tvFirstRight, 1);
            }
        });
        tvSecondRight.setClickable(true);
        RxView.clicks(tvSecondRight).subscribe(new LLObserver<Void>() {
            @Override
            public void onNext(Void aVoid) {
                rightTextViewClick(tvSecondRight, 2);
            }
        });
        tvThirdRight.setClickable(true);
        RxView.clicks(tvThirdRight).subscribe(new LLObserver<Void>() {
            @Override
            public void onNext(Void aVoid) {
                rightTextViewClick(tvThirdRight, 3);
            }
        });
        // throttleFirst drops further taps within one second of a handled tap.
        RxView.clicks(btn_confirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(new LLObserver<Void>() {
            @Override
            public void onNext(Void aVoid) {
                String answer = question.answer;
                String firstText = tvFirstRight.getText().toString();
                String secondText = tvSecondRight.getText().toString();
                String thirdText = tvThirdRight.getText().toString();
                String aTrim = firstText.trim().toLowerCase();
                String bTrim = secondText.trim().toLowerCase();
                String cTrim = thirdText.trim().toLowerCase();
                // Strips the "n. " prefix after trimming and lower-casing, e.g. "1. Went" becomes
                // "went"; text of three characters or fewer is kept whole, so an empty slot stays
                // "".
                if (aTrim.length() > 3) {
                    aTrim = aTrim.substring(3, aTrim.length());
                }
                if (bTrim.length() > 3) {
                    bTrim = bTrim.substring(3, bTrim.length());
                }
                if (cTrim.length() > 3) {
                    cTrim = cTrim.substring(3, cTrim.length());
                }
                ArrayList<String> list = info2List(question.info);
                ArrayList<String> results = new ArrayList(list.size());
                // Only as many answers as there are source words are sent, in slot order; a list
                // size other than 1 to 3 leaves results empty, serialized as "[]".
                switch (list.size()) {
                    case 1: {
                        results.add(aTrim);
                    }
                    break;
                    case 2: {
                        results.add(aTrim);
                        results.add(bTrim);
                    }
                    break;
                    case 3: {
                        results.add(aTrim);
                        results.add(bTrim);
                        results.add(cTrim);
                    }
                    break;
                }
                Gson gson = new Gson();
                // For "went" and "gone" this gives ["went","gone"]; question.answer is compared in
                // the same JSON form, both sides trimmed and lower-cased, with exact string
                // equality.
                String answerActual = gson.toJson(results);
                answer = answer.trim().toLowerCase();
                answerActual = answerActual.trim().toLowerCase();
                question.result = answerActual;
                question.setRight(answer.equals(answerActual));
                submit(question);
            }
        });

        // The tip shows only while this preference is empty; the first slot tap stores a timestamp
        // there, which hides it on later visits.
        if (TextUtils.isEmpty(PreferencesManager.getPreference(DataPreferences.class).getShowPhasedExaminationWordTransformationFragment())) {
            tvTip = $(view, R.id.tvTip);
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selects a slot for editing: dismisses the tip, focuses the input with the keyboard, and
     * preloads index + ". " plus the slot's current answer. selectTextView is set before setText
     * because setText fires the text observer, which copies the text straight back into this slot;
     * "1. " alone clears it.
     */
    private void rightTextViewClick(TextView textView, int index) {

        if (null != tvTip && tvTip.getVisibility() == View.VISIBLE) {
            PreferencesManager.getPreference(DataPreferences.class).setShowPhasedExaminationWordTransformationFragment(String.valueOf(System.currentTimeMillis()));
            tvTip.setVisibility(View.GONE);
        }

        selectTextView = textView;
        et_input.setFocusable(true);
        showSoftInput(et_input);
        String str = String.valueOf(index) + ". " + getCanShowText(textView);
        et_input.setText(str);
        et_input.setSelection(str.length());
    }

    /**
     * Enables confirm when at least one slot has text beyond its three-character prefix; when all
     * three are empty it is disabled.
     */
    private void isCanSubmit() {
        String firstText = tvFirstRight.getText().toString();
        String secondText = tvSecondRight.getText().toString();
        String thirdText = tvThirdRight.getText().toString();
        if (firstText.length() > 3) {
            firstText = firstText.substring(3, firstText.length());
        }
        if (secondText.length() > 3) {
            secondText = secondText.substring(3, secondText.length());
        }
        if (thirdText.length() > 3) {
            thirdText = thirdText.substring(3, thirdText.length());
        }

        if (TextUtils.isEmpty(firstText) && TextUtils.isEmpty(secondText) && TextUtils.isEmpty(thirdText)) {
            btn_confirm.setEnabled(false);
        } else {
            btn_confirm.setEnabled(true);
        }
    }

    /**
     * Returns a slot's answer without its "n. " prefix; non-empty slot text is expected to start
     * with that prefix, as the text observer writes only "" or text longer than three characters.
     */
    private String getCanShowText(TextView textView) {
        String str = textView.getText().toString();
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str.substring(3, str.length());
    }

    @Override
    public int getResId() {
        return R.layout.fragment_phased_examination_word_transformation;
    }

    /**
     * Sets the header values and starts the countdown, then hides all three rows and reveals one
     * per source word, labelling the second as "2.<word>" with hint "2.______"; words beyond the
     * third get no row.
     */
    @Override
    public void start() {
        setDefaultViewValue(question.smallTitle, question.sorce, String.valueOf(question.time));
        startCountDown();
        ArrayList<String> list = info2List(question.info);
        int size = list.size();
        llFirst.setVisibility(View.INVISIBLE);
        llSecond.setVisibility(View.INVISIBLE);
        llThird.setVisibility(View.INVISIBLE);

        for (int i = 0; i < size; i++) {
            String orgin = list.get(i);
            if (i == 0) {
                llFirst.setVisibility(View.VISIBLE);
                tvFirstLeft.setText((i + 1) + "." + orgin);
                tvFirstRight.setHint((i + 1) + ".______");
            }
            if (1 == i) {
                llSecond.setVisibility(View.VISIBLE);
                tvSecondLeft.setText((i + 1) + "." + orgin);
                tvSecondRight.setHint((i + 1) + ".______");
            }
            if (2 == i) {
                llThird.setVisibility(View.VISIBLE);
                tvThirdLeft.setText((i + 1) + "." + orgin);
                tvThirdRight.setHint((i + 1) + ".______");
            }
        }
        showSoftInput(et_input);
    }

    @Override
    public void stop() {
        super.stop();
    }

    /**
     * Called when the countdown runs out: the answer is recorded as empty and wrong, then
     * submitted like a confirmed one.
     */
    @Override
    protected void timeOut() {
        question.result = "";
        question.setRight(false);
        submit(question);
    }

    /**
     * After moving on, posts a timeout event whose text is a fixed label followed by questionId.
     */
    @Override
    protected void nextItem() {
        super.nextItem();
        RxBus.post(new PhaseExaminationTimeoutEvent("写出单词的变形格式：" + question.questionId));
    }
}
