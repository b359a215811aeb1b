/*
 * Shows the result screen after a lesson exercise and lets the learner close it or restart the
 * same exercise. The caller passes a StudyGetStarBean through start(), which stores it as a JSON
 * extra; onCreateLoadIntentData turns it back into a bean, onCreateBindView finds the views and
 * sets the click handlers, and onCreate fills the screen. Listening types get a duration-only
 * layout with the stars hidden. All other types turn the score into zero to five stars and pick
 * success or retry wording and button styles from that count. The restart button reopens the
 * activity that matches the bean's type, then finishes this one.
 */
package org.galrodex.app.lib.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.com.garlevel.common.ext.ViewExt;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.StudyGetStarBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean.LessonsBean;
import org.galrodex.app.lib.ui.course.preview.CoursePreviewActivity;
import org.galrodex.app.lib.ui.course.repeat.CourseRepeatActivity;
import org.galrodex.app.lib.ui.course.role_play.CourseRolePlayActivity;
import org.galrodex.app.lib.ui.course.sentence.CourseSentenceActivity;

public class StudyGetStarActivity extends BaseMstActivity {

    /**
     * Intent extra key that start() writes and onCreateLoadIntentData reads back.
     */
    private static final String PARAM_DATA = "data";
    /**
     * Set from the intent extra before views are bound. onCreate reads its type without a null
     * check, while the restart handler does check for null.
     */
    private StudyGetStarBean studyGetStarBean;

    @Override
    protected void onCreateLoadIntentData(@Nullable Bundle savedInstanceState) {
        // Rebuilds the bean from the JSON string that start() put into the intent.
        studyGetStarBean = StudyGetStarBean.fromJson(getIntent().getStringExtra(PARAM_DATA));
    }

    @Override
    protected int onCreateLayoutId() {
        return R.layout.mst_app_act_study_get_star;
    }

    private ImageView imavClose;
    private TextView tvCongratulation;
    private TextView tvStar;
    private TextView tvRecordCount;
    private TextView tvRecordCount2;
    private TextView tvRecordCountFlag;
    private TextView tvStudyTime;
    private TextView tvStudyTime21;
    private TextView tvStudyTimeFlag;
    private TextView tvCenterFlag;
    private TextView tvCenterCount;
    private TextView tvCenterCount2;
    private ImageView imavStar1, imavStar2, imavStar3, imavStar4, imavStar5;
    /**
     * Star views in left-to-right order, so index i is lit when i is less than the star count.
     */
    private ArrayList<ImageView> starImages = new ArrayList<>(5);
    private Button btnReStudy;
    private Button btnBackIndex;

