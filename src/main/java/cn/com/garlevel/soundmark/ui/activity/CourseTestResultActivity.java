/*
 * Shows the practice result for one course. start packs courseId, type and needFinish into the
 * Intent, and onCreate reads them, binds the views and sets the button label. Each onResume
 * fetches the result through SoundmarkBiz and passes the data to refreshUI. refreshUI fills in the
 * mastered value, the comment list, the sentence text and the first audio and video block, and
 * shows the second block only when type is 2. The button finishes the activity whatever its label.
 */
package cn.com.garlevel.soundmark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.SystemIntentUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.BaseSoundmarkActivity;
import cn.com.garlevel.soundmark.bean.CoursePracticeResult;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;
import cn.com.garlevel.soundmark.ui.fragment.course_test.VoicePlayHelper;
import cn.com.garlevel.soundmark.ui.fragment.course_test.VoicePlayView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public final class CourseTestResultActivity extends BaseSoundmarkActivity {

  private static final String PARAM_COURSE_ID = "courseId";
  private static final String PARAM_TYPE = "type";
  private static final String PARAM_NEED_FINISH = "needFinish";
  private Button btnStartStudy;
  private TextView textView;
  private LinearLayout llAllComment;
  private TextView tvTipText;
  private TextView tvErrorSoundmark;
  private TextView tvAllSentenceText;
  private View llVideo1;
  private SimpleDraweeView sdvPic1;
  private ImageView imavPlayBtn_1;
  private AppCompatSeekBar seekBar_1;
  private TextView tvEnrolComment;
  private View llGraduateLayout;
  private View llVideo2;
  private SimpleDraweeView sdvPic2;
  private ImageView imavPlayBtn_2;
  private AppCompatSeekBar seekBar_2;
  private TextView tvEndComment;

  /**
   * Default to 0 when the extras are absent; type selects which result fields refreshUI reads.
   */
  private int courseId;
  private int type;
  private boolean needFinish;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    courseId = getIntent().getIntExtra(PARAM_COURSE_ID, 0);
    type = getIntent().getIntExtra(PARAM_TYPE, 0);
    needFinish = getIntent().getBooleanExtra(PARAM_NEED_FINISH, false);
    setContentView(R.layout.soundmark_frg_course_test_result2);

    btnStartStudy = findViewById(R.id.btnStartStudy);
    textView = findViewById(R.id.textView);
    llAllComment = findViewById(R.id.llAllComment);
    tvTipText = findViewById(R.id.tvTipText);
    tvErrorSoundmark = findViewById(R.id.tvErrorSoundmark);
    tvAllSentenceText = findViewById(R.id.tvAllSentenceText);
    imavPlayBtn_1 = findViewById(R.id.imavPlayBtn_1);
    seekBar_1 = findViewById(R.id.seekBar_1);
    sdvPic1 = findViewById(R.id.sdvPic1);
    llVideo1 = findViewById(R.id.llVideo1);
    tvEnrolComment = findViewById(R.id.tvEnrolComment);
    llGraduateLayout = findViewById(R.id.llGraduateLayout);
    imavPlayBtn_2 = findViewById(R.id.imavPlayBtn_2);
    seekBar_2 = findViewById(R.id.seekBar_2);
    sdvPic2 = findViewById(R.id.sdvPic2);
    llVideo2 = findViewById(R.id.llVideo2);
    tvEndComment = findViewById(R.id.tvEndComment);

    // needFinish only chooses the button label; the click handler below finishes the activity in
    // both cases.
    if (needFinish) {
      btnStartStudy.setText("开始学习");
    } else {
      btnStartStudy.setText("完成");
    }
    ViewExt.click(btnStartStudy, (view) -> {
      finish();
    });

    // Hidden until refreshUI finds type 2.
    llGraduateLayout.setVisibility(View.GONE);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on each resume, so returning to the activity refetches and redraws the result.
    requestData();
  }

  private void requestData() {
    SoundmarkBiz.INSTANCE
        .getCoursePracticeResult(courseId)
        .subscribe(new Observer<Result<CoursePracticeResult>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onNext(Result<CoursePracticeResult> coursePracticeResultResult) {
            // An error result only shows its error text as a short toast and leaves the current UI
            // as it is.
            if (coursePracticeResultResult.isError()) {
              ToastAlone.showShort(coursePracticeResultResult.getErrorText());
            } else {
              refreshUI(coursePracticeResultResult.data);
              YXLog.d(TAG, "onNext() called with: coursePracticeResultResult = ["
                  + coursePracticeResultResult + "]");
            }
          }
        });
  }

  private void refreshUI(CoursePracticeResult coursePracticeResult) {
    // Falls back to "0" when the selected mastered value is null. For type 1 with
    // getEnrolMastered() returning 85, textView shows "85". Any other type, including 0 and 2,
    // reads getMastered() and getMasteredText() instead.
    String strMastered = "0";
    List<String> comments = new ArrayList<>();
    if (1 == type) {
      if (coursePracticeResult.getEnrolMastered() != null) {
        strMastered = String.valueOf(coursePracticeResult.getEnrolMastered());
      }
      if (coursePracticeResult.getEnrolMasteredText() != null &&
          coursePracticeResult.getEnrolMasteredText().size() != 0) {
        comments.addAll(coursePracticeResult.getEnrolMasteredText());
      }
    } else {
      if (coursePracticeResult.getMastered() != null) {
        strMastered = String.valueOf(coursePracticeResult.getMastered());
      }
      if (coursePracticeResult.getMasteredText() != null &&
          coursePracticeResult.getMasteredText().size() != 0) {
        comments.addAll(coursePracticeResult.getMasteredText());
      }
    }
    textView.setText(strMastered);

    // Clearing first keeps comments from piling up when a later resume calls refreshUI again. One
    // row is inflated per comment, so an empty list leaves the container empty.
    llAllComment.removeAllViews();
    for (String comment : comments) {
      View view = View.inflate(this, R.layout.soundmark_item_course_test_result_comment, null);
      ((TextView) view.findViewById(R.id.tvComment)).setText(comment);
      llAllComment.addView(view);
    }

    tvAllSentenceText.setText(coursePracticeResult.getText());
    // A null or empty writing comment shows a fixed placeholder text instead.
    if (!TextUtils.isEmpty(coursePracticeResult.getEnrolWritingComment())) {
      tvEnrolComment.setText(coursePracticeResult.getEnrolWritingComment());
    } else {
      tvEnrolComment.setText("暂无点评");
    }

    // A new VoicePlayView is given the first play button and seek bar on each refresh. The click
    // listener replaces any earlier one and sends the audio URL and this view to
    // VoicePlayHelper.getInstance().play.
    final VoicePlayView voicePlayView1 = new VoicePlayView();
    voicePlayView1.imavPlayBtn = imavPlayBtn_1;
    voicePlayView1.seekBar = seekBar_1;
    voicePlayView1.imavPlayBtn.setOnClickListener((v) -> {
      VoicePlayHelper.getInstance().play(this, coursePracticeResult.getAudioUrl(), voicePlayView1);
    });

    // With a non-empty video URL, the block is shown, the image view loads the URL with a fixed
    // query suffix appended, and a tap hands the plain URL to SystemIntentUtil.playVideo.
    // Otherwise the whole block is hidden.
    if (!TextUtils.isEmpty(coursePracticeResult.getVideoUrl())) {
      llVideo1.setVisibility(View.VISIBLE);
      sdvPic1.setImageURI(
          coursePracticeResult.getVideoUrl() + "?vframe/png/offset/2");
      sdvPic1.setOnClickListener((v) -> {
        SystemIntentUtil.playVideo(this, coursePracticeResult.getVideoUrl());
      });
    } else {
      llVideo1.setVisibility(View.GONE);
    }

    // Only type 2 shows the second block, which uses the sum audio URL, the sum video URL and the
    // writing comment. For every other type the block is hidden again, so a visibility set by an
    // earlier refresh cannot remain.
    if (2 == type) {
      llGraduateLayout.setVisibility(View.VISIBLE);

      final VoicePlayView voicePlayView2 = new VoicePlayView();
      voicePlayView2.imavPlayBtn = imavPlayBtn_2;
      voicePlayView2.seekBar = seekBar_2;
      voicePlayView2.imavPlayBtn.setOnClickListener((v) -> {
        VoicePlayHelper.getInstance()
            .play(this, coursePracticeResult.getSumAudioUrl(), voicePlayView2);
      });
      if (!TextUtils.isEmpty(coursePracticeResult.getSumVideoUrl())) {
        llVideo2.setVisibility(View.VISIBLE);
        sdvPic2.setImageURI(
            coursePracticeResult.getSumVideoUrl() + "?vframe/png/offset/2");
        // Here the tap is registered through ViewExt.click, whereas sdvPic1 uses
        // setOnClickListener directly.
        ViewExt.click(sdvPic2, (view) -> {
          SystemIntentUtil.playVideo(this, coursePracticeResult.getSumVideoUrl());
        });
      } else {
        llVideo2.setVisibility(View.GONE);
      }

      if (TextUtils.isEmpty(coursePracticeResult.getWritingComment())) {
        tvEndComment.setText("暂无点评");
      } else {
        tvEndComment.setText(coursePracticeResult.getWritingComment());
      }
    } else {
      llGraduateLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Builds the Intent with the three extras under the same keys onCreate reads.
   */
  public static void start(
      Context context, int courseId, int type, boolean needFinish
  ) {
    Intent starter = new Intent(context, CourseTestResultActivity.class);
    starter.putExtra(PARAM_COURSE_ID, courseId);
    starter.putExtra(PARAM_TYPE, type);
    starter.putExtra(PARAM_NEED_FINISH, needFinish);
    context.startActivity(starter);
  }

  /**
   * Log tag passed to YXLog.d in requestData.
   */
  private static final String TAG = "CourseTestResultActivit";

}
