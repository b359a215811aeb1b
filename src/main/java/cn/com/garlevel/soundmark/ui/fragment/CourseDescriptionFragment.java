/*
 * Shows a course's description before it is bought. newInstance stores the practice set under
 * "data" and onCreate reads it back. Once the activity exists, the course info is fetched by the
 * set's cid. A successful reply sets the title, renders the HTML content and reveals a buy button
 * with the discounted price. Tapping it calls pay, and a successful payment starts
 * CourseTestActivity and closes this screen. Both requests go into one CompositeSubscription that
 * is cleared with the view.
 */
package cn.com.garlevel.soundmark.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.SoundmarkBaseFragment4Support;
import cn.com.garlevel.soundmark.bean.PronunciationPracticeSet;
import cn.com.garlevel.soundmark.bean.SimpleCourseInfo;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;
import cn.com.garlevel.soundmark.ui.activity.CourseTestActivity;

import im.delight.android.webview.AdvancedWebView;

import rx.subscriptions.CompositeSubscription;

/**
 * 课程说明: the course a student has not bought yet, its price and the buy button; a bought course
 * goes on to its entrance test.
 */
public class CourseDescriptionFragment extends SoundmarkBaseFragment4Support {
    private PronunciationPracticeSet practiceSet;
    private CustomBar cbTitle;
    private AdvancedWebView webView;
    /** The requests in flight, dropped with the view so no reply reaches a fragment that left. */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static CourseDescriptionFragment newInstance(PronunciationPracticeSet practiceSet) {
        Bundle args = new Bundle();
        args.putParcelable("data", practiceSet);
        CourseDescriptionFragment fragment = new CourseDescriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Build the fragment with newInstance, so that practiceSet is set before onActivityCreated
        // and pay read its cid.
        practiceSet = requireArguments().getParcelable("data");
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_course_description;
    }

    @Override
    public void initView(View view) {
        cbTitle = $(view, R.id.cb_title);
        webView = $(view, R.id.webView);
        // The back image finishes the whole host activity, not just this fragment.
        ViewExt.click(cbTitle.getLeftImage(), v -> requireActivity().finish());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetched here, after initView has bound cbTitle and webView, which showCourse writes to.
        subscriptions.add(SoundmarkBiz.INSTANCE.getCourseInfo(practiceSet.getCid()).subscribe(new LLObserver<Result<SimpleCourseInfo>>() {
            @Override
            public void onNext(Result<SimpleCourseInfo> result) {
                // On an error only the text is shown; showCourse is skipped, so this code never
                // makes the buy button visible or gives it a click handler.
                if (result.isError()) {
                    ToastAlone.showShort(result.getErrorText());
                    return;
                }
                showCourse(result.data);
            }
        }));
    }

    @Override
    public void onDestroyView() {
        // clear unsubscribes the pending requests but, unlike unsubscribe, leaves the composite
        // usable for a later view.
        subscriptions.clear();
        super.onDestroyView();
    }

    private void showCourse(SimpleCourseInfo info) {
        cbTitle.setTitle(info.getName());
        // Null base and history URLs: the content string itself is rendered as HTML, not fetched
        // from anywhere.
        webView.loadDataWithBaseURL(null, info.getContent(), "text/html", "utf-8", null);
        TextView buy = cbTitle.getRightTitle();
        // The discounted price is formatted into the soundmark_buy_course string.
        buy.setText(getString(R.string.soundmark_buy_course, info.getDiscountPrice()));
        buy.setVisibility(View.VISIBLE);
        ViewExt.click(buy, v -> pay());
    }

    /** Pays from the student's balance; once paid the course's entrance test comes next. */
    private void pay() {
        subscriptions.add(SoundmarkBiz.INSTANCE.payForCourse(practiceSet.getCid()).subscribe(new LLObserver<Result<Boolean>>() {
            @Override
            public void onNext(Result<Boolean> result) {
                if (result.isError()) {
                    ToastAlone.showShort(result.getErrorText());
                    return;
                }
                // The cid and 1 are passed as they stand; finishing afterwards takes this
                // description off the back stack.
                CourseTestActivity.start(requireActivity(), practiceSet.getCid(), 1);
                requireActivity().finish();
            }
        }));
    }
}
