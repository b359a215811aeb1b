/*
 * Home list row showing two micro-courses side by side, each with its image and title. Tapping
 * either image opens the sub-module screen at that course. handleData sets everything up from the
 * TwoCoursesBean, including the click subscriptions, and setViews does nothing. WeikeAreaItem and
 * WeikeSeeMoreItem use the same route key, but only this row also passes a course id.
 */
package cn.com.garlevel.student.adapter.student_home_list;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.http.bean.StudentIndexLatest;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;

import kale.adapter.item.AdapterItem;

/**
 * 微课板块一条数据
 */
public class WeikeItem implements AdapterItem<StudentIndexLatest.TwoCoursesBean>{

    private Fragment mFragment;
    private SimpleDraweeView sdvPic1;
    private SimpleDraweeView sdvPic2;
    private TextView tvText1;
    private TextView tvText2;

    public WeikeItem(Fragment frag) {
        this.mFragment = frag;
    }

    @Override
    public void bindViews(View root) {
        sdvPic1 = (SimpleDraweeView) root.findViewById(R.id.sdvPic1);
        sdvPic2 = (SimpleDraweeView) root.findViewById(R.id.sdvPic2);
        tvText1 = (TextView) root.findViewById(R.id.tvText1);
        tvText2 = (TextView) root.findViewById(R.id.tvText2);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(StudentIndexLatest.TwoCoursesBean twoCoursesBean, int position) {
        // Both firstCourse and secondCourse are read directly, so the bean must contain both.
        sdvPic1.setImageURI(twoCoursesBean.firstCourse.image + "?imageView2/2/w/720");
        sdvPic2.setImageURI(twoCoursesBean.secondCourse.image + "?imageView2/2/w/720");
        tvText1.setText(twoCoursesBean.firstCourse.title);
        tvText2.setText(twoCoursesBean.secondCourse.title);

        //点击左边微课
        RxView.clicks(sdvPic1).subscribe(v -> {
            // The parameters are built at tap time from the bean captured in this bind. The parent
            // category's id and title pick the sub-module, and courseId names the course inside
            // it.
            HashMap<String , Object> params = new HashMap<String , Object>();
            params.put("typeId",twoCoursesBean.firstCourse.parentId);
            params.put("title",twoCoursesBean.firstCourse.parentTitle);
            params.put("courseId",twoCoursesBean.firstCourse.id);
            ComponentManager.getInstance().startActivity(mFragment.getActivity(), "app_SubModuleActivity",params);
        });

        //点击右边微课
        RxView.clicks(sdvPic2).subscribe(v -> {
            // Mirrors the left handler but reads secondCourse.
            HashMap<String , Object> params = new HashMap<String , Object>();
            params.put("typeId",twoCoursesBean.secondCourse.parentId);
            params.put("title",twoCoursesBean.secondCourse.parentTitle);
            params.put("courseId",twoCoursesBean.secondCourse.id);
            ComponentManager.getInstance().startActivity(mFragment.getActivity(), "app_SubModuleActivity",params);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_index_weike;
    }
}
