/*
 * Shows a lesson's preview as a scrolling list and opens the study screen at the item the learner
 * taps. The lesson id comes from the saved state or the launch intent and is passed to
 * CoursePreviewViewModel. Each onResume asks that model for the preview, and its LiveData feeds
 * refreshUI, which flattens words, sentences and cultural points into one adapter list with
 * header, separator and closing rows. The click callbacks turn a list position back into an index
 * that counts only content rows. After a load, a one-time demo animation flashes the press colour
 * on the second visible row, and onPause cancels it.
 */
package org.galrodex.app.lib.ui.course.preview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.MstLessonSubmitViewModel;
import org.galrodex.app.lib.arch.viewmodel.course.CoursePreviewViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.CoursePreviewBean;
import org.galrodex.app.lib.bean.resp.MstLessonPreviewBean;
import org.galrodex.app.lib.ui.course.adapter.CoursePreviewAdapter;

/**
 * Description: 课程预习
 */
public class CoursePreviewActivity extends BaseMstActivity {

    /**
     * Extra key used both in the launch intent and in the saved-instance bundle, so the id
     * survives recreation.
     */
    public static final String PARAM_LESSON_ID = "lessonId";

    /**
     * Header text for the words section; clickSentence compares the first row's header text with
     * this to tell whether a words section sits above the sentences.
     */
    public static final String ITEM_WORD_TEXT = "单词及表达 Words & Expressions";

    public static final String ITEM_SENTENCE_TEXT = "句型 Sentence Patterns";

    public static final String ITEM_CULTURES_TEXT = "文化点 Cultural Points";

    private static final String TAG = "CoursePreviewActivity";

    private CoursePreviewViewModel coursePreviewViewModel;

    private MstLessonSubmitViewModel mstLessonSubmitViewModel;

    private int lessonId;

    private ImageView imavClose;

    private RecyclerView recyclerView;

