/*
 * Runs one speaking question. The user records a reading of subject.text, XFYun scores it as a
 * sentence, and the score goes to officialLevelTestViewModel.addResult. At first only the record
 * button is shown; NEXT appears after a score is stored, and tapping it moves to the next page.
 * isRecordFailed links the control callbacks with the evaluation callback. It is cleared when
 * recording starts and set on failure or on next, and any result that arrives while it is set is
 * dropped without scoring.
 */
package org.galrodex.app.lib.ui.level_test;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.XFYun;

import com.google.gson.Gson;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.resp.MstLevelTestBean;
import org.galrodex.app.lib.widget.MstStudyControlGroupLayout;

public class SubjectSpokenFragment extends BaseSubjectFragment {
    private static final String TAG = "SubjectSpokenFragment";
    private TextView tvText;
    private TextView tvHint;
    private MstStudyControlGroupLayout controlGroupLayout;

    private boolean isRecordFailed;


    public static SubjectSpokenFragment newInstance(MstLevelTestBean.DetailsBean subject) {
        //传递参数
        Bundle bundle = new Bundle();
        bundle.putString("subject", subject.toGson());

        SubjectSpokenFragment fragment = new SubjectSpokenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_test_subject_spoken;
    }

    @Override
    protected void onCreateViewBindView(View root, Bundle savedInstanceState) {
        super.onCreateViewBindView(root, savedInstanceState);
        tvText = root.findViewById(R.id.tvText);
        tvHint = root.findViewById(R.id.tvHint);
        controlGroupLayout = root.findViewById(R.id.controlGroupLayout);

        controlGroupLayout.setOnControlGroupListener(new MstStudyControlGroupLayout.OnControlGroupListener() {
            @Override
            public void startPlay() {

            }

            @Override
            public void stopPlay() {

            }

            @Override
            public void startRecord() {
                // Cleared before each evaluation, so a failure flagged during an earlier recording
                // does not drop this one.
                isRecordFailed = false;
                XFYun.getInstance().startEvaluating(getActivity(),
                        subject.text,
                        IseCategory.SENTENCE,
                        "",
                        result -> {
                            // The record animation stops for every result, including results
                            // dropped just below.
                            controlGroupLayout.stopRecordAnim();
                            if (isRecordFailed) {
                                return;
                            }

                            YXLog.e(TAG, "simpleEvaluatorResult->" + new Gson().toJson(result));
                            officialLevelTestViewModel.addResult(subject, result.getScore(), "");

                            controlGroupLayout.changeBtnShowStatus(MstStudyControlGroupLayout.BtnEnum.NEXT, true);
                        },
                        "迈斯通入学测试-口语测试",
                        0);
            }

            @Override
            public void stopRecord() {
                XFYun.getInstance().cancelRecord();
            }

            @Override
            public void nextStep() {
                // Set before cancelling, so a result delivered after leaving the page is not
                // added.
                isRecordFailed = true;
                controlGroupLayout.stopRecordAnim();
                XFYun.getInstance().cancelRecord();
                nextPage();
            }

            @Override
            public void recordFailed() {

                // On failure no score is stored and NEXT is left as it was.
                isRecordFailed = true;
                controlGroupLayout.stopRecordAnim();
                XFYun.getInstance().cancelRecord();

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // PLAY is hidden here, and its callbacks are empty. NEXT stays hidden until a score is
        // stored.
        controlGroupLayout.changeBtnShowStatus(MstStudyControlGroupLayout.BtnEnum.PLAY, false);
        controlGroupLayout.changeBtnShowStatus(MstStudyControlGroupLayout.BtnEnum.RECORD, true);
        controlGroupLayout.changeBtnShowStatus(MstStudyControlGroupLayout.BtnEnum.NEXT, false);

        tvText.setText(subject.text);

        // With no hints, tvHint keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(subject.hints)) {
            tvHint.setText(subject.hints);
        }
    }

    @Override
    void start() {
        super.start();
    }

    @Override
    void stop() {
        super.stop();
    }


}
