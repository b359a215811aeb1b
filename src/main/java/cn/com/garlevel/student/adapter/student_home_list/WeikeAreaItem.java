/*
 * Home list row with a fixed grid of six course category pictures, each opening the sub-module
 * screen for the category in its slot. setViews gives each picture a listener that holds its
 * 1-based slot number. Taps are resolved against the list stored by the latest handleData call, so
 * a tap before any bind uses the empty initial list. handleData fills in pictures only when the
 * list has at least six entries.
 */
package cn.com.garlevel.student.adapter.student_home_list;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.http.bean.WeikeLevel1Bean;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;

import kale.adapter.item.AdapterItem;

public class WeikeAreaItem implements AdapterItem<ArrayList<WeikeLevel1Bean>> {

    private SimpleDraweeView sdvPic1;
    private SimpleDraweeView sdvPic2;
    private SimpleDraweeView sdvPic3;
    private SimpleDraweeView sdvPic4;
    private SimpleDraweeView sdvPic5;
    private SimpleDraweeView sdvPic6;
    private Fragment mFragment;
    /**
     * Starts empty so that jumpPage has a list to check before the first bind. handleData replaces
     * it, possibly with null.
     */
    private ArrayList<WeikeLevel1Bean> weikeList = new ArrayList<WeikeLevel1Bean>();

    public WeikeAreaItem(Fragment frag) {
        this.mFragment = frag;
    }

    @Override
    public void bindViews(View root) {
        sdvPic1 = (SimpleDraweeView) root.findViewById(R.id.sdvPic1);
        sdvPic2 = (SimpleDraweeView) root.findViewById(R.id.sdvPic2);
        sdvPic3 = (SimpleDraweeView) root.findViewById(R.id.sdvPic3);
        sdvPic4 = (SimpleDraweeView) root.findViewById(R.id.sdvPic4);
        sdvPic5 = (SimpleDraweeView) root.findViewById(R.id.sdvPic5);
        sdvPic6 = (SimpleDraweeView) root.findViewById(R.id.sdvPic6);
    }

    @Override
    public void setViews() {
        sdvPic1.setOnClickListener(new LayoutClickListener(1));
        sdvPic2.setOnClickListener(new LayoutClickListener(2));
        sdvPic3.setOnClickListener(new LayoutClickListener(3));
        sdvPic4.setOnClickListener(new LayoutClickListener(4));
        sdvPic5.setOnClickListener(new LayoutClickListener(5));
        sdvPic6.setOnClickListener(new LayoutClickListener(6));
    }

    /**
     * Holds a fixed 1-based slot number. The bean is looked up only at tap time, so a later bind
     * with new data changes what each slot opens without new listeners.
     */
    private class LayoutClickListener implements View.OnClickListener {

        int pos;

        public LayoutClickListener(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View view) {
            jumpPage(pos - 1);
        }
    }

    /**
     * Index i runs from 0 to 5. Within the list, the bean's id and name become typeId and title,
     * and a null bean there makes the tap do nothing. Past the end of the list, the index itself
     * is sent as typeId with an empty title, so tapping slot 3 with a two-entry list sends typeId
     * 2. A null list ignores the tap.
     */
    private void jumpPage(int i){
        if(weikeList != null){
            if(i <= weikeList.size() - 1) {
                WeikeLevel1Bean bean = weikeList.get(i);
                if (bean == null) return;
                HashMap<String, Object> params = new HashMap<>();
                params.put("typeId", bean.id);
                params.put("title", bean.name);
                ComponentManager.getInstance().startActivity(mFragment.getActivity(), "app_SubModuleActivity", params);
            }else{
                HashMap<String, Object> params = new HashMap<>();
                params.put("typeId", i);
                params.put("title", "");
                ComponentManager.getInstance().startActivity(mFragment.getActivity(), "app_SubModuleActivity", params);
            }
        }
    }

    @Override
    public void handleData(ArrayList<WeikeLevel1Bean> beans, int position) {
        // The list is stored before the checks below, so even a short or null list is what later
        // taps use.
        this.weikeList = beans;
        if(weikeList == null){
            return;
        }
        // With fewer than six entries no picture is updated.
        if(weikeList.size() < 6){
            return;
        }
        WeikeLevel1Bean b1 = weikeList.get(0);
        // A null entry leaves its picture untouched but still counts toward the six.
        if(b1 != null) {
            // Slots 1 and 4 use the 720 suffix and the other four slots use the 360 one.
            sdvPic1.setImageURI(Uri.parse(b1.pinterestUrl + "?imageView2/2/w/720"));
        }

        WeikeLevel1Bean b2 = weikeList.get(1);
        if(b2 != null) {
            sdvPic2.setImageURI(Uri.parse(b2.pinterestUrl + "?imageView2/2/w/360"));
        }

        WeikeLevel1Bean b3 = weikeList.get(2);
        if(b3 != null) {
            sdvPic3.setImageURI(Uri.parse(b3.pinterestUrl + "?imageView2/2/w/360"));
        }

        WeikeLevel1Bean b4 = weikeList.get(3);
        if(b4 != null) {
            sdvPic4.setImageURI(Uri.parse(b4.pinterestUrl + "?imageView2/2/w/720"));
        }

        WeikeLevel1Bean b5 = weikeList.get(4);
        if(b5 != null) {
            sdvPic5.setImageURI(Uri.parse(b5.pinterestUrl + "?imageView2/2/w/360"));
        }

        WeikeLevel1Bean b6 = weikeList.get(5);
        if(b6 != null) {
            sdvPic6.setImageURI(Uri.parse(b6.pinterestUrl + "?imageView2/2/w/360"));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_home_bottom;
    }
}
