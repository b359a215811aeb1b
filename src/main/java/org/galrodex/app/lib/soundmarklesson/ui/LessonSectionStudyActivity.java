/*
 * Hosts a study session for one lesson section. It reads the lesson and section ids from its
 * intent and asks the shared LessonSectionStudyViewModel for the section. Once the sentence list
 * arrives, it fills a ViewPager2 with one LessonSectionStudyFragment per sentence, and swiping on
 * that pager is turned off. Pages move only when a fragment calls nextPage; each page change
 * records currentPos and, after a short delay, stops the neighbouring pages and starts the new one
 * through SentenceAdapter. After the last sentence it overlays the submit-result fragment in
 * frgContainerView and starts the audio conversion. The close icon and back both ask for
 * confirmation before finishing.
 */
package org.galrodex.app.lib.soundmarklesson.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;

import java.lang.ref.WeakReference;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.RolePlayAudioConversionBean;
import org.galrodex.app.lib.databinding.MstAppSoundmarkActLessonSectionStudyBinding;
import org.galrodex.app.lib.soundmarklesson.presenter.LessonSectionAudioConversion;
import org.galrodex.app.lib.soundmarklesson.viewmodel.LessonSectionStudyViewModel;

public class LessonSectionStudyActivity extends BaseMstActivity {

    private static final String PARAM_LESSON_ID = "lessonId";
    private static final String PARAM_SECTION_ID = "sectionId";

    private LessonSectionAudioConversion lessonSectionAudioConversion;
    private LessonSectionStudyViewModel lessonSectionStudyViewModel;

    private MstAppSoundmarkActLessonSectionStudyBinding viewBinding;

    private SentenceAdapter sentenceAdapter;
    /**
     * Sentence count of the loaded section, set when the section data arrives; the last page index
     * is allCount - 1, which nextPage compares against.
     */
    private int allCount;
    /**
     * Index of the selected page, written only by pageChangeCallback and read by nextPage and
     * studyItem.
     */
    private int currentPos;

    private int lessonId;
    private int sectionId;

    /**
     * Fires on every page selection; because swiping is disabled, these come from setCurrentItem
     * in nextPage.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            currentPos = position;
            // 延时后开启当前页
            DelayRunExt.byRxJava(300L, () -> runOnUiThread(LessonSectionStudyActivity.this::studyItem));
        }
    };

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        // Missing extras fall back to 0 for both ids.
        lessonId = getIntent().getIntExtra(PARAM_LESSON_ID, 0);
        sectionId = getIntent().getIntExtra(PARAM_SECTION_ID, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        // The page fragments also call getInstance with this activity, which is how they reach the
        // same lesson data.
        lessonSectionStudyViewModel = LessonSectionStudyViewModel.getInstance(this);
        lessonSectionStudyViewModel.initData(lessonId, sectionId);

        lessonSectionAudioConversion = new LessonSectionAudioConversion(lessonSectionStudyViewModel);
    }

    @Override
    protected View viewBinding() {
        viewBinding = MstAppSoundmarkActLessonSectionStudyBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected boolean isEnableTranslucentStatus() {
        return true;
    }

    @Override
    protected boolean isStatusBarLightMode() {
        return false;
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateBindView() {
        ViewExt.click(viewBinding.imavClose, view -> exit());

        // With user input off, the learner cannot swipe past a sentence; only nextPage moves the
        // pager.
        viewBinding.viewPager2.setUserInputEnabled(false);
        viewBinding.viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        // Up to three pages on each side of the current one stay created, so the previous and next
        // pages still exist when studyItem stops them.
        viewBinding.viewPager2.setOffscreenPageLimit(3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is created only once the section arrives, so page fragments are never built
        // before there are sentences to show.
        lessonSectionStudyViewModel.lessonSectionLiveData().observe(this, lessonRehearsalResp -> parseData(lessonRehearsalResp, mstLessonRehearsalBean -> {
            this.allCount = mstLessonRehearsalBean.sentences.size();
            sentenceAdapter = new SentenceAdapter(this, allCount);
            viewBinding.viewPager2.setAdapter(sentenceAdapter);
        }));

        lessonSectionStudyViewModel.audioConversionLiveData().observe(this, new Observer<RolePlayAudioConversionBean>() {
            @Override
            public void onChanged(RolePlayAudioConversionBean rolePlayAudioConversionBean) {
            }
        });

        // Requested only after both observers are registered, so the response is delivered to
        // them.
        lessonSectionStudyViewModel.requestSection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    //==================================================== 退出 =================================================================

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation dialog as the close icon instead of finishing at
        // once.
        exit();
    }

    private void exit() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否退出学习？现在退出数据不会保存！")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Finishing drops the session without saving anything, as the dialog
                        // message warns.
                        finish();
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
    }

    //================================================== 逻辑处理 =================================================================

    public static class SentenceAdapter extends FragmentStateAdapter {

        private final int size;
        /**
         * Weak references let the pager free page fragments it destroys; a cleared entry makes
         * getStudyItem return null.
         */
        private final SparseArrayCompat<WeakReference<LessonSectionStudyFragment>> fragments = new SparseArrayCompat<>();

