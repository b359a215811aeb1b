/*
 * Base row for the home list's long-picture sections. It binds one picture, a title and three
 * level-flag views and exposes them to subclasses as protected fields. Subclasses call
 * super.handleData first, which hides the extras, and then fill in the picture and add click
 * handling.
 */
package cn.com.garlevel.student.adapter.student_home_list;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.student.R;

import com.facebook.drawee.view.SimpleDraweeView;

import kale.adapter.item.AdapterItem;

public class LongPicItem implements AdapterItem<Object> {
    protected Fragment mFrg;
    protected SimpleDraweeView imageView;
    protected TextView tvTitle;
    protected View vBeginner;
    protected View vMiddle;
    protected View vHigh;
    /**
     * Kept so that subclasses can put a click handler on the whole row and not only on the
     * picture.
     */
    protected View rootView;

    public LongPicItem(Fragment frg){
        this.mFrg = frg;
    }

    @Override
    public void bindViews(View root) {
        rootView = root;
        imageView = (SimpleDraweeView) root.findViewById(R.id.imavPic);
        tvTitle = (TextView) root.findViewById(R.id.tvTitle);
        vBeginner = root.findViewById(R.id.imavBeginnerFlag);
        vMiddle = root.findViewById(R.id.imavMiddleFlag);
        vHigh = root.findViewById(R.id.imavHighFlag);
    }

    @Override
    public void setViews() {

    }

    /**
     * Hides the title and all three flags whatever the data, so a row bound to new data starts
     * blank. Subclasses then show only what their own data asks for, as StudentPackageItem does
     * with the flags.
     */
    @Override
    public void handleData(Object diskBgLAFBean, int position) {
        tvTitle.setVisibility(View.GONE);
        vBeginner.setVisibility(View.GONE);
        vMiddle.setVisibility(View.GONE);
        vHigh.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_student_home_item;
    }
}
