/*
 * Shows the result screen of an entrance or graduation course test for one course. onCreate reads
 * type, courseId and needFinish from Result2FragmentArgs, and initView binds the views and sets up
 * the bottom button. onActivityCreated hides the graduation section and starts requestData.
 * refreshUI then fills in the score, the comment list, the sentence text, the audio players and
 * the video previews, and shows the graduation section only when type is 2. The request
 * subscription is kept so that onDestroyView can cancel it before the views go away.
 */
package cn.com.garlevel.soundmark.ui.fragment.course_test;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.SystemIntentUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.BaseSoundmarkFragment;
import cn.com.garlevel.soundmark.bean.CoursePracticeResult;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;
import cn.com.garlevel.soundmark.ui.activity.SetBackgroundColor;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;

public class Result2Fragment extends BaseSoundmarkFragment {
    private static final String TAG = "ResultFragment";
    private Button btnStartStudy;
    private TextView textView;
    private LinearLayout llAllComment;
    private TextView tvTipText;
    private TextView tvErrorSoundmark;
    private TextView tvAllSentenceText;
    private ImageView imavPlayBtn_1;
    private AppCompatSeekBar seekBar_1;
    private SimpleDraweeView sdvPic1;
    private View llVideo1;
    private TextView tvEnrolComment;
    private View llGraduateLayout;
    private ImageView imavPlayBtn_2;
    private AppCompatSeekBar seekBar_2;
    private SimpleDraweeView sdvPic2;
    private View llVideo2;
    private TextView tvEndComment;

