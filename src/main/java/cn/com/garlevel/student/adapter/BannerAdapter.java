/*
 * Pager adapter for home banners. Each page inflates an image view that loads the banner's
 * mediumUrl with a fixed query suffix. A tap parses the banner's params JSON and opens a screen
 * through ComponentManager according to jumpType 1 to 5. Each route passes a different set of
 * values from params, and other jumpType values do nothing.
 */
package cn.com.garlevel.student.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.http.bean.BannerBean;
import cn.com.garlevel.user.UserManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

public class BannerAdapter extends PagerAdapter {

    private Fragment mFrg;
    private ArrayList<BannerBean> bannerList;

    public BannerAdapter(Fragment frg, ArrayList<BannerBean> bannerList) {
        this.mFrg = frg;
        this.bannerList = bannerList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than throwing.
        return bannerList == null ? 0 : bannerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page key is the inflated view itself, the same object instantiateItem returns.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, because the view is added to the container explicitly just
        // before it is returned.
        View convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_index_ad, container, false);
        SimpleDraweeView imageView = convertView.findViewById(R.id.sdvAdPic);
        imageView.setImageURI(bannerList.get(position).mediumUrl + "?imageView2/2/w/720");
        imageView.setOnClickListener(view -> {
            // The bean is looked up again at tap time by the captured position, so the tap reads
            // whatever the list holds at that index then.
            BannerBean bean = bannerList.get(position);
            JsonObject element = null;
            try {
                // Malformed JSON is caught and leaves element null; Gson also returns null for
                // null params.
                element = new Gson().fromJson(bean.params, JsonObject.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // A banner whose params are missing or unparseable ignores taps, including jumpType 2,
            // which uses no params.
            if (element == null) {
                return;
            }
            if (bean.jumpType == 1) {
                HashMap<String, Object> args = new HashMap<>();
                args.put("title", bean.title);
                args.put("shareLogo", bean.shareLogo);
                args.put("shareBrief", bean.shareBrief);
                // Requires a "jumpUrl" key; a missing key makes get return null and the
                // getAsString call fail.
                args.put("jumpUrl", element.get("jumpUrl").getAsString());
                ComponentManager.getInstance().startActivity(mFrg.getActivity(), "app_BannerDetailActivity", args);
            } else if (bean.jumpType == 2) {
                ComponentManager.getInstance().startActivity(mFrg.getActivity(), "app_StudentCourseActivity");
            } else if (bean.jumpType == 3) {
                HashMap<String, Object> args = new HashMap<>();
                // The ids arrive as strings and are parsed to int; for example "12" becomes 12,
                // and non-numeric text throws NumberFormatException.
                args.put("typeId", Integer.parseInt(element.get("mc1Id").getAsString()));
                args.put("title", element.get("mc1Title").getAsString());
                args.put("courseId", Integer.parseInt(element.get("mc2Id").getAsString()));
                ComponentManager.getInstance().startActivity(mFrg.getActivity(), "app_SubModuleActivity", args);
            } else if (bean.jumpType == 4) {
                HashMap<String, Object> args = new HashMap<>();
                args.put("courseId", Integer.valueOf(element.get("mc3Id").getAsString()));
                ComponentManager.getInstance().startActivity(mFrg.getActivity(), "app_PPTDetailActivity", args);
            } else if (bean.jumpType == 5) {
                HashMap<String, Object> args = new HashMap<>();
                args.put("teacher_details_type", 0);
                // teacher_details_type is fixed at 0, and the current user's id is sent alongside
                // the parsed teacherId.
                args.put("teacher_id", Integer.parseInt(element.get("teacherId").getAsString()));
                args.put("student_id", UserManager.getUserId());
                ComponentManager.getInstance().startActivity(mFrg.getActivity(), "app_TeacherDetailsActivity", args);
            }
        });
        container.addView(convertView);
        return convertView;
    }
}
