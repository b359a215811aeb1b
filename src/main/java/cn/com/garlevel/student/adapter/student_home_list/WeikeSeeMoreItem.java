/*
 * Home list row that acts as the "see more" entry for a micro-course card. Tapping its root layout
 * opens the sub-module screen for the whole card. The tap subscription is made in handleData from
 * the CardsBean, not in setViews.
 */
package cn.com.garlevel.student.adapter.student_home_list;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.http.bean.StudentIndexLatest;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;

import kale.adapter.item.AdapterItem;

/**
 * 微课板块查看更多
 */
public class WeikeSeeMoreItem implements AdapterItem<StudentIndexLatest.CardsBean>{

    private Fragment mFragment;
    private RelativeLayout rlRoot;

    public WeikeSeeMoreItem(Fragment frag) {
        this.mFragment = frag;
    }

    @Override
    public void bindViews(View root) {
        rlRoot = (RelativeLayout) root.findViewById(R.id.rlRoot);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(StudentIndexLatest.CardsBean cardsBean, int position) {
        //点击查看更多
        RxView.clicks(rlRoot).subscribe(v -> {
            // Unlike WeikeItem, this sends no courseId, so the screen opens at the card's category
            // as given by its id and title.
            HashMap<String , Object> params = new HashMap<String , Object>();
            params.put("typeId", cardsBean.id);
            params.put("title", cardsBean.title);
            ComponentManager.getInstance().startActivity(mFragment.getActivity(), "app_SubModuleActivity",params);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_index_weike_see_more;
    }
}
