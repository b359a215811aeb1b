/*
 * Binds one home-list entry of type StudentIndexLatest.TalkInBean into the long-picture item
 * inherited from LongPicItem and makes the whole item clickable. On each click the user's register
 * source is checked first. Any value other than 1 shows a tip dialog and stops there. Otherwise
 * the bean's classType picks the destination: 1 or 2 open a sub-module screen through
 * ComponentManager, and 3 or 4 open TalkinCourseInfoActivity.
 */
package cn.com.garlevel.student.adapter.student_home_list;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.exercises.widget.DivideTestCodeDialog;
import cn.com.garlevel.student.http.bean.StudentIndexLatest;
import cn.com.garlevel.study.ui.activity.TalkinCourseInfoActivity;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.widget.YiXiTipDialog;

import java.util.HashMap;

public class YiXiZoneItem extends LongPicItem {
    /**
     * Created on the first blocked click and reused afterwards, so repeated clicks show the same
     * dialog instance.
     */
    public YiXiTipDialog dialog;
    public DivideTestCodeDialog testCodeDailog;

    public YiXiZoneItem(Fragment frg) {
        super(frg);
    }

    @Override
    public void handleData(Object model, int position) {
        super.handleData(model, position);
        StudentIndexLatest.TalkInBean talkIn = (StudentIndexLatest.TalkInBean) model;
        // The fixed suffix is appended as-is to the bean's image address before it is parsed into
        // a Uri.
        imageView.setImageURI(Uri.parse(talkIn.image + "?imageView2/2/w/720"));
        // INVISIBLE rather than GONE hides the title but keeps its layout space; the text is still
        // set just below.
        tvTitle.setVisibility(View.INVISIBLE);
        tvTitle.setText(talkIn.name);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int userRegisterSource = UserManager.getUserRegisterSource();
                // Only register source 1 may open content; for example, a source of 2 ends here
                // right after the dialog is shown.
                if (!(1 == userRegisterSource)) {
                    if (dialog == null) {
                        dialog = new YiXiTipDialog(mFrg.getActivity());
                    }
                    dialog.show();
                    return;
                }
                // Empty cases let type 1 share the branch of type 2, and type 3 share the branch
                // of type 4; any other classType does nothing on click.
                switch (talkIn.classType) {
                    case 1: { // falls through
                    }
                    case 2: {
                        UmengAnalyticsUtil.event(mFrg.getActivity(), "v2_home_event_click_statistics", ImmutableMap.of("action_name", "易习在线专区点击次数"));
                        // Capacity 3 matches the three keys put below; the map is passed along
                        // with the routed screen name.
                        HashMap<String, Object> map = new HashMap<>(3);
                        map.put("typeId", talkIn.id);
                        map.put("title", talkIn.name);
                        map.put("zoneFlag", "1"); // 易习在线专区标识
                        ComponentManager.getInstance().startActivity(mFrg.getActivity(), "app_SubModuleActivity", map);
                        break;
                    }
                    case 3: { // falls through
                    }
                    case 4: {
                        TalkinCourseInfoActivity.Companion.start(mFrg.getActivity(), talkIn.id);
                        break;
                    }
                }
            }
        });
    }
}