    // 入学 ｜ 毕业考试 -》 入学1 ｜ 毕业2
    private int type;
    private int courseId;
    /**
     * When true, the button reads "start learning" and finishes the activity. When false, it reads
     * "done" and goes back one step.
     */
    private boolean needFinish;
    /**
     * Held only so that onDestroyView can unsubscribe.
     */
    private Subscription subscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fromBundle throws IllegalArgumentException when type or courseId is missing from the
        // arguments; needFinish falls back to false.
        courseId = Result2FragmentArgs.fromBundle(getArguments()).getCourseId();
        type = Result2FragmentArgs.fromBundle(getArguments()).getType();
        needFinish = Result2FragmentArgs.fromBundle(getArguments()).getNeedFinish();
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_course_test_result2;
    }

    @Override
    public void initView(View contentView) {
        btnStartStudy = $(contentView, R.id.btnStartStudy);
        textView = $(contentView, R.id.textView);
        llAllComment = $(contentView, R.id.llAllComment);
        tvTipText = $(contentView, R.id.tvTipText);
        tvErrorSoundmark = $(contentView, R.id.tvErrorSoundmark);
        tvAllSentenceText = $(contentView, R.id.tvAllSentenceText);
        imavPlayBtn_1 = $(contentView, R.id.imavPlayBtn_1);
        seekBar_1 = $(contentView, R.id.seekBar_1);
        sdvPic1 = $(contentView, R.id.sdvPic1);
        llVideo1 = $(contentView, R.id.llVideo1);
        tvEnrolComment = $(contentView, R.id.tvEnrolComment);
        llGraduateLayout = $(contentView, R.id.llGraduateLayout);
        imavPlayBtn_2 = $(contentView, R.id.imavPlayBtn_2);
        seekBar_2 = $(contentView, R.id.seekBar_2);
        sdvPic2 = $(contentView, R.id.sdvPic2);
        llVideo2 = $(contentView, R.id.llVideo2);
        tvEndComment = $(contentView, R.id.tvEndComment);

        if (needFinish) {
            btnStartStudy.setText("开始学习");
        } else {
            btnStartStudy.setText("完成");
        }

        FragmentActivity activity = getActivity();
        // Only activities that implement SetBackgroundColor get the white background; other
        // activities are left as they are.
        if (activity instanceof SetBackgroundColor) {
            ((SetBackgroundColor) activity).setBackgroundColor(ContextCompat.getColor(activity, R.color.ll_public_white));
        }

        ViewExt.click(btnStartStudy, view -> {
            // The action receives the activity through NullUtil.nonCallback rather than calling
            // getActivity() directly, because getActivity() can return null once the fragment is
            // detached.
            NullUtil.nonCallback(getActivity(), context -> {
                if (needFinish) {
                    context.finish();
                } else {
                    context.onBackPressed();
                }
            });
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Hidden up front, so the graduation block stays hidden until a type 2 result is shown.
        llGraduateLayout.setVisibility(View.GONE);

        requestData();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops onNext from touching views after they are destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }

    private void requestData() {
        subscription = SoundmarkBiz.INSTANCE.getCoursePracticeResult(courseId)
                .subscribe(new Observer<Result<CoursePracticeResult>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Result<CoursePracticeResult> coursePracticeResultResult) {
                        // An error carried inside the Result is shown as a toast and skips the UI
                        // refresh, leaving the views as they were laid out.
                        if (coursePracticeResultResult.isError()) {
                            ToastAlone.showShort(coursePracticeResultResult.getErrorText());
                            return;
                        }
                        refreshUI(coursePracticeResultResult.data);
                        YXLog.d(TAG, "onNext() called with: coursePracticeResultResult = [" + coursePracticeResultResult + "]");
                    }
                });
    }

    private void refreshUI(CoursePracticeResult coursePracticeResult) {
        String mastered = "0";
        List<String> comments = new ArrayList<>();
        // Type 1 reads the enrol-prefixed fields; every other type reads the plain ones. Example:
        // with type 2 and getMastered() returning 3, the screen shows "3"; a null count shows the
        // default "0".
        if (1 == type) {
            if (coursePracticeResult.getEnrolMastered() != null) {
                mastered = String.valueOf(coursePracticeResult.getEnrolMastered());
            }
            // A null or empty list adds no comments, so the comment area stays empty.
            if (coursePracticeResult.getEnrolMasteredText() != null && coursePracticeResult.getEnrolMasteredText().size() != 0) {
                comments.addAll(coursePracticeResult.getEnrolMasteredText());
            }
        } else {
            if (coursePracticeResult.getMastered() != null) {
                mastered = String.valueOf(coursePracticeResult.getMastered());
            }
            if (coursePracticeResult.getMasteredText() != null && coursePracticeResult.getMasteredText().size() != 0) {
                comments.addAll(coursePracticeResult.getMasteredText());
            }
        }

        textView.setText(mastered);
        // Cleared first so that a repeated refresh does not append duplicate comment rows.
        llAllComment.removeAllViews();
        View itemView;
        for (String comment : comments) {
            // Inflates one row per comment, without a parent, and adds the rows to llAllComment in
            // list order.
            itemView = View.inflate(requireContext(), R.layout.soundmark_item_course_test_result_comment, null);
            ((TextView) itemView.findViewById(R.id.tvComment)).setText(comment);
            llAllComment.addView(itemView);
        }

        tvAllSentenceText.setText(coursePracticeResult.getText());
        // An empty or null written comment falls back to placeholder text meaning "no comment
        // yet".
        if (!TextUtils.isEmpty(coursePracticeResult.getEnrolWritingComment())) {
            tvEnrolComment.setText(coursePracticeResult.getEnrolWritingComment());
        } else {
            tvEnrolComment.setText("暂无点评");
        }

        // The first player uses getAudioUrl for every type. VoicePlayHelper receives the button
        // and seek bar wrapped in a VoicePlayView.
        VoicePlayView playView2 = new VoicePlayView();
        playView2.imavPlayBtn = imavPlayBtn_1;
        playView2.seekBar = seekBar_1;
        playView2.imavPlayBtn.setOnClickListener(view -> VoicePlayHelper.getInstance().play(getActivity(), coursePracticeResult.getAudioUrl(), playView2));

        // The video row appears only when a URL is present. The preview image loads from the same
        // URL with a fixed query suffix added, and tapping it opens the video through
        // SystemIntentUtil.
        if (!TextUtils.isEmpty(coursePracticeResult.getVideoUrl())) {
            llVideo1.setVisibility(View.VISIBLE);
            sdvPic1.setImageURI(coursePracticeResult.getVideoUrl() + "?vframe/png/offset/2");

            sdvPic1.setOnClickListener(view -> SystemIntentUtil.playVideo(getActivity(), coursePracticeResult.getVideoUrl()));
        } else {
            llVideo1.setVisibility(View.GONE);
        }

        // The graduation block adds a second player and video preview for the summary audio and
        // video URLs, plus the final written comment.
        if (2 == type) {
            llGraduateLayout.setVisibility(View.VISIBLE);

            VoicePlayView playView = new VoicePlayView();
            playView.imavPlayBtn = imavPlayBtn_2;
            playView.seekBar = seekBar_2;
            playView.imavPlayBtn.setOnClickListener(view -> VoicePlayHelper.getInstance().play(getActivity(), coursePracticeResult.getSumAudioUrl(), playView));

            if (!TextUtils.isEmpty(coursePracticeResult.getSumVideoUrl())) {
                llVideo2.setVisibility(View.VISIBLE);
                sdvPic2.setImageURI(coursePracticeResult.getSumVideoUrl() + "?vframe/png/offset/2");

                ViewExt.click(sdvPic2, view -> SystemIntentUtil.playVideo(getActivity(), coursePracticeResult.getSumVideoUrl()));
            } else {
                llVideo2.setVisibility(View.GONE);
            }

            // Same placeholder fallback as the enrol comment above.
            if (TextUtils.isEmpty(coursePracticeResult.getWritingComment())) {
                tvEndComment.setText("暂无点评");
            } else {
                tvEndComment.setText(coursePracticeResult.getWritingComment());
            }

        } else {
            // Any type other than 2 keeps the graduation block hidden.
            llGraduateLayout.setVisibility(View.GONE);
        }
    }
}