        private final FragmentManager fragmentManager;

        public SentenceAdapter(@NonNull FragmentActivity fragmentActivity, int size) {
            super(fragmentActivity);
            this.size = size;
            fragmentManager = fragmentActivity.getSupportFragmentManager();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            LessonSectionStudyFragment fragment = LessonSectionStudyFragment.newInstance(position);
            // Kept by position so studyItem can reach a live page without a fragment manager
            // lookup.
            fragments.put(position, new WeakReference<>(fragment));
            return fragment;
        }

        @Override
        public int getItemCount() {
            return size;
        }

        @Nullable
        public LessonSectionStudyFragment getStudyItem(int pos) {
            // Returns null for a position never created or already collected; callers must handle
            // null. A page restored with a recreated activity is not made by createFragment; it is
            // found by the tag the pager gives it ("f" and its item id).
            WeakReference<LessonSectionStudyFragment> fragment = fragments.get(pos);
            return null == fragment ? (LessonSectionStudyFragment) fragmentManager.findFragmentByTag("f" + getItemId(pos)) : fragment.get();
        }
    }

    public void nextPage() {

        // This loading view is dismissed by studyItem once the next page is selected.
        showLoadingNoDelay("Loading...");

        // 提交数据
        if (currentPos == allCount - 1) {
            // The container is shown before the replace so the result fragment appears over the
            // pager.
            viewBinding.frgContainerView.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frgContainerView, LessonSectionSubmitResultFragment.newInstance())
                    .commit();
            lessonSectionAudioConversion.conversion(this);
        } else {
            // Moving the pager triggers pageChangeCallback, which updates currentPos and starts
            // the new page.
            viewBinding.viewPager2.setCurrentItem(currentPos + 1, true);
        }
    }

    /**
     * 进入的当前页
     */
    private void studyItem() {
        dismissLoading();

        //关闭上一页
        if (currentPos > 0) {
            // Neighbours are stopped before the current page starts, so a page left behind is not
            // still playing or recording; getStudyItem may return null, so each lookup goes
            // through NullUtil.nonCallback.
            NullUtil.nonCallback(sentenceAdapter.getStudyItem(currentPos - 1), LessonSectionStudyFragment::stopTest);
        }

        //关闭下一页
        if (currentPos < allCount - 1) {
            NullUtil.nonCallback(sentenceAdapter.getStudyItem(currentPos + 1), LessonSectionStudyFragment::stopTest);
        }

        //开启当前页
        NullUtil.nonCallback(sentenceAdapter.getStudyItem(currentPos), LessonSectionStudyFragment::startTest);
    }

    //============================================== 入口 ===================================================================

    public static void start(Context context, int lessonId, int sectionId) {
        // The two extras are read back by onCreateLoadIntentData; an activity context is not
        // required because startActivity is called on whatever context is passed.
        Intent intent = new Intent(context, LessonSectionStudyActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        intent.putExtra(PARAM_SECTION_ID, sectionId);
        context.startActivity(intent);
    }

}
