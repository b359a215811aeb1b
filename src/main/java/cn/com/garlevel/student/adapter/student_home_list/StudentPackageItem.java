/*
 * Home list row for one course package. It shows the package cover and one level flag for each
 * nonzero level field. On a tap it records an analytics event and then opens either a bundle study
 * list or the package index. The object passed in must be a PackageIndexBean.
 */
package cn.com.garlevel.student.adapter.student_home_list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.student.activities.StudyPackageIndexActivity;
import cn.com.garlevel.student.http.bean.PackageIndexBean;

import java.util.HashMap;

/**
 * 课程套餐板块
 */
public class StudentPackageItem extends LongPicItem {

    public StudentPackageItem(Fragment frg){
        super(frg);
    }

    @Override
    public void handleData(Object o, int position) {
        super.handleData(o, position);
        PackageIndexBean b = (PackageIndexBean)o;
        imageView.setImageURI(Uri.parse(b.coverUrl + "?imageView2/2/w/720"));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengAnalyticsUtil.event(mFrg.getActivity(), "v2_home_event_click_statistics", ImmutableMap.of("action_name", "Refresh课程套餐栏点击次数"));

                // The bundle list is chosen when any level field is exactly 1. It receives the
                // three values joined with commas, so primary 1, middle 0, senior 2 gives "1,0,2",
                // plus the combo type id. When no field equals 1, for example 0, 2, 0, the package
                // index opens with only comboTypeId.
                if(1 == b.primary || 1 == b.middle || 1 == b.senior) {
                    HashMap<String, Object> map = new HashMap<>(2);
                    map.put("bundling_buy", b.primary+","+b.middle+","+b.senior);
                    map.put("bundling_type_id", b.comboTypeId);
                    ComponentManager.getInstance().startActivity(mFrg.getActivity(), "app_BundleStudyListActivity",map);
                }else{
                    Intent it = new Intent(mFrg.getActivity(), StudyPackageIndexActivity.class);
                    it.putExtra("comboTypeId", b.comboTypeId);
                    mFrg.startActivity(it);
                }
            }
        });
        // A flag shows for any nonzero value. So a value of 2 shows its flag but still does not
        // count toward the bundle route above.
        vBeginner.setVisibility(b.primary == 0 ? View.GONE : View.VISIBLE);
        vMiddle.setVisibility(b.middle == 0 ? View.GONE : View.VISIBLE);
        vHigh.setVisibility(b.senior == 0 ? View.GONE : View.VISIBLE);
    }

}
