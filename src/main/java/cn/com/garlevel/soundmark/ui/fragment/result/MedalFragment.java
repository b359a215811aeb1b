/*
 * Shows six medals, each drawn greyed or highlighted depending on how many have been earned, and
 * opens a detail screen when one is tapped. newInstance stores the earned count in the arguments,
 * and onCreate reads it back. initView binds the six image views and the title bar.
 * onActivityCreated relies on those bound views: it maps each view to a MedalImageText holding its
 * drawables, earned flag and texts, sets each image and wires the clicks. A tap starts
 * ShowMedalFragment with the large image and text that match that medal's earned state.
 */
package cn.com.garlevel.soundmark.ui.fragment.result;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.SoundmarkBaseFragment4Support;
import cn.com.garlevel.soundmark.bean.MedalImageText;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;

public class MedalFragment extends SoundmarkBaseFragment4Support {

    private SimpleDraweeView sdvMedal1;
    private SimpleDraweeView sdvMedal2;
    private SimpleDraweeView sdvMedal3;
    private SimpleDraweeView sdvMedal4;
    private SimpleDraweeView sdvMedal5;
    private SimpleDraweeView sdvMedal6;
    private CustomBar cb_title;
    /**
     * Number of earned medals: medal n counts as earned when count > n-1, so count 3 highlights
     * medals 1 to 3 and greys 4 to 6; zero or less greys all, six or more highlights all.
     */
    private int count;
    /**
     * Filled in onActivityCreated; lets the loop and click listeners look up everything a view
     * needs from the view itself.
     */
    private HashMap<SimpleDraweeView, MedalImageText> sdvImageMap;

    /**
     * The count travels in the argument bundle under "count", the same key onCreate reads, so it
     * is restored when the system recreates the fragment.
     */
    public static MedalFragment newInstance(int count) {
        final Bundle args = new Bundle();
        args.putInt("count", count);
        final MedalFragment fragment = new MedalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getInt yields 0 for a missing key, which leaves every medal grey.
        count = args.getInt("count");
    }


    @Override
    public int getResId() {
        return R.layout.soundmark_frg_medal;
    }

    /**
     * onActivityCreated dereferences all of these fields, so they must be bound before it runs.
     */
    @Override
    public void initView(View view) {
        sdvMedal1 = (SimpleDraweeView) $(view, R.id.sdvMedal1);
        sdvMedal2 = (SimpleDraweeView) $(view, R.id.sdvMedal2);
        sdvMedal3 = (SimpleDraweeView) $(view, R.id.sdvMedal3);
        sdvMedal4 = (SimpleDraweeView) $(view, R.id.sdvMedal4);
        sdvMedal5 = (SimpleDraweeView) $(view, R.id.sdvMedal5);
        sdvMedal6 = (SimpleDraweeView) $(view, R.id.sdvMedal6);
        cb_title = (CustomBar) $(view, R.id.cb_title);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Thresholds rise by one per medal, so the earned medals always form a leading run of the
        // six.
        sdvImageMap = new HashMap<>(6);
        // Constructor order: small grey, large grey, small highlight, large highlight, earned
        // flag, level text, unlock text; the getters used below choose among these by the flag.
        sdvImageMap.put(sdvMedal1, new MedalImageText(sdvMedal1, R.drawable.soundmark_medal_basics_1_grey,
                R.drawable.soundmark_medal_basics_1_greyt_show,
                R.drawable.soundmark_medal_basics_1_highlight,
                R.drawable.soundmark_medal_basics_1_highlight_show, count > 0, "基础A1", "解锁Unit 1-2 单元"));
        sdvImageMap.put(sdvMedal2, new MedalImageText(sdvMedal2, R.drawable.soundmark_medal_basics_2_grey,
                R.drawable.soundmark_medal_basics_2_greyt_show,
                R.drawable.soundmark_medal_basics_2_highlight,
                R.drawable.soundmark_medal_basics_2_highlight_show, count > 1, "基础A2", "解锁Unit 3-4 单元"));
        sdvImageMap.put(sdvMedal3, new MedalImageText(sdvMedal3, R.drawable.soundmark_medal_basics_3_grey,
                R.drawable.soundmark_medal_basics_3_greyt_show,
                R.drawable.soundmark_medal_basics_3_highlight,
                R.drawable.soundmark_medal_basics_3_highlight_show, count > 2, "基础A3", "解锁Unit 5-6 单元"));
        sdvImageMap.put(sdvMedal4, new MedalImageText(sdvMedal4, R.drawable.soundmark_medal_advanced_1_grey,
                R.drawable.soundmark_medal_advanced_1_greyt_show,
                R.drawable.soundmark_medal_advanced_1_highlight,
                R.drawable.soundmark_medal_advanced_1_highlight_show, count > 3, "进阶A1", "解锁Unit 7-8 单元"));
        sdvImageMap.put(sdvMedal5, new MedalImageText(sdvMedal5, R.drawable.soundmark_medal_advanced_2_grey,
                R.drawable.soundmark_medal_advanced_2_greyt_show,
                R.drawable.soundmark_medal_advanced_2_highlight,
                R.drawable.soundmark_medal_advanced_2_highlight_show, count > 4, "进阶A2", "解锁Unit 9-10 单元"));
        sdvImageMap.put(sdvMedal6, new MedalImageText(sdvMedal6, R.drawable.soundmark_medal_advanced_3_grey,
                R.drawable.soundmark_medal_advanced_3_greyt_show,
                R.drawable.soundmark_medal_advanced_3_highlight,
                R.drawable.soundmark_medal_advanced_3_highlight_show, count > 5, "进阶A3", "解锁Unit 11-12 单元"));

        // HashMap iteration order is unspecified, but each view is configured on its own, so the
        // order has no effect.
        for (SimpleDraweeView view : sdvImageMap.keySet()) {
            MedalImageText imageAndText = sdvImageMap.get(view);
            view.setImageURI(Uri.parse("res:///" + (imageAndText.isSelect() ? imageAndText
                    .getSelectMedal() : imageAndText.getDefaultMedal())));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Earned medals open with the large highlight image and level text; unearned
                    // ones with the large grey image and unlock text. The flag is passed along so
                    // the detail screen places the text accordingly.
                    start(ShowMedalFragment.newInstance(imageAndText.isSelect() ? imageAndText.getSelectMedalShow()
                            : imageAndText.getDefaultMedalShow(), imageAndText.isSelect() ? imageAndText.getLevelText
                            () : imageAndText.getUnlockText(), imageAndText.isSelect()));
                }
            });
        }

        // The title bar's left image hands off to the activity's back handling.
        cb_title.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

}
