/*
 * Binds a result row of the unit list to a single title view whose background and click action
 * follow the unit's summary state. State 1 shows a disabled background and has no click. State 2
 * opens CourseTestActivity for the course, and state 3 navigates within the current navigation
 * graph to the result screen. The course id comes in through the constructor and is used by both
 * click targets.
 */
package cn.com.garlevel.soundmark.adapter.unit_list;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SingleUnit;
import cn.com.garlevel.soundmark.ui.activity.CourseTestActivity;
import cn.com.garlevel.soundmark.ui.fragment.study.UnitListFragmentDirections;

import kale.adapter.item.AdapterItem;

public class ResultItem implements AdapterItem<SingleUnit> {
    /**
     * Course id supplied by the adapter and passed on by both click handlers.
     */
    private int courseId;

    public ResultItem(int courseId) {
        this.courseId = courseId;
    }

    private TextView tvTitle;


    @Override
    public int getLayoutResId() {
        return R.layout.soundmark_item_unit_result;
    }

    @Override
    public void bindViews(View root) {
        tvTitle = root.findViewById(R.id.tvTitle);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(SingleUnit singleUnit, final int position) {
        int unitSummaryState = singleUnit.getUnitSummaryState();
        // Values other than 1, 2 and 3 change nothing, so a recycled view keeps the background and
        // listener from its previous binding.
        switch (unitSummaryState) {
            case 1: {
                tvTitle.setBackgroundResource(R.drawable.soundmark_unit_title_bg_disabled);
                // Clearing the listener matters because a recycled view may still hold one from a
                // clickable row.
                tvTitle.setOnClickListener(null);

                break;
            }
            case 2: {
                tvTitle.setBackgroundResource(R.drawable.soundmark_unit_title_bg);
                tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the test screen with this course id and a fixed 2 as the third
                        // argument.
                        CourseTestActivity.start(v.getContext(), courseId, 2);

                    }
                });

                break;
            }
            case 3: {
                tvTitle.setBackgroundResource(R.drawable.soundmark_unit_title_bg);
                tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavController navController = Navigation.findNavController(v);
                        // The controller is found from the clicked view, so the row must sit
                        // inside a navigation host. The call passes 2 and the course id and sets
                        // needFinish to false.
                        navController.navigate(UnitListFragmentDirections.actionUnitListNavResult2(2, courseId)
                                .setNeedFinish(false));
                    }
                });
                break;
            }
        }
    }
}
