/*
 * Home list row for the milestone section. With a titled milestone bean it shows that bean's image
 * and routes taps through the host fragment. Otherwise it shows a bundled default image and opens
 * the milestone test screen directly. The parent class first hides the title and level flags.
 */
package cn.com.garlevel.student.adapter.student_home_list;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.student.fragments.StudentHomeFragment2;
import cn.com.garlevel.student.http.bean.StudentIndexLatest;
import cn.com.garlevel.weike.widget.YiXiTipDialog;
import cn.com.milestone.MilestoneTestActivity;

public class MilestoneZoneItem extends LongPicItem {

    public MilestoneZoneItem(Fragment frg){
        super(frg);
    }

    public YiXiTipDialog dialog;

    @Override
    public void handleData(Object o, int position) {
        super.handleData(o, position);
        StudentIndexLatest.MilestoneBean milestoneBean = null;
        if(o instanceof StudentIndexLatest.MilestoneBean){
            milestoneBean = (StudentIndexLatest.MilestoneBean) o;
        }
        // A null object, an object that is not a MilestoneBean, or a bean with a null or empty
        // title all fall to the default branch. Either way the row gets an image and a tap target.
        if(milestoneBean != null && !TextUtils.isEmpty(milestoneBean.title)){
            imageView.setImageURI(Uri.parse(milestoneBean.image + "?imageView2/2/w/720"));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps only do something when the row sits in StudentHomeFragment2, and the
                    // work is delegated to its mstRoute. In any other host the click is ignored.
                    if(mFrg instanceof StudentHomeFragment2){
                        ((StudentHomeFragment2)mFrg).mstRoute();
                    }
                }
            });
        }else {
            // 默认的里程碑入口图片资源
            imageView.setImageURI("res:///2131231830");
            // This fallback opens the test screen directly and does not go through the host
            // fragment's route.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MilestoneTestActivity.start(mFrg.getActivity());
                }
            });
        }
    }

}