    @Override
    protected void onCreateBindView() {
        imavClose = (ImageView) findViewById(R.id.imavClose);
        tvCongratulation = (TextView) findViewById(R.id.tvCongratulation);
        tvStar = (TextView) findViewById(R.id.tvStar);
        tvRecordCount = (TextView) findViewById(R.id.tvRecordCount);
        tvRecordCount2 = (TextView) findViewById(R.id.tvRecordCount2);
        tvRecordCountFlag = (TextView) findViewById(R.id.tvRecordCountFlag);
        tvStudyTime = (TextView) findViewById(R.id.tvStudyTime);
        tvStudyTime21 = (TextView) findViewById(R.id.tvStudyTime21);
        tvStudyTimeFlag = (TextView) findViewById(R.id.tvStudyTimeFlag);
        tvCenterFlag = (TextView) findViewById(R.id.tvCenterFlag);
        tvCenterCount = (TextView) findViewById(R.id.tvCenterCount);
        tvCenterCount2 = (TextView) findViewById(R.id.tvCenterCount2);
        imavStar1 = (ImageView) findViewById(R.id.imavStar1);
        imavStar2 = (ImageView) findViewById(R.id.imavStar2);
        imavStar3 = (ImageView) findViewById(R.id.imavStar3);
        imavStar4 = (ImageView) findViewById(R.id.imavStar4);
        imavStar5 = (ImageView) findViewById(R.id.imavStar5);
        btnReStudy = (Button) findViewById(R.id.btnReStudy);
        btnBackIndex = (Button) findViewById(R.id.btnBackIndex);
        // Clearing first keeps the list at exactly five entries even if binding runs again.
        starImages.clear();
        starImages.add(imavStar1);
        starImages.add(imavStar2);
        starImages.add(imavStar3);
        starImages.add(imavStar4);
        starImages.add(imavStar5);
        ViewExt.click(imavClose, v -> finish());
        ViewExt.click(btnBackIndex, v -> finish());
        // Restarts the exercise that produced this result. A null bean, or a type not listed
        // below, does nothing and leaves the screen open.
        ViewExt.click(btnReStudy, v -> {
            if (studyGetStarBean != null) {
                switch (studyGetStarBean.type) {
                    case PREVIEW:
                        CoursePreviewActivity.start(this, studyGetStarBean.lessonId);
                        finish();
                        break;
                    case LISTENING:
                    case LISTENING_VIDEO:
                    case REPETITION:
                    case REPETITION_VIDEO:
                        // The first flag is true only for the two non-video types (LISTENING,
                        // REPETITION), the second only for the two listening types, and the last
                        // is always true; for example REPETITION_VIDEO passes false, false, true.
                        CourseRepeatActivity.start(this,
                                studyGetStarBean.lessonId,
                                studyGetStarBean.type == LessonsBean.CategoriesBean.CategoryTypeEnum.LISTENING || studyGetStarBean.type == LessonsBean.CategoriesBean.CategoryTypeEnum.REPETITION,
                                studyGetStarBean.type == LessonsBean.CategoriesBean.CategoryTypeEnum.LISTENING || studyGetStarBean.type == LessonsBean.CategoriesBean.CategoryTypeEnum.LISTENING_VIDEO, true
                        );
                        finish();
                        break;
                    case KEY_SENTENCE:
                        CourseSentenceActivity.start(this, studyGetStarBean.lessonId);
                        finish();
                        break;
                    case ROLE_REHEARSAL:
                        CourseRolePlayActivity.start(this, studyGetStarBean.lessonId);
                        finish();
                        break;
                }
            }
        });

    }

