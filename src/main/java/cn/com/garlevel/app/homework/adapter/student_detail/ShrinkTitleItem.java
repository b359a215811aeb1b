/*
 * Renders a collapsible section header in the homework detail list and turns taps into a
 * ShrinkHomeworkEvent carrying the bean's level, posted on the default EventBus so that a
 * subscriber can expand or collapse that section. A bean with no homeworkNum shows only its label
 * and is not tappable.
 */
package cn.com.garlevel.app.homework.adapter.student_detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.bean.StudentHomeworkDetailShrinkTitleBean;
import cn.com.garlevel.app.homework.event.ShrinkHomeworkEvent;

import de.greenrobot.event.EventBus;

public class ShrinkTitleItem extends BaseItem {

    private TextView tvWhoHomework;
    private TextView tvHomeworkNum;
    private ImageView imavDirection;
    private View rootView;

    public ShrinkTitleItem(Fragment frg) {
        super(frg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_homework_detail_shrink_title;
    }

    @Override
    public void bindViews(View root) {
        tvWhoHomework = root.findViewById(R.id.tvWhoHomework);
        tvHomeworkNum = root.findViewById(R.id.tvHomeworkNum);
        imavDirection = root.findViewById(R.id.imavDirection);
        rootView = root.findViewById(R.id.rootView);
    }

    @Override
    public void setViews() {
    }

    @Override
    public void handleData(Object o, int position) {
        // Data of any other type is ignored, so the row keeps whatever a recycled view showed
        // last.
        if (o instanceof StudentHomeworkDetailShrinkTitleBean) {
            StudentHomeworkDetailShrinkTitleBean bean = (StudentHomeworkDetailShrinkTitleBean) o;
            tvWhoHomework.setText(bean.whoHomework);
            // A null or empty homeworkNum hides the count and the arrow and clears the listener,
            // so a recycled row does not keep posting an earlier section's event.
            if (TextUtils.isEmpty(bean.homeworkNum)) {
                tvHomeworkNum.setVisibility(View.GONE);
                imavDirection.setVisibility(View.GONE);
                rootView.setOnClickListener(null);
            } else {
                tvHomeworkNum.setVisibility(View.VISIBLE);
                imavDirection.setVisibility(View.VISIBLE);

                tvHomeworkNum.setText(bean.homeworkNum);
                // isExpansion true shows the down arrow, and false shows the up arrow.
                imavDirection.setImageResource(bean.isExpansion
                        ? R.mipmap.group_task_icon_down
                        : R.mipmap.group_task_icon_up);
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is captured at bind time, so a tap posts the level that the row
                        // was bound with.
                        EventBus.getDefault().post(new ShrinkHomeworkEvent(bean.level));
                    }
                });
            }
        }
    }
}
