/*
 * Renders the current play list as rows of five sentence chips and turns a tap on a visible chip
 * into a change of the study sentence in the shared view model. Whenever the view model publishes
 * a play list, the rows already shown go into a pool and the container is emptied. Rows are then
 * refilled from that pool before any new row is inflated. Each visible chip carries its
 * PlayList.SingleItem as its view tag, which onClick reads back. When the view is destroyed, the
 * chip listeners, the pool and the rows are all cleared.
 */
package org.galrodex.app.lib.ui.course.repeat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.util.LinkedList;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.repeat.BaseCourseRepeatViewModel;
import org.galrodex.app.lib.bean.repeat.PlayList;

public class CourseRepeatPlayListFragment extends BaseCourseRepeatFragment implements View.OnClickListener {

    private final static String TAG = "CourseRepeatPlayListFra";

    private BaseCourseRepeatViewModel mCourseRepeatViewModel;

    private LinearLayout llRootView;

    /**
     * Pool of row views kept across updates, so a new list reuses rows instead of inflating them;
     * it is created on the first update.
     */
    private LinkedList<View> playListViews = null;

    @Override
    protected void onCreateLoadArgumentsData2() {


    }

    @Override
    void onCreateInitViewModel2() {
        mCourseRepeatViewModel = getViewModel();
    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_course_repeat_play_list;
    }

    @Override
    void dataLoadSuccess(Boolean data) {

    }

    @Override
    protected void onCreateViewBindView(View rootview, Bundle savedInstanceState) {
        llRootView = rootview.findViewById(R.id.llRootView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mCourseRepeatViewModel.currentPlayListLiveData().observe(getViewLifecycleOwner(), new Observer<PlayList>() {
            @Override
            public void onChanged(PlayList playList) {

                if (playListViews == null) {
                    playListViews = new LinkedList<>();
                }

                // addFirst reverses the order: rows 0, 1, 2 become the pool [2, 1, 0], so pop
                // hands back the last row first. Order does not matter, because each reused chip's
                // visibility is reset, and each visible chip's text, tag and background are set
                // again.
                int childCount = llRootView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    playListViews.addFirst(llRootView.getChildAt(i));
                }

                // Every row must be detached before it is re-added, because a view already inside
                // a parent cannot be added again.
                llRootView.removeAllViews();

                // Rows beyond the new list's length stay in the pool for later updates.
                for (PlayList.LineItem lineItem : playList.line) {

                    View _view;

                    if (playListViews.isEmpty()){
                        _view = LayoutInflater.from(getActivity()).inflate(R.layout.mst_app_item_course_repeat_play_list, llRootView, false);
                    } else {
                        _view = playListViews.pop();
                    }

                    TextView[] textViews = new TextView[]{
                            _view.findViewById(R.id.tvSentence1),
                            _view.findViewById(R.id.tvSentence2),
                            _view.findViewById(R.id.tvSentence3),
                            _view.findViewById(R.id.tvSentence4),
                            _view.findViewById(R.id.tvSentence5)
                    };

                    // Exactly five entries are read per line, so each line's single list must hold
                    // at least five items. An empty text hides its chip but keeps its slot in the
                    // row.
                    for (int i = 0; i < 5; i++) {
                        PlayList.SingleItem singleItem = lineItem.single.get(i);
                        if (TextUtils.isEmpty(singleItem.getText())) {
                            textViews[i].setVisibility(View.INVISIBLE);
                            // Clearing the listener keeps a reused hidden chip from reporting a
                            // tag left over from an earlier list.
                            textViews[i].setOnClickListener(null);
                        } else {
                            textViews[i].setVisibility(View.VISIBLE);
                            textViews[i].setText(singleItem.getText());
                            textViews[i].setClickable(true);
                            // onClick casts this tag back to read the sentence the chip stands
                            // for.
                            textViews[i].setTag(singleItem);
                            textViews[i].setOnClickListener(CourseRepeatPlayListFragment.this);
                            // The selected sentence gets the blue background; every other chip
                            // gets the outlined one.
                            if (singleItem.isSelect()) {
                                textViews[i].setBackgroundResource(R.drawable.mst_app_btn_bg_blue_radius_16);
                            } else {
                                textViews[i].setBackgroundResource(R.drawable.mst_app_btn_bg_pure_line_write_t_10_radius_16);
                            }
                        }
                    }

                    llRootView.addView(_view);

                }

            }
        });

    }

    @Override
    public void onDestroyView() {

        // Clears the click listeners on each row's direct children, so no chip still refers to
        // this fragment after the view is gone.
        if (llRootView != null){
            int childCount = llRootView.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View childAt = llRootView.getChildAt(i);
                if (childAt instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) childAt;
                    int count = viewGroup.getChildCount();
                    for (int i1 = 0; i1 < count; i1++) {
                        viewGroup.getChildAt(i1).setOnClickListener(null);
                    }
                }
            }
        }


        // Drops pooled rows so none outlive this view.
        if (playListViews != null){
            playListViews.clear();
        }

        if (llRootView != null){
            llRootView.removeAllViews();
        }

        // The base teardown runs only after the rows and listeners are released.
        super.onDestroyView();
    }

    public static CourseRepeatPlayListFragment newInstance(boolean isListening) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isListening", isListening);
        CourseRepeatPlayListFragment courseRepeatPlayListFragment = new CourseRepeatPlayListFragment();
        courseRepeatPlayListFragment.setArguments(bundle);
        return courseRepeatPlayListFragment;
    }

    @Override
    public void onClick(View v) {
        // Only visible chips have this fragment as their listener, and each of them had a
        // SingleItem tag set beside it, so the cast holds.
        PlayList.SingleItem singleItem = (PlayList.SingleItem) v.getTag();
        mCourseRepeatViewModel.changeStudySentence(singleItem);
    }
}
