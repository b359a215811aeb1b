/*
 * Runs the entrance oral test as a ViewPager2 that can't be swiped, with one fragment per
 * question. The questions come from the view model and go into the static
 * OfficialTestViewModel.mData list. The adapter's item count and createFragment both read that
 * list, so the adapter is set only after the list is filled. Selecting a page records its index as
 * the current position and then starts that page's test. Each submit result either stops the
 * finished page and moves to the next index, or, after the last question, opens the result URL if
 * there is one and closes.
 */
package org.galrodex.app.lib.ui.oraltest.official;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.garlevel.common.utils.ToastAlone;

import org.galrodex.app.lib.arch.viewmodel.oraltest.OfficialTestViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.resp.MstOralTestQuestion;
import org.galrodex.app.lib.databinding.MstAppOralTestActOfficialTestBinding;
import org.galrodex.app.lib.ui.WebActivity;
import org.galrodex.app.lib.ui.oraltest.official.subject.ClozeTestFragment;
import org.galrodex.app.lib.ui.oraltest.official.subject.ListeningTestFragment;
import org.galrodex.app.lib.ui.oraltest.official.subject.ReadSentenceFragment;
import org.galrodex.app.lib.ui.oraltest.official.subject.SceneQAFragment;
import org.galrodex.app.lib.ui.oraltest.official.subject.SelfIntroductionFragment;
import org.galrodex.app.lib.ui.oraltest.official.subject.WordChoiceFragment;
import org.galrodex.app.lib.ui.oraltest.official.subject.dubbing.DubbingFragment;

/**
 * The entrance oral test: one page per question, in order, each answered in its time; every answer
 * is handed in on its own and the next page follows. After the last, the result page opens when the
 * server gives one.
 */
public class OfficialTestActivity extends BaseMstActivity {
    private MstAppOralTestActOfficialTestBinding vb;
    private OfficialTestViewModel viewModel;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreateInitViewModel() {
        viewModel = OfficialTestViewModel.getInstance(this);
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding() {
        vb = MstAppOralTestActOfficialTestBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        // Swiping is off, so pages change only through setCurrentItem in the submit observer,
        // after an answer has been handed in.
        vb.viewPager2.setUserInputEnabled(false);
        vb.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The position is stored before the test starts because the submit observer works
                // out the next page from it.
                viewModel.setCurrentStudyPos(position);
                // The start is run through delayRun with 300 rather than at once. If page() still
                // finds no fragment for the position, no test starts for that page.
                delayRun(300, () -> {
                    BaseSubjectFragment page = page(position);
                    if (page != null) {
                        page.startTest();
                    }
                });
            }
        });
        viewModel.subjectDataLiveData().observe(this, data -> parseData(data, questions -> {
            dismissLoading();
            // An empty question list shows a toast and ends the screen, so the adapter is never
            // given zero pages.
            if (questions.isEmpty()) {
                ToastAlone.showShort("没有测试题");
                finish();
                return;
            }
            // The shared static list is cleared before filling, so a second delivery replaces the
            // questions rather than appending to them.
            OfficialTestViewModel.mData.clear();
            OfficialTestViewModel.mData.addAll(questions);
            vb.viewPager2.setAdapter(new SubjectAdapter());
        }));
        viewModel.submitDataLiveData().observe(this, data -> parseData(data, result -> {
            dismissLoading();
            // Example: with 5 questions and the current position 4, next is 5, which is not below
            // 5, so the result branch runs. At position 2, next is 3, page 2 is stopped and page 3
            // is shown.
            int next = viewModel.getCurrentStudyPos() + 1;
            if (next < OfficialTestViewModel.mData.size()) {
                BaseSubjectFragment page = page(next - 1);
                if (page != null) {
                    page.stopTest();
                }
                // false skips the smooth scroll; onPageSelected then records next as the position
                // and starts its test.
                vb.viewPager2.setCurrentItem(next, false);
            } else {
                // With no result URL the activity just closes.
                if (!TextUtils.isEmpty(result.getV2TestResultUrl())) {
                    WebActivity.start(this, result.getV2TestResultUrl());
                }
                finish();
            }
        }));
        showLoading();
        viewModel.requestData();
    }

    /**
     * FragmentStateAdapter tags its fragments with "f" plus the item id, which by default is the
     * position. The result is null when no such fragment exists or when it isn't a
     * BaseSubjectFragment.
     */
    private BaseSubjectFragment page(int position) {
        Fragment f = getSupportFragmentManager().findFragmentByTag("f" + position);
        return f instanceof BaseSubjectFragment ? (BaseSubjectFragment) f : null;
    }

    private class SubjectAdapter extends FragmentStateAdapter {
        SubjectAdapter() {
            super(OfficialTestActivity.this);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            MstOralTestQuestion.Question q = OfficialTestViewModel.mData.get(position);
            // Each known question type maps to its page; any other type falls through to
            // WordChoiceFragment. Every page receives only its index into mData.
            switch (q.getQuestionType()) {
                case LISTENING_TEST:
                    return ListeningTestFragment.newInstance(position);
                case FILL_TEST:
                    return ClozeTestFragment.newInstance(position);
                case DUBBING:
                    return DubbingFragment.newInstance(position);
                case RETELLING_FOLLOWING:
                    return ReadSentenceFragment.newInstance(position);
                case QUESTIONS_ANSWERS:
                    return SceneQAFragment.newInstance(position);
                case STUDENT_INTRODUCE:
                    return SelfIntroductionFragment.newInstance(position);
                default:
                    return WordChoiceFragment.newInstance(position);
            }
        }

        @Override
        public int getItemCount() {
            return OfficialTestViewModel.mData.size();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, OfficialTestActivity.class));
    }
}
