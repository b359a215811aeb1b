/*
 * Fills the header row of the student homework detail list from a StudentHomeworkDetailTitleBean.
 * bindViews caches the icon and three text views, and handleData, which relies on those cached
 * references, loads the picture and sets the title, teacher name and publish time.
 */
package cn.com.garlevel.app.homework.adapter.student_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.bean.StudentHomeworkDetailTitleBean;

import com.bumptech.glide.Glide;

public class BigTitleItem extends BaseItem {

    private ImageView iv_homework_icon;
    private TextView tv_homework_title;
    private TextView tv_homework_publish_name;
    private TextView tv_homework_publish_time;

    public BigTitleItem(Fragment frg) {
        super(frg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_homework_detail_big_title;
    }

    @Override
    public void bindViews(View root) {
        iv_homework_icon = root.findViewById(R.id.iv_homework_icon);
        tv_homework_title = root.findViewById(R.id.tv_homework_title);
        tv_homework_publish_name = root.findViewById(R.id.tv_homework_publish_name);
        tv_homework_publish_time = root.findViewById(R.id.tv_homework_publish_time);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(Object o, int position) {
        // The item must be a StudentHomeworkDetailTitleBean or this cast throws
        // ClassCastException. The image URL below gets a fixed suffix (w 128, h 128, format jpg),
        // and a null pic would become the text "null" followed by that suffix.
        StudentHomeworkDetailTitleBean bigTitle = (StudentHomeworkDetailTitleBean) o;
        //头像
        Glide.with(mFrg).load(bigTitle.pic + "?imageView2/1/w/128/h/128/format/jpg").into(iv_homework_icon);
        tv_homework_title.setText(bigTitle.title);
        tv_homework_publish_name.setText(bigTitle.teacherName);
        tv_homework_publish_time.setText(bigTitle.publishTime);
    }
}
