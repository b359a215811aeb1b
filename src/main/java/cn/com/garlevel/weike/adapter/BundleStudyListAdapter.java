/*
 * Drives a RecyclerView list of a bundled course package: one row per course from the data list,
 * plus one extra last row for one-to-one practice. addDatas replaces the data and the purchase
 * flag, then forces a full rebind. bindData styles each row by purchase state, lock state and a
 * colour index from 1 to 5, and delegates course styling to setBundleItemColor. Clicking a course
 * row toggles the single expanded row held in mExpandPosition, and every change there triggers
 * notifyDataSetChanged so all rows restyle together. Taps on expanded topic buttons and on parent
 * rows are reported through SelectCourseQuestion; unpurchased rows open a purchase dialog instead.
 */
package cn.com.garlevel.weike.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.BaseRecyclerViewAdapter;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.data.EnumData;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.widget.WaveLoadingView;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.http.result.ComboCourseResultBean;
import cn.com.garlevel.weike.widget.BuyTipClassDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows 0 to mDatas.size()-1 are courses, and row mDatas.size() is the practice row, so the adapter
 * always has one more row than the list whenever the list is non-null.
 */
public class BundleStudyListAdapter extends BaseRecyclerViewAdapter<BundleStudyListAdapter.BundleStudyViewHolder> {

    /**
     * Used for resources, for building the purchase dialog and, in the practice row click, cast to
     * Activity, so it must be an Activity for that click to work.
     */
    private Context context;
    /**
     * Created lazily on the first unpurchased click and reused after that, so it keeps the combo
     * type id that was current when it was built.
     */
    private BuyTipClassDialog mBuyTipClassDialog;
    /**
     * Index of the one course row shown expanded, or -1 when none is; since only one int is
     * stored, expanding a row collapses any other.
     */
    private int mExpandPosition = -1;
    /**
     * Replaced wholesale by addDatas; null makes getItemCount report 0 rows.
     */
    private ArrayList<ComboCourseResultBean.CourseListBean> mDatas;
    /**
     * Read by the practice row for its progress, text and course id, with no null check.
     */
    private ComboCourseResultBean.PracticeCourseBean mPracticeCourse;
    /**
     * Gets parent-row and topic-button taps; only the topic listener checks it for null.
     */
    private SelectCourseQuestion mSelectCourseQuestion;
    /**
     * True when the package is purchased; it selects the styling and click behaviour of every row.
     */
    private boolean mBuyFlag;
    /**
     * Passed only to the BuyTipClassDialog constructor.
     */
    private  int mComboTypeId;

    /**
     * The listener is stored as given; parent-row clicks call it without a null check, so a null
     * listener is only tolerated until a purchased, unlocked row is tapped.
     */
    public BundleStudyListAdapter(Context context, SelectCourseQuestion selectCourseQuestion) {
        this.context = context;
        mSelectCourseQuestion = selectCourseQuestion;
    }

    /**
     * Only affects a dialog not yet created, because an existing mBuyTipClassDialog already holds
     * its id.
     */
    public void setComboTypeId(int comboTypeId){
        this.mComboTypeId = comboTypeId;
    }