    @Override
    protected void onCreateInitViewModel() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is styled before super.onCreate runs.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUIStatusBarHelper.translucent(this);
        super.onCreate(savedInstanceState);
        // The code below reads the bean and the bound views, so it relies on the base class having
        // run the load and bind hooks inside super.onCreate.
        if (studyGetStarBean.type == LessonsBean.CategoriesBean.CategoryTypeEnum.LISTENING ||
                studyGetStarBean.type == LessonsBean.CategoriesBean.CategoryTypeEnum.LISTENING_VIDEO) {
            //精听不显示星星
            for (View st : starImages) {
                st.setVisibility(View.INVISIBLE);
            }
            tvCongratulation.setText(R.string.mst_app_text_study_small_result_congratulation);
            tvStar.setText("本次精听练习");
            tvCenterCount.setVisibility(View.VISIBLE);
            tvCenterCount2.setVisibility(View.VISIBLE);
            tvCenterFlag.setVisibility(View.VISIBLE);
            // Integer division truncates seconds to whole minutes, so 125 shows as 2 and anything
            // under 60 shows as 0.
            tvCenterCount.setText(String.valueOf(studyGetStarBean.studyDur / 60));
            tvCenterCount2.setText("min");
            tvCenterFlag.setText("练习时长");
            // The record and study-time columns are made INVISIBLE rather than GONE, so they still
            // take up space in the layout.
            tvRecordCount.setVisibility(View.INVISIBLE);
            tvRecordCount2.setVisibility(View.INVISIBLE);
            tvRecordCountFlag.setVisibility(View.INVISIBLE);
            tvStudyTime.setVisibility(View.INVISIBLE);
            tvStudyTime21.setVisibility(View.INVISIBLE);
            tvStudyTimeFlag.setVisibility(View.INVISIBLE);
            // Here the back button gets the filled style and the restart button the outline style,
            // the same as the success case below.
            btnReStudy.setBackgroundResource(R.drawable.mst_app_btn_bg_pure_line_eee_radius_25);
            btnReStudy.setTextColor(ContextCompat.getColor(this, R.color.ll_public_new_blue));
            btnBackIndex.setBackgroundResource(R.drawable.mst_app_btn_bg_blue_radius_25);
            btnBackIndex.setTextColor(ContextCompat.getColor(this, R.color.mst_app_pure_write));
        } else {
            // Thresholds are checked from highest to lowest, each overwriting the last, so the
            // lowest one the score falls under wins; for example score 80 passes 91 and 86 but not
            // 76, giving 3 stars. Ranges: 91 and up gives 5, 86–90 gives 4, 76–85 gives 3, 60–75
            // gives 2, 40–59 gives 1, and below 40 gives 0.
            int star = 5;
            if (studyGetStarBean.score < 91) {
                star = 4;
            }
            if (studyGetStarBean.score < 86) {
                star = 3;
            }
            if (studyGetStarBean.score < 76) {
                star = 2;
            }
            if (studyGetStarBean.score < 60) {
                star = 1;
            }
            if (studyGetStarBean.score < 40) {
                star = 0;
            }
            // Lights the first star-count images and shows the other image on the rest; for
            // example 3 stars fills indexes 0–2 and leaves 3 and 4 unlit.
            for (int i = 0; i < 5; i++) {
                if (i < star) {
                    starImages.get(i).setImageResource(R.drawable.mst_app_ic_star_1);
                } else {
                    starImages.get(i).setImageResource(R.drawable.mst_app_ic_star_2);
                }
            }
            // Three or more stars counts as a pass.
            if (star >= 3) {
                tvCongratulation.setText(R.string.mst_app_text_study_small_result_congratulation);
                // The span runs from character index 4 to two characters before the end of the
                // formatted resource text, so it relies on that string keeping a four-character
                // prefix and a two-character suffix around the star count.
                SpannableString ss = new SpannableString(getString(R.string.mst_app_text_study_get_star, String.valueOf(star)));
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.mst_app_unit_progress_color_1)), 4, ss.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ss.setSpan(new RelativeSizeSpan(1.5f), 4, ss.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvStar.setText(ss);
                btnReStudy.setBackgroundResource(R.drawable.mst_app_btn_bg_pure_line_eee_radius_25);
                btnReStudy.setTextColor(ContextCompat.getColor(this, R.color.ll_public_new_blue));
                btnBackIndex.setBackgroundResource(R.drawable.mst_app_btn_bg_blue_radius_25);
                btnBackIndex.setTextColor(ContextCompat.getColor(this, R.color.mst_app_pure_write));
            } else {
                // Below three stars the styles are swapped, so restart becomes the filled button
                // and back becomes the outline one.
                tvCongratulation.setText(R.string.mst_app_text_study_small_result_unlock);
                tvStar.setText(R.string.mst_app_text_study_small_result_please_try_again);
                btnReStudy.setBackgroundResource(R.drawable.mst_app_btn_bg_blue_radius_25);
                btnReStudy.setTextColor(ContextCompat.getColor(this, R.color.mst_app_pure_write));
                btnBackIndex.setBackgroundResource(R.drawable.mst_app_btn_bg_pure_line_eee_radius_25);
                btnBackIndex.setTextColor(ContextCompat.getColor(this, R.color.ll_public_new_blue));
            }


            // The left column shows three texts supplied by the caller.
            tvRecordCount.setText(studyGetStarBean.leftTipText1);
            tvRecordCount2.setText(studyGetStarBean.leftTipText2);
            tvRecordCountFlag.setText(studyGetStarBean.leftTipText3);
            // Whole minutes again, truncated as in the listening branch.
            tvStudyTime.setText(String.valueOf(studyGetStarBean.studyDur / 60));
        }
    }

    /**
     * The bean travels as a JSON string in the intent, and onCreateLoadIntentData parses it back.
     */
    public static void start(Context context, StudyGetStarBean studyGetStarBean) {
        Intent intent = new Intent(context, StudyGetStarActivity.class);
        intent.putExtra(PARAM_DATA, studyGetStarBean.toJson());
        context.startActivity(intent);
    }
}
