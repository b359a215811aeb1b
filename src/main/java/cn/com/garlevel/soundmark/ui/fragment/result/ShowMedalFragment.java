/*
 * Shows one medal in large form together with its text. newInstance stores the image id, text and
 * earned flag as arguments. onActivityCreated reads them back and uses the views bound in
 * initView. The flag decides which text view gets the text, whether the level line is visible, and
 * the button background. The button leaves through the activity's back handling.
 */
package cn.com.garlevel.soundmark.ui.fragment.result;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.SoundmarkBaseFragment4Support;

import com.facebook.drawee.view.SimpleDraweeView;

public class ShowMedalFragment extends SoundmarkBaseFragment4Support {

    private SimpleDraweeView sdvPic;
    private TextView tvShowText;
    private TextView tvLevelText;
    private Button btnGoOn;
    /**
     * These three fields mirror the arguments; if no arguments exist they stay 0, null and false.
     */
    private boolean isSelect;
    private String showText;
    private int picResId;

    /**
     * The keys written here must match those read in onActivityCreated.
     */
    public static ShowMedalFragment newInstance(int picResId, String showText, boolean isSelect) {
        final Bundle args = new Bundle();
        args.putInt("picResId", picResId);
        args.putString("showText", showText);
        args.putBoolean("isSelect", isSelect);
        final ShowMedalFragment fragment = new ShowMedalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_show_medal;
    }

    @Override
    public void initView(View view) {
        sdvPic = (SimpleDraweeView) $(view, R.id.sdvPic);
        tvShowText = (TextView) $(view, R.id.tvShowText);
        tvLevelText = (TextView) $(view, R.id.tvLevelText);
        btnGoOn = (Button) $(view, R.id.btnGoOn);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            picResId = getArguments().getInt("picResId");
            showText = getArguments().getString("showText", "");
            isSelect = getArguments().getBoolean("isSelect", false);
        }

        sdvPic.setImageURI(Uri.parse("res:///" + picResId));
        // When earned, tvShowText keeps the text it already has and showText moves to tvLevelText;
        // when not earned, showText goes into tvShowText and tvLevelText is cleared.
        tvShowText.setText(isSelect ? tvShowText.getText() : showText);
        tvLevelText.setText(isSelect ? showText : "");
        // INVISIBLE, unlike GONE, keeps the level line's space, so the layout does not shift
        // between the two states.
        tvLevelText.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        btnGoOn.setBackgroundResource(isSelect ? R.drawable.soundmark_btn_bg_medal_go_on_2
                : R.drawable.soundmark_btn_bg_medal_go_on);
        btnGoOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The continue button calls the activity's onBackPressed, the same handling as the
                // back arrow on the medal list.
                getActivity().onBackPressed();
            }
        });
    }
}