    /**
     * Call this whenever server data arrives; until it is called with a non-null list the adapter
     * shows nothing.
     */
    public void addDatas(ArrayList<ComboCourseResultBean.CourseListBean> datas, ComboCourseResultBean.PracticeCourseBean practiceCourse
            , boolean collapseAllBoolean, boolean needTimebuyFlag) {
        mDatas = datas;
        mPracticeCourse = practiceCourse;
        if (collapseAllBoolean) { // true 全部折叠。false 当前展开状态不变。
            mExpandPosition = -1;
        }
        // Stored before the rebind so every row bound by the refresh below uses the new purchase
        // state.
        mBuyFlag = needTimebuyFlag;
        // A full refresh is needed because the purchase flag and the expanded position change the
        // look of rows other than the ones whose data changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The inflater argument is not used; inflating from the parent's context with attachToRoot
        // false leaves attaching the row to the RecyclerView.
        return new BundleStudyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bundling_class_list_item, parent, false));
    }

    /**
     * Rows are recycled, so each branch resets every view property that another branch may have
     * changed; anything left out would carry over from whatever row used the holder before.
     */
    @Override
    public void bindData(BundleStudyViewHolder viewHolder, int position) {
        // Positions past the course list fall through to the practice row, which is always the
        // last one.
        if (position < mDatas.size()) { // 显示正常捆绑课程。
            // Reset because a holder last used for the practice row has this arrow hidden.
            viewHolder.iv_parent_expand.setVisibility(View.VISIBLE);
            final ComboCourseResultBean.CourseListBean bean = mDatas.get(position);
            if (bean != null) {
                // For purchased packages, setBundleItemColor sets the colours, icons and expanded
                // or collapsed state.
                if (mBuyFlag) { // 购买了课程。
                    setBundleItemColor(position, viewHolder, bean);
                    // Made visible again because the unpurchased branch and the practice row hide
                    // the progress view.
                    viewHolder.wlv_progress.setVisibility(View.VISIBLE);
                } else { // 未购买课程。
                    // Unpurchased rows are always drawn collapsed with a lock icon, whatever
                    // mExpandPosition holds, since the children area is hidden here.
                    viewHolder.wlv_progress.setVisibility(View.GONE);
                    viewHolder.rl_children.setVisibility(View.GONE);
                    viewHolder.iv_parent_icon.setImageResource(R.mipmap.wk_package_lock_white);
                    viewHolder.iv_parent_expand.setImageDrawable(context.getResources().getDrawable(R.mipmap.wk_package_exercises_icon_open));
                    viewHolder.rl_parent_item.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                    viewHolder.tv_parent_class_title.setTextColor(context.getResources().getColor(R.color.bunding_class_parent_title));
                    viewHolder.tv_parent_class_introduce.setTextColor(context.getResources().getColor(R.color.bunding_class_parent_introduce));
                    // Only the background image depends on colour here; a colour outside 1 to 5
                    // matches no case and leaves the image from the previous binding.
                    switch (bean.color) {
                        case 1:
                            viewHolder.iv_class_progress_bg.setImageResource(R.drawable.bunding_class_item_lock_bg_1);
                            break;
                        case 2:
                            viewHolder.iv_class_progress_bg.setImageResource(R.drawable.bunding_class_item_lock_bg_2);
                            break;
                        case 3:
                            viewHolder.iv_class_progress_bg.setImageResource(R.drawable.bunding_class_item_lock_bg_3);
                            break;
                        case 4:
                            viewHolder.iv_class_progress_bg.setImageResource(R.drawable.bunding_class_item_lock_bg_4);
                            break;
                        case 5:
                            viewHolder.iv_class_progress_bg.setImageResource(R.drawable.bunding_class_item_lock_bg_5);
                            break;
                    }
                }
                // Title and description are set in both purchase states, after the state-specific
                // styling.
                viewHolder.tv_parent_class_title.setText(bean.courseName);
                viewHolder.tv_parent_class_introduce.setText(bean.courseDesc);
                // Each of the five states is offset by one, then their mean is scaled to a
                // percent; for example states 2,2,2,1,1 give (8 - 5) / 5 * 100 = 60, all 1 give 0
                // and all 2 give 100.
                double progressValue = (bean.wordRepeatState + bean.picoptionsState + bean.completionState + bean.listenReadState + bean.sentenceRepeatState - 5.0) / 5 * 100;
                // The int cast drops any fraction, so 59.9 shows as 59.
                viewHolder.wlv_progress.setProgressValue((int) progressValue);

                // A new listener is installed on every bind so it captures this row's bean and
                // position; recycled holders drop the old one.
                viewHolder.rl_parent_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads mBuyFlag when clicked, not when bound, so it follows the latest
                        // addDatas even before the row is rebound.
                        if (mBuyFlag) { // 用户已经购买了课程包。
                            if (bean.locked == 1) { // 锁住状态。
                                ToastAlone.showShort(R.string.wk_bundling_lock_tip);
                            } else {
                                // Tapping the expanded row sets -1 and collapses it; tapping
                                // another row moves the expansion there, which collapses the old
                                // one.
                                mExpandPosition = mExpandPosition == position ? -1 : position; // 再次点击折叠。
                                notifyDataSetChanged();
                                // The callback runs after the rebind is requested, so the listener
                                // sees the new mExpandPosition.
                                mSelectCourseQuestion.onClickParent(position);
                            }
                        } else { // 用户未购买课程包。
                            // Lazy creation means one dialog instance is shared by course rows and
                            // the practice row.
                            if (mBuyTipClassDialog == null) {
                                mBuyTipClassDialog = new BuyTipClassDialog(context,mComboTypeId);
                            }
                            mBuyTipClassDialog.show();
                        }
                    }
                });
                // Topic listeners are only attached to the expanded row; collapsed rows keep any
                // listeners from earlier bindings, but their children area is hidden.
                if (position == mExpandPosition) { // 当前选中的展开课程。
                    viewHolder.tv_children_title.setText(bean.titleEn);
                    // One shared listener tells the five topic buttons apart by view id and sends
                    // each one its own question type id.
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Guards only the topic taps; parent-row clicks call the same field
                            // without this check.
                            if(mSelectCourseQuestion == null){
                                return;
                            }
                            // The button order does not follow the numeric order of the ids sent:
                            // buttons 1 to 5 send 5, 3, 4, 6 and 2.
                            if (v.getId() == R.id.iv_topic_1) {
                                mSelectCourseQuestion.onClickCourseQuestion(bean.courseId, 5);
                            } else if (v.getId() == R.id.iv_topic_2) {
                                mSelectCourseQuestion.onClickCourseQuestion(bean.courseId, 3);
                            } else if (v.getId() == R.id.iv_topic_3) {
                                mSelectCourseQuestion.onClickCourseQuestion(bean.courseId, 4);
                            } else if (v.getId() == R.id.iv_topic_4) {
                                mSelectCourseQuestion.onClickCourseQuestion(bean.courseId, 6);
                            } else if (v.getId() == R.id.iv_topic_5) {
                                mSelectCourseQuestion.onClickCourseQuestion(bean.courseId, 2);
                            }
                        }
                    };
                    viewHolder.iv_topic_1.setOnClickListener(onClickListener);
                    viewHolder.iv_topic_2.setOnClickListener(onClickListener);
                    viewHolder.iv_topic_3.setOnClickListener(onClickListener);
                    viewHolder.iv_topic_4.setOnClickListener(onClickListener);
                    viewHolder.iv_topic_5.setOnClickListener(onClickListener);
                }
            }
        } else { // 显示的是 1v1练习。
            // The practice row cannot expand, so its arrow is hidden; course rows show it again on
            // rebind.
            viewHolder.iv_parent_expand.setVisibility(View.GONE);
            if (mBuyFlag) { // 用户购买了课程包。显示电话图标。
                viewHolder.iv_parent_icon.setImageResource(R.mipmap.wk_package_exercises_icon_phone);
                // Casting the sum to double makes the division floating-point; for example 30
                // minutes done and 90 still needed gives 30 / 120 * 100 = 25.
                double progressValue = mPracticeCourse.practiceTime / (double) (mPracticeCourse.practiceTime + mPracticeCourse.needTime) * 100;
                // Values at or above 100 are clamped to 100 before the int cast.
                if (progressValue < 100) {
                    viewHolder.wlv_progress.setProgressValue((int) progressValue);
                } else {
                    viewHolder.wlv_progress.setProgressValue(100);
                }
                viewHolder.wlv_progress.setVisibility(View.VISIBLE);
                // The practice row always uses the colour-1 background and wave colour whatever
                // the course colours are.
                viewHolder.iv_class_progress_bg.setImageResource(R.drawable.bunding_class_item_parent_bg_1);
                viewHolder.wlv_progress.setWaveColor(context.getResources().getColor(R.color.bunding_class_item_progress_1));
            } else { //用户未购买课程包。显示锁图标。
                viewHolder.iv_parent_icon.setImageResource(R.mipmap.wk_package_lock_white);
                // INVISIBLE, unlike the GONE used for unpurchased course rows, hides the progress
                // view while keeping its layout space.
                viewHolder.wlv_progress.setVisibility(View.INVISIBLE);
                viewHolder.iv_class_progress_bg.setImageResource(R.drawable.bunding_class_item_lock_bg_1);
            }
            // 统一预置1v1的标题和简介格式。
            viewHolder.tv_parent_class_title.setText("一对一练习");
            // Both minute counts are shown in bold accent colour through inline HTML, which the
            // next line converts to styled text.
            String introduce = "已练习<font color='#05B3DF'><b>" + mPracticeCourse.practiceTime + "</b></font>分钟,还需要练习<font color='#05B3DF'><b>"
                    + mPracticeCourse.needTime + "</b></font>分钟";
            viewHolder.tv_parent_class_introduce.setText(Html.fromHtml(introduce));
            // The practice row never shows the children area, which resets holders recycled from
            // an expanded course row.
            viewHolder.rl_children.setVisibility(View.GONE);
            viewHolder.rl_parent_item.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            viewHolder.tv_parent_class_title.setTextColor(context.getResources().getColor(R.color.bunding_class_parent_title));
            viewHolder.tv_parent_class_introduce.setTextColor(context.getResources().getColor(R.color.bunding_class_parent_introduce));
            // Unlike course rows there is no lock check here: purchased opens the detail screen
            // and unpurchased shows the shared purchase dialog.
            viewHolder.rl_parent_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mBuyFlag) {
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("courseId", mPracticeCourse.courseId);
                        // Starts a screen registered under that route name through the component
                        // manager, passing the practice course id under the key courseId.
                        ComponentManager.getInstance().startActivity((Activity) context, "app_PPTDetailActivity", data);
                    } else {
                        if (mBuyTipClassDialog == null) {
                            mBuyTipClassDialog = new BuyTipClassDialog(context,mComboTypeId);
                        }
                        mBuyTipClassDialog.show();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra row holds the practice entry; a null list gives 0, so an empty non-null list
        // still shows one practice row.
        return mDatas == null ? 0 : mDatas.size() + 1; // 多增加一行，1v1练习课程用。
    }

    /**
     * Left empty; row taps are handled by the listeners that bindData installs.
     */
    @Override
    public void onItemClick(int position) {

    }


    /**
     * Holds each child view from bundling_class_list_item, looked up once per holder so that
     * binding does no view searches.
     */
    class BundleStudyViewHolder extends RecyclerView.ViewHolder {

        private View rl_parent_item;
        private ImageView iv_class_progress_bg;
        private WaveLoadingView wlv_progress;
        private ImageView iv_parent_icon;
        private TextView tv_parent_class_title;
        private TextView tv_parent_class_introduce;
        private ImageView iv_parent_expand;
        private View rl_children;
        private TextView tv_children_title;

        private View v_line_1;
        private ImageView iv_topic_bg_1;
        private ImageView iv_topic_1;
        private View v_line_2;
        private ImageView iv_topic_bg_2;
        private ImageView iv_topic_2;
        private View v_line_3;
        private ImageView iv_topic_bg_3;
        private ImageView iv_topic_3;
        private ImageView iv_topic_bg_4;
        private ImageView iv_topic_4;
        private ImageView iv_topic_bg_5;
        private ImageView iv_topic_5;

        /**
         * Each field gets the view with the same id; a missing id would leave that field null and
         * make binding fail on it.
         */
        BundleStudyViewHolder(View itemView) {
            super(itemView);
            rl_parent_item = itemView.findViewById(R.id.rl_parent_item);
            iv_class_progress_bg = itemView.findViewById(R.id.iv_class_progress_bg);
            wlv_progress = itemView.findViewById(R.id.wlv_progress);
            iv_parent_icon = itemView.findViewById(R.id.iv_parent_icon);
            tv_parent_class_title = itemView.findViewById(R.id.tv_parent_class_title);
            tv_parent_class_introduce = itemView.findViewById(R.id.tv_parent_class_introduce);
            iv_parent_expand = itemView.findViewById(R.id.iv_parent_expand);
            rl_children = itemView.findViewById(R.id.rl_children);
            tv_children_title = itemView.findViewById(R.id.tv_children_title);
            v_line_1 = itemView.findViewById(R.id.v_line_1);
            iv_topic_bg_1 = itemView.findViewById(R.id.iv_topic_bg_1);
            iv_topic_1 = itemView.findViewById(R.id.iv_topic_1);
            v_line_2 = itemView.findViewById(R.id.v_line_2);
            iv_topic_bg_2 = itemView.findViewById(R.id.iv_topic_bg_2);
            iv_topic_2 = itemView.findViewById(R.id.iv_topic_2);
            v_line_3 = itemView.findViewById(R.id.v_line_3);
            iv_topic_bg_3 = itemView.findViewById(R.id.iv_topic_bg_3);
            iv_topic_3 = itemView.findViewById(R.id.iv_topic_3);
            iv_topic_bg_4 = itemView.findViewById(R.id.iv_topic_bg_4);
            iv_topic_4 = itemView.findViewById(R.id.iv_topic_4);
            iv_topic_bg_5 = itemView.findViewById(R.id.iv_topic_bg_5);
            iv_topic_5 = itemView.findViewById(R.id.iv_topic_5);
        }
    }

    // 处理捆绑课item的颜色。
    private void setBundleItemColor(int position, BundleStudyViewHolder viewHolder, ComboCourseResultBean.CourseListBean bean) {
        // The colour index picks one of five matching sets of background, wave colour and default
        // icon; the logo is loaded at the small image size with that default resource.
        switch (bean.color) {
            case 1:
                viewHolder.iv_class_progress_bg.setImageResource(R.drawable.bunding_class_item_parent_bg_1);
                viewHolder.wlv_progress.setWaveColor(context.getResources().getColor(R.color.bunding_class_item_progress_1));
                BitmapUtils.load(context,viewHolder.iv_parent_icon, bean.logo, EnumData.ImageSizeEnum.SMALL.value(),R.mipmap.wk_package_exercises_icon_me);
                break;
            case 2:
                viewHolder.iv_class_progress_bg.setImageResource(R.drawable.bunding_class_item_parent_bg_2);
                viewHolder.wlv_progress.setWaveColor(context.getResources().getColor(R.color.bunding_class_item_progress_2));
                BitmapUtils.load(context,viewHolder.iv_parent_icon, bean.logo, EnumData.ImageSizeEnum.SMALL.value(),R.mipmap.wk_package_exercises_icon_hello);
                break;
            case 3:
                viewHolder.iv_class_progress_bg.setImageResource(R.drawable.bunding_class_item_parent_bg_3);
                viewHolder.wlv_progress.setWaveColor(context.getResources().getColor(R.color.bunding_class_item_progress_3));
                BitmapUtils.load(context,viewHolder.iv_parent_icon, bean.logo, EnumData.ImageSizeEnum.SMALL.value(),R.mipmap.wk_package_exercises_icon_chat);
                break;
            case 4:
                viewHolder.iv_class_progress_bg.setImageResource(R.drawable.bunding_class_item_parent_bg_4);
                viewHolder.wlv_progress.setWaveColor(context.getResources().getColor(R.color.bunding_class_item_progress_4));
                BitmapUtils.load(context,viewHolder.iv_parent_icon, bean.logo, EnumData.ImageSizeEnum.SMALL.value(),R.mipmap.wk_package_exercises_icon_excellent);
                break;
            case 5:
                viewHolder.iv_class_progress_bg.setImageResource(R.drawable.bunding_class_item_parent_bg_5);
                viewHolder.wlv_progress.setWaveColor(context.getResources().getColor(R.color.bunding_class_item_progress_5));
                BitmapUtils.load(context,viewHolder.iv_parent_icon, bean.logo, EnumData.ImageSizeEnum.SMALL.value(),R.mipmap.wk_package_exercises_icon);
                break;
        }

        // A row is collapsed whenever its position differs from mExpandPosition, including when it
        // is -1.
        if (position != mExpandPosition) {// 折叠
            viewHolder.rl_children.setVisibility(View.GONE);
            // Collapsed rows show a grey lock when locked equals 1 and an open arrow otherwise,
            // hinting whether a tap will expand them.
            viewHolder.iv_parent_expand.setImageDrawable(context.getResources()
                    .getDrawable(bean.locked == 1 ? R.mipmap.wk_package_lock_gray : R.mipmap.wk_package_exercises_icon_open)); // 解锁 展开提示。未解锁 锁提示。
            viewHolder.rl_parent_item.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            viewHolder.tv_parent_class_title.setTextColor(context.getResources().getColor(R.color.bunding_class_parent_title));
            viewHolder.tv_parent_class_introduce.setTextColor(context.getResources().getColor(R.color.bunding_class_parent_introduce));
        } else { //展开
            // Expanded rows get white title text on a coloured parent background chosen by colour
            // below.
            viewHolder.rl_children.setVisibility(View.VISIBLE);
            viewHolder.iv_parent_expand.setImageDrawable(context.getResources().getDrawable(R.mipmap.wk_package_exercises_icon_close));
            viewHolder.tv_parent_class_title.setTextColor(context.getResources().getColor(android.R.color.white));
            viewHolder.tv_parent_class_introduce.setTextColor(context.getResources().getColor(android.R.color.white));
            // All five cases share one pattern, with only the palette changing: a topic whose
            // state equals 2 gets a white icon on a coloured background, and any other state gets
            // a coloured icon on bg_0.
            switch (bean.color) {
                case 1:
                    viewHolder.rl_parent_item.setBackgroundColor(context.getResources().getColor(R.color.bunding_class_item_parent_1));
                    viewHolder.rl_children.setBackgroundColor(context.getResources().getColor(R.color.bunding_class_item_children_1));
                    // Topic 1 follows wordRepeatState, topic 2 picoptionsState, topic 3
                    // completionState, topic 4 listenReadState and topic 5 sentenceRepeatState,
                    // the same order as the states summed for the progress value.
                    viewHolder.iv_topic_1.setImageResource(bean.wordRepeatState == 2 ? R.mipmap.wk_package_exercises_icon_white_pronunciation : R.mipmap.wk_package_exercises_icon_wathet_pronunciation);
                    viewHolder.iv_topic_bg_1.setImageResource(bean.wordRepeatState == 2 ? R.drawable.bunding_class_item_topic_bg_1 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_2.setImageResource(bean.picoptionsState == 2 ? R.mipmap.wk_package_exercises_icon_white_word : R.mipmap.wk_package_exercises_icon_wathet_word);
                    viewHolder.iv_topic_bg_2.setImageResource(bean.picoptionsState == 2 ? R.drawable.bunding_class_item_topic_bg_1 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_3.setImageResource(bean.completionState == 2 ? R.mipmap.wk_package_exercises_icon_white_translate : R.mipmap.wk_package_exercises_icon_wathet_translate);
                    viewHolder.iv_topic_bg_3.setImageResource(bean.completionState == 2 ? R.drawable.bunding_class_item_topic_bg_1 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_4.setImageResource(bean.listenReadState == 2 ? R.mipmap.wk_package_exercises_icon_white_expression : R.mipmap.wk_package_exercises_icon_wathet_expression);
                    viewHolder.iv_topic_bg_4.setImageResource(bean.listenReadState == 2 ? R.drawable.bunding_class_item_topic_bg_1 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_5.setImageResource(bean.sentenceRepeatState == 2 ? R.mipmap.wk_package_exercises_icon_white_hearing : R.mipmap.wk_package_exercises_icon_wathet_hearing);
                    viewHolder.iv_topic_bg_5.setImageResource(bean.sentenceRepeatState == 2 ? R.drawable.bunding_class_item_topic_bg_1 : R.drawable.bunding_class_item_topic_bg_0);
                    // A connector is filled with the parent colour only when both topics it joins
                    // have state 2, and is white otherwise; for example states 2 and 1 give white.
                    viewHolder.v_line_1.setBackgroundColor((bean.wordRepeatState == 2 && bean.picoptionsState == 2)
                            ? context.getResources().getColor(R.color.bunding_class_item_parent_1) : context.getResources().getColor(android.R.color.white));
                    viewHolder.v_line_2.setBackgroundColor((bean.picoptionsState == 2 && bean.completionState == 2)
                            ? context.getResources().getColor(R.color.bunding_class_item_parent_1) : context.getResources().getColor(android.R.color.white));
                    // The third line joins topics 4 and 5; no line joins topics 3 and 4.
                    viewHolder.v_line_3.setBackgroundColor((bean.listenReadState == 2 && bean.sentenceRepeatState == 2)
                            ? context.getResources().getColor(R.color.bunding_class_item_parent_1) : context.getResources().getColor(android.R.color.white));
                    break;
                case 2:
                    viewHolder.rl_parent_item.setBackgroundColor(context.getResources().getColor(R.color.bunding_class_item_parent_2));
                    viewHolder.rl_children.setBackgroundColor(context.getResources().getColor(R.color.bunding_class_item_children_2));
                    viewHolder.iv_topic_1.setImageResource(bean.wordRepeatState == 2 ? R.mipmap.wk_package_exercises_icon_white_pronunciation : R.mipmap.wk_package_exercises_icon_aqua_pronunciation);
                    viewHolder.iv_topic_bg_1.setImageResource(bean.wordRepeatState == 2 ? R.drawable.bunding_class_item_topic_bg_2 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_2.setImageResource(bean.picoptionsState == 2 ? R.mipmap.wk_package_exercises_icon_white_word : R.mipmap.wk_package_exercises_icon_aqua_word);
                    viewHolder.iv_topic_bg_2.setImageResource(bean.picoptionsState == 2 ? R.drawable.bunding_class_item_topic_bg_2 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_3.setImageResource(bean.completionState == 2 ? R.mipmap.wk_package_exercises_icon_white_translate : R.mipmap.wk_package_exercises_icon_aqua_translate);
                    viewHolder.iv_topic_bg_3.setImageResource(bean.completionState == 2 ? R.drawable.bunding_class_item_topic_bg_2 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_4.setImageResource(bean.listenReadState == 2 ? R.mipmap.wk_package_exercises_icon_white_expression : R.mipmap.wk_package_exercises_icon_aqua_expression);
                    viewHolder.iv_topic_bg_4.setImageResource(bean.listenReadState == 2 ? R.drawable.bunding_class_item_topic_bg_2 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_5.setImageResource(bean.sentenceRepeatState == 2 ? R.mipmap.wk_package_exercises_icon_white_hearing : R.mipmap.wk_package_exercises_icon_aqua_hearing);
                    viewHolder.iv_topic_bg_5.setImageResource(bean.sentenceRepeatState == 2 ? R.drawable.bunding_class_item_topic_bg_2 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.v_line_1.setBackgroundColor((bean.wordRepeatState == 2 && bean.picoptionsState == 2)
                            ? context.getResources().getColor(R.color.bunding_class_item_parent_2) : context.getResources().getColor(android.R.color.white));
                    viewHolder.v_line_2.setBackgroundColor((bean.picoptionsState == 2 && bean.completionState == 2)
                            ? context.getResources().getColor(R.color.bunding_class_item_parent_2) : context.getResources().getColor(android.R.color.white));
                    viewHolder.v_line_3.setBackgroundColor((bean.listenReadState == 2 && bean.sentenceRepeatState == 2)
                            ? context.getResources().getColor(R.color.bunding_class_item_parent_2) : context.getResources().getColor(android.R.color.white));
                    break;
                case 3:
                    viewHolder.rl_parent_item.setBackgroundColor(context.getResources().getColor(R.color.bunding_class_item_parent_3));
                    viewHolder.rl_children.setBackgroundColor(context.getResources().getColor(R.color.bunding_class_item_children_3));
                    viewHolder.iv_topic_1.setImageResource(bean.wordRepeatState == 2 ? R.mipmap.wk_package_exercises_icon_white_pronunciation : R.mipmap.wk_package_exercises_icon_orange_pronunciation);
                    viewHolder.iv_topic_bg_1.setImageResource(bean.wordRepeatState == 2 ? R.drawable.bunding_class_item_topic_bg_3 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_2.setImageResource(bean.picoptionsState == 2 ? R.mipmap.wk_package_exercises_icon_white_word : R.mipmap.wk_package_exercises_icon_orange_word);
                    viewHolder.iv_topic_bg_2.setImageResource(bean.picoptionsState == 2 ? R.drawable.bunding_class_item_topic_bg_3 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_3.setImageResource(bean.completionState == 2 ? R.mipmap.wk_package_exercises_icon_white_translate : R.mipmap.wk_package_exercises_icon_orange_translate);
                    viewHolder.iv_topic_bg_3.setImageResource(bean.completionState == 2 ? R.drawable.bunding_class_item_topic_bg_3 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_4.setImageResource(bean.listenReadState == 2 ? R.mipmap.wk_package_exercises_icon_white_expression : R.mipmap.wk_package_exercises_icon_orange_expression);
                    viewHolder.iv_topic_bg_4.setImageResource(bean.listenReadState == 2 ? R.drawable.bunding_class_item_topic_bg_3 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_5.setImageResource(bean.sentenceRepeatState == 2 ? R.mipmap.wk_package_exercises_icon_white_hearing : R.mipmap.wk_package_exercises_icon_orange_hearing);
                    viewHolder.iv_topic_bg_5.setImageResource(bean.sentenceRepeatState == 2 ? R.drawable.bunding_class_item_topic_bg_3 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.v_line_1.setBackgroundColor((bean.wordRepeatState == 2 && bean.picoptionsState == 2)
                            ? context.getResources().getColor(R.color.bunding_class_item_parent_3) : context.getResources().getColor(android.R.color.white));
                    viewHolder.v_line_2.setBackgroundColor((bean.picoptionsState == 2 && bean.completionState == 2)
                            ? context.getResources().getColor(R.color.bunding_class_item_parent_3) : context.getResources().getColor(android.R.color.white));
                    viewHolder.v_line_3.setBackgroundColor((bean.listenReadState == 2 && bean.sentenceRepeatState == 2)
                            ? context.getResources().getColor(R.color.bunding_class_item_parent_3) : context.getResources().getColor(android.R.color.white));
                    break;
                case 4:
                    viewHolder.rl_parent_item.setBackgroundColor(context.getResources().getColor(R.color.bunding_class_item_parent_4));
                    viewHolder.rl_children.setBackgroundColor(context.getResources().getColor(R.color.bunding_class_item_children_4));
                    viewHolder.iv_topic_1.setImageResource(bean.wordRepeatState == 2 ? R.mipmap.wk_package_exercises_icon_white_pronunciation : R.mipmap.wk_package_exercises_icon_red_pronunciation);
                    viewHolder.iv_topic_bg_1.setImageResource(bean.wordRepeatState == 2 ? R.drawable.bunding_class_item_topic_bg_4 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_2.setImageResource(bean.picoptionsState == 2 ? R.mipmap.wk_package_exercises_icon_white_word : R.mipmap.wk_package_exercises_icon_red_word);
                    viewHolder.iv_topic_bg_2.setImageResource(bean.picoptionsState == 2 ? R.drawable.bunding_class_item_topic_bg_4 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_3.setImageResource(bean.completionState == 2 ? R.mipmap.wk_package_exercises_icon_white_translate : R.mipmap.wk_package_exercises_icon_red_translate);
                    viewHolder.iv_topic_bg_3.setImageResource(bean.completionState == 2 ? R.drawable.bunding_class_item_topic_bg_4 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_4.setImageResource(bean.listenReadState == 2 ? R.mipmap.wk_package_exercises_icon_white_expression : R.mipmap.wk_package_exercises_icon_red_expression);
                    viewHolder.iv_topic_bg_4.setImageResource(bean.listenReadState == 2 ? R.drawable.bunding_class_item_topic_bg_4 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_5.setImageResource(bean.sentenceRepeatState == 2 ? R.mipmap.wk_package_exercises_icon_white_hearing : R.mipmap.wk_package_exercises_icon_red_hearing);
                    viewHolder.iv_topic_bg_5.setImageResource(bean.sentenceRepeatState == 2 ? R.drawable.bunding_class_item_topic_bg_4 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.v_line_1.setBackgroundColor((bean.wordRepeatState == 2 && bean.picoptionsState == 2)
                            ? context.getResources().getColor(R.color.bunding_class_item_parent_4) : context.getResources().getColor(android.R.color.white));
                    viewHolder.v_line_2.setBackgroundColor((bean.picoptionsState == 2 && bean.completionState == 2)
                            ? context.getResources().getColor(R.color.bunding_class_item_parent_4) : context.getResources().getColor(android.R.color.white));
                    viewHolder.v_line_3.setBackgroundColor((bean.listenReadState == 2 && bean.sentenceRepeatState == 2)
                            ? context.getResources().getColor(R.color.bunding_class_item_parent_4) : context.getResources().getColor(android.R.color.white));
                    break;
                case 5:
                    viewHolder.rl_parent_item.setBackgroundColor(context.getResources().getColor(R.color.bunding_class_item_parent_5));
                    viewHolder.rl_children.setBackgroundColor(context.getResources().getColor(R.color.bunding_class_item_children_5));
                    viewHolder.iv_topic_1.setImageResource(bean.wordRepeatState == 2 ? R.mipmap.wk_package_exercises_icon_white_pronunciation : R.mipmap.wk_package_exercises_icon_green_pronunciation);
                    viewHolder.iv_topic_bg_1.setImageResource(bean.wordRepeatState == 2 ? R.drawable.bunding_class_item_topic_bg_5 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_2.setImageResource(bean.picoptionsState == 2 ? R.mipmap.wk_package_exercises_icon_white_word : R.mipmap.wk_package_exercises_icon_green_word);
                    viewHolder.iv_topic_bg_2.setImageResource(bean.picoptionsState == 2 ? R.drawable.bunding_class_item_topic_bg_5 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_3.setImageResource(bean.completionState == 2 ? R.mipmap.wk_package_exercises_icon_white_translate : R.mipmap.wk_package_exercises_icon_green_translate);
                    viewHolder.iv_topic_bg_3.setImageResource(bean.completionState == 2 ? R.drawable.bunding_class_item_topic_bg_5 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_4.setImageResource(bean.listenReadState == 2 ? R.mipmap.wk_package_exercises_icon_white_expression : R.mipmap.wk_package_exercises_icon_green_expression);
                    viewHolder.iv_topic_bg_4.setImageResource(bean.listenReadState == 2 ? R.drawable.bunding_class_item_topic_bg_5 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.iv_topic_5.setImageResource(bean.sentenceRepeatState == 2 ? R.mipmap.wk_package_exercises_icon_white_hearing : R.mipmap.wk_package_exercises_icon_green_hearing);
                    viewHolder.iv_topic_bg_5.setImageResource(bean.sentenceRepeatState == 2 ? R.drawable.bunding_class_item_topic_bg_5 : R.drawable.bunding_class_item_topic_bg_0);
                    viewHolder.v_line_1.setBackgroundColor((bean.wordRepeatState == 2 && bean.picoptionsState == 2)
                            ? context.getResources().getColor(R.color.bunding_class_item_parent_5) : context.getResources().getColor(android.R.color.white));
                    viewHolder.v_line_2.setBackgroundColor((bean.picoptionsState == 2 && bean.completionState == 2)
                            ? context.getResources().getColor(R.color.bunding_class_item_parent_5) : context.getResources().getColor(android.R.color.white));
                    viewHolder.v_line_3.setBackgroundColor((bean.listenReadState == 2 && bean.sentenceRepeatState == 2)
                            ? context.getResources().getColor(R.color.bunding_class_item_parent_5) : context.getResources().getColor(android.R.color.white));
                    break;
            }
        }
    }

    /**
     * Callback from the adapter to its host for row expansion and topic selection.
     */
    public interface SelectCourseQuestion {
        /**
         * Called with the tapped course position only after a purchased, unlocked row toggles its
         * expansion.
         */
        void onClickParent(int position);

        /**
         * Gets the bean's courseId and the fixed type id mapped from the tapped topic button.
         */
        void onClickCourseQuestion(int courseId, int questionTypeId);
    }
}
