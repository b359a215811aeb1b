/*
 * Hosts the three ranking pages in a ViewPager with tabs. Above the pages it shows the top three,
 * and below them the student's own place, both taken from the view model. All pages share one
 * RankingListViewModel: swiping sets its current list type, the day and week tabs set the time
 * range, and the filter screen's result sets the level and school. request is called once, at the
 * end of onCreateBindView. value formats a student's number both for this screen and for the list
 * rows.
 */
package org.galrodex.app.lib.ui.course.rank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.ext.ViewExt;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.RankingListViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.RankTimeType;
import org.galrodex.app.lib.bean.RankingListType;
import org.galrodex.app.lib.bean.resp.MstRankListBean;
import org.galrodex.app.lib.databinding.MstAppActRankingListBinding;

/**
 * The rankings: hardest working (study time), best learners (score) and most stars, a page each, for today or
 * the week; the top three stand apart above the list, the student's own place below it. The filter screen picks a
 * level and a school.
 */
public class RankingListActivity extends BaseMstActivity {
    /**
     * onActivityResult matches this code to recognise the filter screen's result.
     */
    private static final int REQUEST_SCREEN = 100;
    /**
     * TYPES and TITLES are parallel arrays indexed by page position. Their order fixes which page
     * is first and which title each tab shows.
     */
    private static final RankingListType[] TYPES = {RankingListType.QIN_FEN, RankingListType.XUE_BA, RankingListType.XING_XING};
    private static final int[] TITLES = {R.string.mst_app_rank_qin_fen, R.string.mst_app_rank_xue_ba, R.string.mst_app_rank_xing_xing};

    private MstAppActRankingListBinding vb;
    private RankingListViewModel viewModel;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreateInitViewModel() {
        viewModel = RankingListViewModel.getInstance(this);
        // Page 0 is QIN_FEN, and ViewPager does not call onPageSelected for the page it starts on,
        // so the type is set here to match that page.
        viewModel.setCurrentListType(RankingListType.QIN_FEN);
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding() {
        vb = MstAppActRankingListBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        ViewExt.click(vb.imavBack, v -> finish());
        ViewExt.click(vb.tvDay, v -> viewModel.setTime(RankTimeType.TODAY));
        ViewExt.click(vb.tvWeek, v -> viewModel.setTime(RankTimeType.WEEK));
        ViewExt.click(vb.tvScreen, v -> RankScreenActivity.start4Result(this, REQUEST_SCREEN,
                viewModel.getLevelSelect(), viewModel.getSchoolSelect()));
        // Day is marked before the view model's first value arrives. After that, the observer
        // below keeps day and week opposite.
        vb.tvDay.setSelected(true);
        viewModel.getSelectToday().observe(this, data -> parseData(data, today -> {
            vb.tvDay.setSelected(today);
            vb.tvWeek.setSelected(!today);
        }));

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page in view is resumed; the other
        // pages stay started.
        vb.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The pager calls this only for positions that have no fragment yet. The page's
                // type reaches the fragment as its argument.
                return RankingListFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        // Keeps all three pages alive, so each keeps its list and its observer when swiped away.
        vb.viewPager.setOffscreenPageLimit(TYPES.length);
        vb.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel.setCurrentListType(TYPES[position]);
            }
        });
        vb.tabLayout.setupWithViewPager(vb.viewPager);

        viewModel.rankLevel3LiveData().observe(this, data -> parseData(data, this::showTopThree));
        viewModel.myselfDataLiveData().observe(this, data -> parseData(data, this::showMyself));
        viewModel.request();
    }

    /**
     * Fills the three podium slots from the first three entries. An empty slot is made INVISIBLE
     * rather than GONE, so the filled slots keep their places. With two entries, for example, slot
     * 3's crown, avatar, name and value are hidden and its star is GONE.
     */
    private void showTopThree(List<MstRankListBean.UserData> top) {
        SimpleDraweeView[] crowns = {vb.sdvCrown1, vb.sdvCrown2, vb.sdvCrown3};
        SimpleDraweeView[] avatars = {vb.sdvRank1, vb.sdvRank2, vb.sdvRank3};
        TextView[] names = {vb.tvName1, vb.tvName2, vb.tvName3};
        TextView[] values = {vb.tvContent1, vb.tvContent2, vb.tvContent3};
        ImageView[] stars = {vb.imavStar1, vb.imavStar2, vb.imavStar3};
        for (int i = 0; i < 3; i++) {
            MstRankListBean.UserData u = i < top.size() ? top.get(i) : null;
            int shown = u == null ? View.INVISIBLE : View.VISIBLE;
            crowns[i].setVisibility(shown);
            avatars[i].setVisibility(shown);
            names[i].setVisibility(shown);
            values[i].setVisibility(shown);
            if (u != null) {
                avatars[i].setImageURI(u.avatar);
                names[i].setText(u.nickname);
                values[i].setText(value(this, u));
            }
            // The star shows only in the stars ranking. It is GONE for empty slots and for the
            // other lists.
            stars[i].setVisibility(u != null && u.getDataType() == RankingListType.XING_XING ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * isNullData marks a student with no entry, and then only tvNotOnTop shows. A ranked student
     * who is on top gets the place number; a ranked student who is not on top gets tvNotOnTop
     * together with the avatar, name and value.
     */
    private void showMyself(MstRankListBean.UserData me) {
        boolean ranked = !me.isNullData();
        vb.tvRank.setVisibility(ranked && me.isOnTop() ? View.VISIBLE : View.GONE);
        vb.tvNotOnTop.setVisibility(ranked && me.isOnTop() ? View.GONE : View.VISIBLE);
        vb.sdvAvatar.setVisibility(ranked ? View.VISIBLE : View.GONE);
        vb.tvUsername.setVisibility(ranked ? View.VISIBLE : View.GONE);
        vb.tvContent.setVisibility(ranked ? View.VISIBLE : View.GONE);
        vb.imavStar.setVisibility(ranked && me.getDataType() == RankingListType.XING_XING ? View.VISIBLE : View.GONE);
        if (ranked) {
            vb.tvRank.setText(String.valueOf(me.sn));
            vb.sdvAvatar.setImageURI(me.avatar);
            vb.tvUsername.setText(me.nickname);
            vb.tvContent.setText(value(this, me));
        }
    }

    /** A student's value as its list counts it: minutes, score or stars. */
    static String value(Context context, MstRankListBean.UserData u) {
        int format = u.getDataType() == RankingListType.XUE_BA ? R.string.mst_app_rank_score
                : u.getDataType() == RankingListType.XING_XING ? R.string.mst_app_rank_stars : R.string.mst_app_rank_minutes;
        return context.getString(format, u.rankValue);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result can carry no Intent, so data is checked. The picks go to the view
        // model only on RESULT_OK from the filter screen.
        if (requestCode == REQUEST_SCREEN && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.setSelect(data.getStringExtra(RankScreenActivity.PARAM_LEVEL), data.getStringExtra(RankScreenActivity.PARAM_SCHOOL));
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RankingListActivity.class));
    }
}
