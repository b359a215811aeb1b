/*
 * Shows one unit's study cards in a horizontally paged ViewPager2 with a dot indicator. The unit's
 * SingleUnitCell is read from the fragment arguments in onCreate, the views are bound in initView
 * and configured in onActivityCreated. On every onResume a loading state is shown and, after a
 * delay, the unit's category list is fetched, one extra summary card is appended to it, and a new
 * adapter is installed. The current page is saved when the fragment is hidden or when the summary
 * card is opened, and it is restored after the next load. Enabled cards navigate to explain,
 * practice or test screens, or start a data activity.
 */
package cn.com.garlevel.soundmark.ui.fragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.transformer.ScaleInTransformer;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.BaseSoundmarkFragment;
import cn.com.garlevel.soundmark.bean.CellCategory;
import cn.com.garlevel.soundmark.bean.SingleUnitCell;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;
import cn.com.garlevel.soundmark.ui.activity.SetBackgroundColor;
import cn.com.garlevel.soundmark.view.StudyCardStarProgressBar;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.rd.PageIndicatorView;

import java.util.ArrayList;

import rx.Observer;

public class UnitStudyContent2Fragment extends BaseSoundmarkFragment {
    private static final String TAG = "UnitStudyContent";
    /**
     * The unit this screen shows; it is set once in onCreate and then used for the header texts,
     * the request, and the navigation of every card.
     */
    private SingleUnitCell singleUnitCell;
    private TextView tvUnitName;
    private TextView tvStudyContent;
    private ImageView imavBack;
    private ViewPager2 viewPager2;
    private PageIndicatorView pageIndicatorView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read only when present, and the "data" entry is unpacked through the
        // matching Args class.
        if (getArguments() != null) {
            singleUnitCell = UnitStudyContent2FragmentArgs.fromBundle(getArguments()).getData();
        }
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_single_unit_2;
    }

    @Override
    public void initView(@NonNull View rootView) {
        tvUnitName = $(rootView, R.id.tvUnitName);
        tvStudyContent = $(rootView, R.id.tvStudyContent);
        imavBack = $(rootView, R.id.imavBack);
        viewPager2 = $(rootView, R.id.viewPager2);
        pageIndicatorView = $(rootView, R.id.pageIndicatorView);

        FragmentActivity activity = getActivity();
        // Only a host activity that implements SetBackgroundColor gets the course-test background
        // color; any other host is left unchanged.
        if (activity instanceof SetBackgroundColor) {
            ((SetBackgroundColor) activity).setBackgroundColor(ContextCompat.getColor(activity, R.color
                    .soundmark_course_test_bg));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvUnitName.setText(singleUnitCell.getUnitName());
        tvStudyContent.setText(singleUnitCell.getContent());
        // The indicator count is set to a fixed 4, independent of the number of items the adapter
        // later holds.
        pageIndicatorView.setCount(4);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps up to five pages on each side of the current one attached, so neighbouring cards
        // stay built while the user swipes.
        viewPager2.setOffscreenPageLimit(5);
        viewPager2.registerOnPageChangeCallback(pcc);

        // Combines a 0.95 scale with a 20 dp page margin, and both transformers are applied to
        // each page as it scrolls.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer(0.95f));
        compositePageTransformer.addTransformer(new MarginPageTransformer(QMUIDisplayHelper.dp2px(requireActivity(), 20)));
        viewPager2.setPageTransformer(compositePageTransformer);

        // A tap on the back arrow is routed to the host activity's onBackPressed.
        ViewExt.click(imavBack, v -> NullUtil.nonCallback(getActivity(), ComponentActivity::onBackPressed));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the data: the loading indicator appears at once, requestData runs
        // 500 ms later, and both onNext and onError dismiss the indicator.
        showLoading();
        DelayRunExt.byRxJava(500, this::requestData);
    }


    /**
     * Forwards each page selection to the indicator so that the highlighted dot follows the
     * swipes.
     */
    private final ViewPager2.OnPageChangeCallback pcc = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            pageIndicatorView.onPageSelected(position);
        }
    };

    /**
     * Page to restore after the next reload; 0 means there is nothing to do, because a freshly
     * installed adapter already starts at page 0.
     */
    int currentPos = 0;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The page is saved only when the fragment becomes hidden; the null check covers a hide
        // that happens before the pager has been bound.
        if (hidden) {
            if (viewPager2 != null) {
                currentPos = viewPager2.getCurrentItem();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback that was registered in onActivityCreated.
        viewPager2.unregisterOnPageChangeCallback(pcc);
    }

    private void requestData() {
        // Loads the categories for the unit's cell id; each successful result replaces the pager's
        // adapter completely.
        SoundmarkBiz.INSTANCE.getSubunitSet(singleUnitCell.getCellId())
                .subscribe(new Observer<Result<ArrayList<CellCategory>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the loading indicator is dismissed as well.
                        dismissLoading();
                        YXLog.d(TAG, "onError() called with: e = [" + e + "]");
                    }

                    @Override
                    public void onNext(Result<ArrayList<CellCategory>> listResult) {
                        dismissLoading();
                        if (listResult.isError()) {
                            ToastAlone.showLong(listResult.getErrorText());
                            return;
                        }

                        // The list must hold at least one item, because its last entry is read. A
                        // copy of that entry with category "DATA" is appended as a closing card
                        // and shares its cell id, state and stars. For example, EXPLAIN, PRACTICE,
                        // TEST becomes four cards, and if TEST has state 1 the added card is
                        // disabled as well.
                        ArrayList<CellCategory> list = listResult.data;
                        CellCategory last = list.get(list.size() - 1);
                        list.add(new CellCategory(last.getCellId(), last.getState(), last.getStar(), "DATA"));

                        CellPagerAdapter cellPagerAdapter = new CellPagerAdapter(list);
                        viewPager2.setAdapter(cellPagerAdapter);
                        viewPager2.setOffscreenPageLimit(5);
                        // Restores the saved page only when it is non-zero, waiting 200 ms after
                        // the adapter is set and then scrolling there with animation.
                        if (currentPos != 0) {
                            DelayRunExt.byHandler(200, () -> viewPager2.setCurrentItem(currentPos, true));
                        }
                    }
                });
    }

    /**
     * Adapter whose view types are layout resource ids, so onCreateViewHolder can inflate the view
     * type directly.
     */
    private class CellPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<CellCategory> cellCategories;

        private CellPagerAdapter(ArrayList<CellCategory> cellCategories) {
            this.cellCategories = cellCategories;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The disabled layout gets a holder with no bindings, and every other view type is
            // handled by NormalVH.
            if (viewType == R.layout.soundmark_layout_study_card_disabled) {
                return new DisableVH(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            }
            return new NormalVH(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Disabled cards show only their static layout and receive no data.
            if (holder instanceof DisableVH) {
                return;
            }

            CellCategory cellCategory = cellCategories.get(position);
            if (holder instanceof NormalVH) {
                ((NormalVH) holder).setData(cellCategory);
            }
        }

        @Override
        public int getItemViewType(int position) {
            CellCategory cellCategory = cellCategories.get(position);
            //State	状态 1：未开放；2：已开放
            int viewType = 0;
            // State 2 chooses the data-card layout for "DATA" and the normal card layout for
            // anything else; state 1 chooses the disabled layout; any other state leaves the type
            // at 0.
            if (2 == cellCategory.getState()) {
                if (cellCategory.getCategory().equals("DATA")) {
                    viewType = R.layout.soundmark_layout_study_card_enable_data;
                } else {
                    viewType = R.layout.soundmark_layout_study_card_enable;
                }
            }
            if (1 == cellCategory.getState()) {
                viewType = R.layout.soundmark_layout_study_card_disabled;
            }
            return viewType;
        }

        @Override
        public int getItemCount() {
            // A null list yields zero items, which leaves the pager empty.
            if (cellCategories == null) {
                return 0;
            }

            return cellCategories.size();
        }
    }

    /**
     * Holder for enabled cards; setData rebinds the title, the button click, the content text and
     * the stars each time a card is bound.
     */
    private class NormalVH extends RecyclerView.ViewHolder {
        TextView tvTitle;
        StudyCardStarProgressBar starProgressBar;
        TextView tvStudyContent;
        Button btnStartStudy;

        public NormalVH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            starProgressBar = itemView.findViewById(R.id.starProgressBar);
            tvStudyContent = itemView.findViewById(R.id.tvStudyContent);
            btnStartStudy = itemView.findViewById(R.id.btnStartStudy);
        }

        public void setData(CellCategory cellCategory) {
            YXLog.d(TAG, "setData: cellCategory: " + cellCategory.toString());
            // The category decides the card title and what the start button does; a category not
            // listed here sets neither.
            switch (cellCategory.getCategory()) {
                case "EXPLAIN":
                    tvTitle.setText("发音讲解");
                    // The explain, practice and test actions all navigate with the fragment's unit
                    // cell, read at the moment of the click.
                    ViewExt.click(btnStartStudy, v -> Navigation.findNavController(v).navigate(UnitStudyContent2FragmentDirections.actionStudyContentNavExplain(singleUnitCell)));
                    break;
                case "PRACTICE":
                    tvTitle.setText("发音练习");
                    ViewExt.click(btnStartStudy, v -> Navigation.findNavController(v).navigate(UnitStudyContent2FragmentDirections.actionStudyContentNavExercise(singleUnitCell)));
                    break;
                case "TEST":
                    tvTitle.setText("发音测试");
                    ViewExt.click(btnStartStudy, v -> Navigation.findNavController(v).navigate(UnitStudyContent2FragmentDirections.actionStudyContentNavTest(singleUnitCell)));
                    break;
                case "DATA":
                    tvTitle.setText("目标达成");
                    ViewExt.click(btnStartStudy, v -> {
                        // The current page is saved first, so the reload in onResume returns the
                        // pager to this card after the started activity closes.
                        currentPos = viewPager2.getCurrentItem();
                        Intent intent = new Intent();
                        // Starts an activity through an implicit action string and passes the
                        // card's cell id, the unit name, and the unit content as "cellName".
                        intent.setAction("org.galrodex.app.lib.soundmarklesson.ui.CellDataActivity");
                        intent.putExtra("cellId", cellCategory.getCellId());
                        intent.putExtra("unitName", singleUnitCell.getUnitName());
                        intent.putExtra("cellName", singleUnitCell.getContent());
                        startActivity(intent);
                    });
                    break;
            }

            // The content text and the stars are set for every category, using the unit's content
            // and the card's own star value.
            tvStudyContent.setText(singleUnitCell.getContent());
            starProgressBar.setProgress(cellCategory.getStar());
        }
    }

    /**
     * Holder for locked cards; it has no fields because those cards show only their static layout.
     */
    private static class DisableVH extends RecyclerView.ViewHolder {
        public DisableVH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
