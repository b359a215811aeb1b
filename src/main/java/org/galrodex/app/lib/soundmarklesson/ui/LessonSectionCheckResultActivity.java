/*
 * Shows one row per section of a lesson with the student's score, sentence text and a play button
 * for the recorded rehearsal, or a no-data row when a section has no result. Rows are rebuilt from
 * scratch each time the section list emits, and the list is requested on every onResume. One
 * shared YxMediaUtil4Exo player is used for all rows; playView and playSeekBar remember the row
 * that last started playing so the next tap can reset it, and the player is released in onDestroy.
 */
package org.galrodex.app.lib.soundmarklesson.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.media.exoplayer.DataInterface;
import cn.com.garlevel.common.media.exoplayer.YxMediaUtil4Exo;
import cn.com.garlevel.common.utils.NullUtil;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.resp.MstLessonRehearsalBean;
import org.galrodex.app.lib.databinding.MstAppSoundmarkActLessonSectionCheckResultBinding;
import org.galrodex.app.lib.databinding.MstAppSoundmarkItemLessonSectionResultBinding;
import org.galrodex.app.lib.databinding.MstAppSoundmarkItemLessonSectionResultNoDataBinding;
import org.galrodex.app.lib.soundmarklesson.viewmodel.LessonSectionViewModel;

public class LessonSectionCheckResultActivity extends BaseMstActivity {

    private static final String PARAM_LESSON_ID = "lessonId";

    private MstAppSoundmarkActLessonSectionCheckResultBinding viewBinding;
    private int lessonId;
    private LessonSectionViewModel lessonSectionViewModel;
    /**
     * Both stay null until the first play tap, then point at the most recently tapped row.
     */
    private ImageView playView;
    private AppCompatSeekBar playSeekBar;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        lessonId = getIntent().getIntExtra(PARAM_LESSON_ID, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        lessonSectionViewModel = LessonSectionViewModel.getInstance(this);
        lessonSectionViewModel.initData(lessonId);
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding() {
        viewBinding = MstAppSoundmarkActLessonSectionCheckResultBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        ViewExt.click(viewBinding.imavClose, v -> {
            NullUtil.nonCallback(this, mContext -> {
                mContext.finish();
            });
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lessonSectionViewModel.lessonCategoryListLiveData().observe(this, data -> {
            parseData(data, list -> {
                // Clears earlier rows so a re-emission after onResume replaces the list instead of
                // appending to it.
                viewBinding.linearLayout.removeAllViews();
                // Counts every section, with or without a result, so labels follow list position:
                // results for sections 1 and 3 only still give Section: 1, 2, 3.
                int indexNum = 1;
                LinearLayout rootView = null;
                for (MstLessonRehearsalBean mstLessonRehearsalBean : list) {
                    // A null studentRehearsal selects the no-data layout, which has no play
                    // button.
                    if (mstLessonRehearsalBean.studentRehearsal != null) {
                        MstAppSoundmarkItemLessonSectionResultBinding item = MstAppSoundmarkItemLessonSectionResultBinding.inflate(getLayoutInflater());
                        rootView = item.getRoot();
                        item.tvSort.setText("Section: " + indexNum++);
                        item.tvScore.setText(String.valueOf(mstLessonRehearsalBean.studentRehearsal.score));
                        item.tvAllSentenceText.setText(mstLessonRehearsalBean.studentRehearsal.text);
                        // 播放练习录音
                        ViewExt.click(item.imavPlayBtn, v1 -> {
                            // The previous row's icon and bar are reset before the fields are
                            // switched to this row; doing it afterwards would reset the new row
                            // instead.
                            NullUtil.nonCallback(playView, mView -> {
                                mView.setImageResource(R.drawable.soundmark_entrance_test_voice_play);
                            });
                            NullUtil.nonCallback(playSeekBar, seekBar -> seekBar.setProgress(0));
                            playView = item.imavPlayBtn;
                            playSeekBar = item.seekBar;
                            // Release is called before play on each tap, so the player is reset
                            // before this row's audio is handed to it.
                            YxMediaUtil4Exo.getInstance().release("LessonSectionCheckResultActivity");
                            YxMediaUtil4Exo.getInstance().play(this, new DataInterface() {
                                @Override
                                public Uri getUri() {
                                    return Uri.parse(mstLessonRehearsalBean.studentRehearsal.audio);
                                }

                                @Override
                                public void setProgress(long position, long duration) {
                                    // Each progress tick hides the loading shown by start and
                                    // sizes the bar to the duration, cast to int.
                                    dismissLoading();
                                    item.seekBar.setMax((int) duration);
                                    item.seekBar.setProgress((int) position);
                                }

                                @Override
                                public void start() {
                                    showLoading("音频播放启动中");
                                    // Uses the playView field, which at this point holds this
                                    // row's button unless another row has been tapped since.
                                    playView.setImageResource(R.drawable.soundmark_entrance_voice_stop);
                                }

                                @Override
                                public void complete() {
                                    // Completion restores the play icon and rewinds this row's bar
                                    // to 0.
                                    playView.setImageResource(R.drawable.soundmark_entrance_test_voice_play);
                                    item.seekBar.setProgress(0);
                                }
                            });
                        });
                    } else {
                        MstAppSoundmarkItemLessonSectionResultNoDataBinding itemNoData = MstAppSoundmarkItemLessonSectionResultNoDataBinding.inflate(getLayoutInflater());
                        itemNoData.tvSort.setText("Section: " + indexNum++);
                        rootView = itemNoData.getRoot();
                    }
                    viewBinding.linearLayout.addView(rootView);
                }
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again here refreshes the scores after returning from other screens.
        lessonSectionViewModel.requestSectionList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁播放器
        YxMediaUtil4Exo.getInstance().release("LessonSectionCheckResultActivity onDestroy");
    }

    /**
     * Builds the intent with the lesson id extra that onCreateLoadIntentData reads.
     */
    public static void start(Context mContext, int lessonId) {
        Intent i = new Intent(mContext, LessonSectionCheckResultActivity.class);
        i.putExtra(PARAM_LESSON_ID, lessonId);
        mContext.startActivity(i);
    }


    @Override
    protected boolean isEnableTranslucentStatus() {
        return true;
    }

    @Override
    protected boolean isStatusBarLightMode() {
        return false;
    }
}
