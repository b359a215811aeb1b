/*
 * Home list row that shows an experience-class cover image and opens the class info screen when
 * the image is tapped. It uses the long-picture layout and view lookup from LongPicItem.
 */
package cn.com.garlevel.student.adapter.student_home_list;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.experienceclass.ui.activity.ClassInfoActivity;
import cn.com.garlevel.student.http.bean.ExperienceClassInfoBean;

public class ClassInfoItem extends LongPicItem {

    public ClassInfoItem(Fragment frg){
        super(frg);
    }

    @Override
    public void handleData(Object o, int position) {
        super.handleData(o, position);
        // The object must be an ExperienceClassInfoBean, because it is cast without a check.
        ExperienceClassInfoBean classInfoBean = (ExperienceClassInfoBean)o;
        imageView.setImageURI(classInfoBean.coverImg);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() returns null once the fragment is detached, so the tap is ignored
                // then.
                if(mFrg.getActivity() != null){
                    ClassInfoActivity.Companion.start(mFrg.getActivity());
                }
            }
        });
    }
}
