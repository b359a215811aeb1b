/*
 * Action row of the homework detail list. Its button posts an UpdateHomeworkEvent on the default
 * EventBus, the item data is ignored, and the subscriber decides what happens next.
 */
package cn.com.garlevel.app.homework.adapter.student_detail;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.event.UpdateHomeworkEvent;

import de.greenrobot.event.EventBus;

public class UpdateHomeworkItem extends BaseItem {

    private View tvUpdateHomework;

    public UpdateHomeworkItem(Fragment frg) {
        super(frg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_homework_detail_update_homework;
    }

    @Override
    public void bindViews(View root) {
        tvUpdateHomework = root.findViewById(R.id.tvUpdateHomework);
    }

    @Override
    public void setViews() {
    }

    @Override
    public void handleData(Object o, int position) {
        // A new listener is set on every bind; the event it posts carries nothing about the row or
        // position.
        tvUpdateHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new UpdateHomeworkEvent());
            }
        });
    }
}