    private CoursePreviewAdapter adapter;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        // Saved state wins over the intent when restoring; 0 is the fallback when neither holds
        // the key.
        if (savedInstanceState != null) {
            lessonId = savedInstanceState.getInt(PARAM_LESSON_ID, 0);
        } else {
            lessonId = getIntent().getIntExtra(PARAM_LESSON_ID, 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        NullUtil.nonCallback(outState, bundle -> bundle.putInt(PARAM_LESSON_ID, lessonId));
    }

    @Override
    protected void onCreateInitViewModel() {
        coursePreviewViewModel = CoursePreviewViewModel.getInstance(this);
        mstLessonSubmitViewModel = MstLessonSubmitViewModel.getInstance(this);
        mstLessonSubmitViewModel.initData(true);
        // setLessonId reads the field, so it only has a value if onCreateLoadIntentData ran
        // earlier.
        coursePreviewViewModel.setLessonId(lessonId);
    }

    @Override
    protected int onCreateLayoutId() {
        return R.layout.mst_app_act_course_preview;
    }

    @Override
    protected void onCreateBindView() {
        imavClose = findViewById(R.id.imavClose);
        recyclerView = findViewById(R.id.recyclerView);
        ViewExt.click(imavClose, v -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUIStatusBarHelper.translucent(this);
        super.onCreate(savedInstanceState);
        // recyclerView is used straight after super.onCreate, so it must already have been bound
        // by onCreateBindView during that call.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final Context context = this;
        // The adapter starts empty and refreshUI replaces its data; the positions passed to the
        // callbacks count every row, including headers, separators and the closing row.
        adapter = new CoursePreviewAdapter(new ArrayList<>(), new CoursePreviewAdapter.CoursePreviewAdapterClick() {
            @Override
            public void clickWord(MstLessonPreviewBean.WordsBean tipsBean, int pos) {
                // When words exist, their header is always row 0, so subtracting 1 gives the
                // word's index among content rows; for example, the third word at pos 3 opens
                // study index 2.
                CoursePreviewStudyActivity.start(context, lessonId, pos - 1);
            }

            @Override
            public void clickSentence(MstLessonPreviewBean.SentencesBean sentencesBean, int pos) {
                // Rows to skip before a sentence: only the sentence header (1) when there are no
                // words, or the words header, the separator and the sentence header (3). Two words
                // put the first sentence at pos 5, and 5 - 3 = 2, right after words 0 and 1.
                int initShowPos;
                CoursePreviewBean firstBean = adapter.getData().get(0);
                if (ITEM_WORD_TEXT.equals(firstBean.text.text)) {
                    initShowPos = 3;
                } else {
                    initShowPos = 1;
                }
                CoursePreviewStudyActivity.start(context, lessonId, pos - initShowPos);
            }

            @Override
            public void clickCultures(MstLessonPreviewBean.SentencesBean sentencesBean, int pos) {
                // Each section adds a header with non-null text, and each section after the first
                // adds a separator, so h headers mean 2h-1 non-content rows above the cultural
                // items; with all three sections that is 5.
                int headBean = 0;
                for (CoursePreviewBean bean : adapter.getData()) {
                    if (bean.text != null) {
                        headBean++;
                    }
                }
                CoursePreviewStudyActivity.start(context, lessonId, pos - (headBean * 2 - 1));
            }

            @Override
            public void clickButton() {
                // The list always ends with the type-4 row, so a size of 1 means there is no
                // content and the tap does nothing; otherwise study starts at index 0.
                if (adapter.getData().size() > 1) {
                    CoursePreviewStudyActivity.start(context, lessonId, 0);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(1);
        adapter.isFirstOnly(false);
        coursePreviewViewModel.mstLessonPreviewLiveData().observe(this,
                data -> parseData(data, this::refreshUI));
        // Nothing in this class sends a submit; when this LiveData delivers data, the callback
        // passed to parseData dismisses loading and closes the page.
        mstLessonSubmitViewModel.mstLessonSubmitLiveData().observe(this,
                data -> parseData(data, bean -> {
                    dismissLoading();
                    finish();
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume reloads the list after the learner returns from the study
        // screen, and each reload goes through refreshUI again.
        coursePreviewViewModel.requestLessonPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hands this activity to ClosePreviewPageUtil, whose finish() the study screen calls after
        // a successful submit; the animator is cancelled so it stops flashing rows while the page
        // is hidden.
        ClosePreviewPageUtil.getInstance().set(this);
        NullUtil.nonCallback(valueAnimator, ValueAnimator::cancel);
    }

    private void runKnowledgeItemAnim0() {
        // The demo runs only while this config flag is unset; runKnowledgeItemAnim sets the flag
        // first, so later refreshes skip it.
        if (!ConfigManager.getInstance().mstIsShowKnowledgeItemAnim()) {
            runKnowledgeItemAnim();
        }
    }

    private void runKnowledgeItemAnim() {
        ConfigManager.getInstance().setShowKnowledgeItemAnim();
        // More than one row means there is content beyond the closing type-4 row.
        if (adapter.getData().size() > 1) {
            // The row's text, not the view itself, identifies the row later, because RecyclerView
            // may rebind child views to other rows; it is captured only once.
            if (animView == null) {
                // 记录第二个item的文字
                animView = recyclerView.getChildAt(1);
                TextView tvText = animView.findViewById(R.id.tvWordText1);
                if (tvText != null) {
                    animText = tvText.getText().toString();
                }
            }
            // The animator is built once and reused, and each start replays from 0. A cycle lasts
            // 1000 ms and restarts up to 10000 times, giving at most one press per cycle.
            if (valueAnimator == null) {
                valueAnimator = new ValueAnimator();
                valueAnimator.setFloatValues(0, 1);
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(animation -> {
                    float fraction = (float) animation.getAnimatedValue();
                    // The 0.5–0.6 window spans about 100 ms, which is several frames; isShowPress
                    // stops the press from being applied again until its 250 ms release has run.
                    if (fraction > 0.5f && fraction < 0.6f && !isShowPress) {
                        // 动画进行到一半时,
                        // 遍历item,查找是否存有animText,有则getChildAt(index)设置按压效果,250ms后放开
                        View findTextView = null;
                        int count = recyclerView.getChildCount();
                        for (int i = 0; i < count; i++) {
                            View child = recyclerView.getChildAt(i);
                            TextView tvText = child.findViewById(R.id.tvWordText1);
                            if (tvText == null) {
                                continue;
                            }
                            String text = tvText.getText().toString();
                            if (animText.equals(text)) {
                                findTextView = child;
                                break;
                            }
                        }
                        if (findTextView != null) {
                            isShowPress = true;
                            findTextView.setBackgroundColor(ContextCompat.getColor(CoursePreviewActivity.this,
                                    R.color.mst_app_bg_2_press));
                            View _findTextView = findTextView;
                            delayRun(250, () -> {
                                isShowPress = false;
                                _findTextView.setBackgroundResource(R.drawable.mst_app_bg_knowledge_item);
                            });
                        }
                    }
                });
                valueAnimator.setDuration(1000);
                valueAnimator.setRepeatCount(10000);
                valueAnimator.setRepeatMode(ValueAnimator.RESTART);
            }
            valueAnimator.start();
        }
    }

    /**
     * Animation state shared by runKnowledgeItemAnim, its update listener and onPause; isShowPress
     * stays true from the moment a row is pressed until its delayed release.
     */
    private ValueAnimator valueAnimator;
    private View animView = null;
    private String animText = null;
    boolean isShowPress = false;

    private void refreshUI(MstLessonPreviewBean fullBean) {
        // Row types: 1 section header, 2 word, 3 sentence, 6 cultural point, 5 separator between
        // sections, and 4 a closing row that is always appended. For example, two words and one
        // sentence give [1,2,2,5,1,3,4].
        List<CoursePreviewBean> list = new ArrayList<>();
        if (fullBean.words != null && fullBean.words.size() != 0) {
            CoursePreviewBean typeWordBean = new CoursePreviewBean(1);
            CoursePreviewBean.Text word = new CoursePreviewBean.Text();
            word.text = ITEM_WORD_TEXT;
            typeWordBean.text = word;
            list.add(typeWordBean);
            for (MstLessonPreviewBean.WordsBean bean : fullBean.words) {
                CoursePreviewBean coursePreviewBean = new CoursePreviewBean(2);
                coursePreviewBean.word = bean;
                list.add(coursePreviewBean);
            }
        }
        if (fullBean.sentences != null && fullBean.sentences.size() != 0) {
            // A separator goes in only when an earlier section has added rows, so the first
            // non-empty section never starts with one.
            if (list.size() != 0) {
                list.add(new CoursePreviewBean(5));
            }
            CoursePreviewBean typeSentenceBean = new CoursePreviewBean(1);
            CoursePreviewBean.Text word = new CoursePreviewBean.Text();
            word.text = ITEM_SENTENCE_TEXT;
            typeSentenceBean.text = word;
            list.add(typeSentenceBean);
            for (MstLessonPreviewBean.SentencesBean bean : fullBean.sentences) {
                CoursePreviewBean coursePreviewBean = new CoursePreviewBean(3);
                coursePreviewBean.sentence = bean;
                list.add(coursePreviewBean);
            }
        }
        if (fullBean.cultures != null && fullBean.cultures.size() != 0) {
            if (list.size() != 0) {
                list.add(new CoursePreviewBean(5));
            }
            CoursePreviewBean typeSentenceBean = new CoursePreviewBean(1);
            CoursePreviewBean.Text word = new CoursePreviewBean.Text();
            word.text = ITEM_CULTURES_TEXT;
            typeSentenceBean.text = word;
            list.add(typeSentenceBean);
            for (MstLessonPreviewBean.SentencesBean bean : fullBean.cultures) {
                CoursePreviewBean coursePreviewBean = new CoursePreviewBean(6);
                coursePreviewBean.sentence = bean;
                list.add(coursePreviewBean);
            }
        }
        list.add(new CoursePreviewBean(4));
        adapter.setNewData(list);
        // The 200 ms delay lets the new rows be laid out before runKnowledgeItemAnim reads
        // recyclerView.getChildAt(1).
        delayRun(200, this::runKnowledgeItemAnim0);
    }

    /**
     * Launch helper; the id goes into the extra that onCreateLoadIntentData reads.
     */
    public static void start(Context context, int lessonId) {
        Intent starter = new Intent(context, CoursePreviewActivity.class);
        starter.putExtra(PARAM_LESSON_ID, lessonId);
        context.startActivity(starter);
    }
}
