/*
 * Hosts the questionnaire pages in a ViewPager2 that ignores swipes, so pages change only through
 * nextPage. On create, the activity initialises the view model with the list type from the intent
 * and observes two results. Subject data fills the adapter, and the submit result routes the user
 * onward. Each page selection stores the position in the view model, stops the pages on either
 * side and starts the selected one. Moving past the last page submits the answers. On success, the
 * pager is torn down, the activity finishes and the next screen is chosen by route status.
 */
package org.galrodex.app.lib.ui.enterinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.utils.NullUtil;

import java.util.List;

import org.galrodex.app.lib.arch.viewmodel.oraltest.EnterInfoViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.enterinfo.EnterInfo;
import org.galrodex.app.lib.bean.enterinfo.EnterInfoListType;
import org.galrodex.app.lib.bean.resp.MstEnterInfoSubmit;
import org.galrodex.app.lib.databinding.MstAppEnterInfoActIndexBinding;
import org.galrodex.app.lib.ui.WebActivity;
import org.galrodex.app.lib.ui.oraltest.official.OfficialTestActivity;
import org.galrodex.app.lib.ui.oraltest.prepare.PrepareTestActivity;

public final class EnterInfoActivity extends BaseMstActivity {

    /**
     * Carries the EnterInfoListType name. start writes it and onCreateLoadIntentData turns it back
     * into the enum.
     */
    private static final String PARAM_LIST_TYPE = "listType";

    private MstAppEnterInfoActIndexBinding viewBinding;

    private EnterInfoListType listType;
    private EnterInfoViewModel enterInfoViewModel;
    private EnterInfoViewPager2Adapter adapter;

