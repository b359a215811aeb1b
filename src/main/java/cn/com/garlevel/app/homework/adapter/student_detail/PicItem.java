/*
 * Shows one picture in the homework detail list. handleData takes the item as a URL string, loads
 * it into the ImageView cached by bindViews, and opens the common web view picture screen with the
 * title 图片详情 when the picture is tapped.
 */
package cn.com.garlevel.app.homework.adapter.student_detail;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;

import com.bumptech.glide.Glide;

public class PicItem extends BaseItem {

    private ImageView imavPic;

    public PicItem(Fragment frg) {
        super(frg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_homework_detail_pic;
    }

    @Override
    public void bindViews(View root) {
        imavPic = root.findViewById(R.id.imavPic);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(Object o, int position) {
        String picUrl = (String) o;
        // The w 720 suffix applies only to the displayed copy; the tap handler below passes the
        // unchanged picUrl to the detail screen.
        String url = picUrl + "?imageView2/2/w/720";
        Glide.with(mFrg).load(url).into(imavPic);

        imavPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GarleVelCommonWebViewActivity.startActForPic(mFrg.getActivity(), "图片详情", picUrl);
            }
        });
    }
}
