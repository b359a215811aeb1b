/*
 * Home list row with three fixed shortcut entries, each opening a different area. setViews wires
 * the click handlers once, after bindViews has found the three layouts. The entries do not depend
 * on data, so handleData leaves the row unchanged.
 */
package cn.com.garlevel.student.adapter.student_home_list;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.activities.StudentCourseActivity;
import cn.com.garlevel.student.fragments.StudentHomeFragment2;

import kale.adapter.item.AdapterItem;

public class ShortcutEnterItem implements AdapterItem<Object> {
    private Fragment mFrg;
    private RelativeLayout rlMst;
    private RelativeLayout rlYyffjh;
    private RelativeLayout rlWeike;

    public ShortcutEnterItem(Fragment frg){
        this.mFrg = frg;
    }

    @Override
    public void bindViews(View root) {
        rlMst = (RelativeLayout) root.findViewById(R.id.rlMst);
        rlYyffjh = (RelativeLayout) root.findViewById(R.id.rlYyffjh);
        rlWeike = (RelativeLayout) root.findViewById(R.id.rlWeike);
    }

    @Override
    public void setViews() {
        // Like the milestone row, this entry only reacts when the host fragment is
        // StudentHomeFragment2, and it delegates to that fragment's mstRoute.
        ViewExt.click(rlMst, v -> {
            if(mFrg instanceof StudentHomeFragment2){
                ((StudentHomeFragment2)mFrg).mstRoute();
            }
        });

        ViewExt.click(rlYyffjh, v -> {
                // This target is reached through its component route key, not through an activity
                // class.
                ComponentManager.getInstance().startActivity(mFrg.getActivity(),"act_soundmark_start");
            });

        ViewExt.click(rlWeike, v -> {
                // An explicit intent, started through the fragment and not through the activity.
                Intent intent = new Intent(mFrg.getActivity(), StudentCourseActivity.class);
                mFrg.startActivity(intent);
            });
    }

    @Override
    public void handleData(Object o, int position) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_index_shortcut_enter;
    }
}