    /**
     * Registered in onCreateBindView, and unregistered both after a successful submit and in
     * onDestroy.
     */
    private final ViewPager2.OnPageChangeCallback pcc = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // The position must be stored before studyItem runs, because studyItem reads it back
            // from the view model.
            enterInfoViewModel.setCurrentStudyPos(position);
            studyItem();
        }
    };

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateLoadIntentData(@Nullable Bundle bundle) {
        // valueOf throws if the extra is missing or is not a constant name, so the activity should
        // be launched through start.
        listType = EnterInfoListType.valueOf(getIntent().getStringExtra(PARAM_LIST_TYPE));
    }

    @Override
    protected void onCreateInitViewModel() {
        enterInfoViewModel = EnterInfoViewModel.getInstance(this);
        enterInfoViewModel.init(listType);
    }

    @Override
    protected View viewBinding() {
        viewBinding = MstAppEnterInfoActIndexBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected boolean isEnableTranslucentStatus() {
        return true;
    }

    @Override
    protected void onCreateBindView() {
        // With swiping off, only setCurrentItem in nextPage and in the subject observer can change
        // the page.
        viewBinding.viewPager2.setUserInputEnabled(false);
        viewBinding.viewPager2.registerOnPageChangeCallback(pcc);
        adapter = new EnterInfoViewPager2Adapter(this);
        viewBinding.viewPager2.setAdapter(adapter);
        // Keeps up to three pages on each side alive, so the neighbours that studyItem stops are
        // usually still attached.
        viewBinding.viewPager2.setOffscreenPageLimit(3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterInfoViewModel.subjectDataLiveData().observe(this, new Observer<ArchReturnData<List<EnterInfo>>>() {
            @Override
            public void onChanged(ArchReturnData<List<EnterInfo>> listArchReturnData) {
                EnterInfoActivity.this.parseData(listArchReturnData, new Consumer<List<EnterInfo>>() {
                    @Override
                    public void accept(List<EnterInfo> enterInfos) {
                        dismissLoading();
                        // setData only replaces the list, so the adapter is notified on the next
                        // line. The pager then returns to the first page.
                        adapter.setData(enterInfos);
                        adapter.notifyDataSetChanged();
                        viewBinding.viewPager2.setCurrentItem(0);
                    }
                });
            }
        });

        // Holds the activity so the anonymous classes below can pass it as the Context for the
        // next screen.
        EnterInfoActivity ctx = this;
        enterInfoViewModel.submitDataLiveData().observe(this, new Observer<ArchReturnData<MstEnterInfoSubmit>>() {
            @Override
            public void onChanged(ArchReturnData<MstEnterInfoSubmit> mstEnterInfoSubmitArchReturnData) {
                // The loading indicator is dismissed for every submit result, before parseData
                // decides whether to call the consumer.
                dismissLoading();
                EnterInfoActivity.this.parseData(mstEnterInfoSubmitArchReturnData, new Consumer<MstEnterInfoSubmit>() {
                    @Override
                    public void accept(MstEnterInfoSubmit mstEnterInfoSubmit) {
                        // The pager is torn down before finish: the callback is removed, the
                        // adapter's data and fragment references are cleared, and the pager is
                        // detached so no page stays attached.
                        viewBinding.viewPager2.unregisterOnPageChangeCallback(pcc);
                        adapter.release();
                        viewBinding.viewPager2.setAdapter(null);
                        finish();
                        // UN_TEST, WAIT_CLASS, UN_FINISHED and FINISH each open a different
                        // screen. WAIT_CLASS opens the result URL from the response, and FINISH
                        // reopens this activity with ENROL_TEST_AFTER. Any other status just
                        // finishes the activity.
                        switch (mstEnterInfoSubmit.routeStatus) {
                            case UN_TEST:
                                PrepareTestActivity.start(ctx);
                                break;
                            case WAIT_CLASS:
                                WebActivity.start(ctx, mstEnterInfoSubmit.v2TestResultUrl);
                                break;
                            case UN_FINISHED:
                                OfficialTestActivity.start(ctx);
                                break;
                            case FINISH:
                                EnterInfoActivity.start(ctx, EnterInfoListType.ENROL_TEST_AFTER);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });

        // The indicator stays up until the subject observer receives data and dismisses it.
        showLoading();
        enterInfoViewModel.requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding.viewPager2.unregisterOnPageChangeCallback(pcc);
    }

    /**
     * Reached from pages through BaseSubjectFragment.nextPage. For example, at position 3 of 5 it
     * moves to page 4. At the last page it submits instead.
     */
    public void nextPage() {
        if (enterInfoViewModel.isHaveNextPage()) {
            viewBinding.viewPager2.setCurrentItem(enterInfoViewModel.getCurrentStudyPos() + 1);
        } else {
            // The indicator is shown without delay and is closed by the submit observer.
            showLoadingNoDelay("提交中");
            enterInfoViewModel.submitData();
        }
    }

    /**
     * For example, with position 2 of 5 it stops pages 1 and 3, then starts page 2. At position 0
     * only page 1 is stopped, and at the last position only the page before it. getStudyItem can
     * return null for pages that have not been created.
     */
    private void studyItem() {
        final int currentStudyPos = enterInfoViewModel.getCurrentStudyPos();
        if (currentStudyPos > 0) {
            NullUtil.nonCallback(adapter.getStudyItem(currentStudyPos - 1), BaseSubjectFragment::stopTest);
        }
        if (currentStudyPos < enterInfoViewModel.getAllCount() - 1) {
            NullUtil.nonCallback(adapter.getStudyItem(currentStudyPos + 1), BaseSubjectFragment::stopTest);
        }
        NullUtil.nonCallback(adapter.getStudyItem(currentStudyPos), BaseSubjectFragment::startTest);
    }

    public static void start(Context context, EnterInfoListType listType) {
        Intent intent = new Intent(context, EnterInfoActivity.class);
        // REORDER_TO_FRONT brings an existing instance of this activity to the front of its task
        // instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(PARAM_LIST_TYPE, listType.name());
        context.startActivity(intent);
    }
}
