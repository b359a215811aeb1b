/*
 * Shows a scrolling list of the test items the learner got wrong. When the activity is created it
 * reads the items from TestErrorSubjectManage.INSTANCE, builds one row per item according to its
 * subject type, and stacks the rows in llAllErrorData with fixed-height spacers between them.
 * Choice rows list their options, each with a correct mark, a wrong mark or no mark. Voice rows
 * get play buttons whose frame animation runs while the shared YxMediaUtil player plays that
 * item's file. The views bound in initView are used in onActivityCreated, so they must be bound
 * first.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.result;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;

import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.utils.DensityUtil;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.SoundmarkBaseFragment4Support;
import cn.com.garlevel.soundmark.bean.TestErrorSubject;
import cn.com.garlevel.soundmark.util.TestErrorSubjectManage;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Pair;

public class ErrorSubjectFragment extends SoundmarkBaseFragment4Support {

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads from it.
     */
    public static ErrorSubjectFragment newInstance() {
        Bundle bundle = new Bundle();
        ErrorSubjectFragment fragment = new ErrorSubjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_error_subject;
    }

    private Button btnBack;
    /**
     * Vertical container that onActivityCreated rebuilds from scratch with spacer and item rows.
     */
    private LinearLayout llAllErrorData;

    @Override
    public void initView(View rootView) {
        btnBack = $(rootView, R.id.btnBack);
        llAllErrorData = $(rootView, R.id.llAllErrorData);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Clears earlier children so that building the list again does not append a second copy of
        // every row.
        llAllErrorData.removeAllViews();
        Space space = new Space(getActivity());
        // The layout starts with a 50dp top gap, a 15dp gap after each item and a 100dp bottom
        // gap; with 3 items that adds 50 + 3 × 15 + 100 = 195dp of spacing and 8 children in
        // total.
        llAllErrorData.addView(space, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(getActivity(), 50)));

        for (TestErrorSubject testErrorSubject : TestErrorSubjectManage.INSTANCE.getData()) {
            // addLayout returns one inflated row per item, chosen by its subject type.
            llAllErrorData.addView(addLayout(testErrorSubject));
            space = new Space(getActivity());
            llAllErrorData.addView(space, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(getActivity(), 15)));
        }

        // The larger bottom gap gives the last item extra space below it.
        space = new Space(getActivity());
        llAllErrorData.addView(space, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(getActivity(), 100)));
    }


    private View addLayout(TestErrorSubject testErrorSubject) {
        View v = null;
        // Each of the four handled subject types has its own row layout and builder method.
        switch (testErrorSubject.getSubjectType()) {
            case PICTURE_VOICE_CHOICE:
                v = addPicVoiceChoice(testErrorSubject);
                break;
            case TEXT_CHOICE:
                v = addTextChoice(testErrorSubject);
                break;
            case VOICE_CHOICE:
                v = addVoiceChoice(testErrorSubject);
                break;
            case VOICE_RECORDING:
                v = addVoiceRecording(testErrorSubject);
                break;
            // Any other subject type leaves v null, so addLayout returns null.
            default:
                break;
        }

        return v;
    }

    private View addVoiceRecording(TestErrorSubject testErrorSubject) {
        // Inflated without a parent, so the root layout params from the XML are not applied;
        // llAllErrorData gives the row its default params when it is added.
        View view = View.inflate(getActivity(), R.layout.soundmark_frg_error_subject_item_voice_recording, null);
        ImageView btnPlay = view.findViewById(R.id.btn_play);
        // The button's drawable must be an AnimationDrawable for this cast; selecting frame 0
        // shows the idle frame until playback starts.
        AnimationDrawable animationDrawable = (AnimationDrawable) btnPlay.getDrawable();
        animationDrawable.selectDrawable(0);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first button plays the reference voice file for the item.
                playVoice(testErrorSubject.getVoiceFile(), animationDrawable);
            }
        });

        ImageView btnPlayRecord = view.findViewById(R.id.btnPlayRecord);
        AnimationDrawable animationDrawableRecord = (AnimationDrawable) btnPlayRecord.getDrawable();
        animationDrawableRecord.selectDrawable(0);
        btnPlayRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second button plays the learner's own recording, using a separate animation
                // so the two buttons animate independently.
                playVoice(testErrorSubject.getRecordVoiceFile(), animationDrawableRecord);
            }
        });

        TextView tvScore = view.findViewById(R.id.tvScore);
        // Writes the integer score into the label with Locale.CHINA; a score of 62, for example,
        // is written as 62 after the label text.
        tvScore.setText(String.format(Locale.CHINA,"我的录音　%d分",testErrorSubject.getScore()));

        return view;
    }

    private View addTextChoice(TestErrorSubject testErrorSubject) {
        View view = View.inflate(getActivity(), R.layout.soundmark_frg_error_subject_item_text_choice, null);

        LinearLayout llOptions = view.findViewById(R.id.llOptions);
        // Choice rows share addOption, which fills llOptions from the item's answer list.
        addOption(llOptions, testErrorSubject.getAnswer());

        TextView tvText = view.findViewById(R.id.tvText);
        tvText.setText(testErrorSubject.getText());

        return view;
    }

    private View addVoiceChoice(TestErrorSubject testErrorSubject) {
        View view = View.inflate(getActivity(), R.layout.soundmark_frg_error_subject_item_voice_choice, null);

        LinearLayout llOptions = view.findViewById(R.id.llOptions);
        addOption(llOptions, testErrorSubject.getAnswer());

        ImageView btnPlay = view.findViewById(R.id.btn_play);
        AnimationDrawable animationDrawable = (AnimationDrawable) btnPlay.getDrawable();
        animationDrawable.selectDrawable(0);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice(testErrorSubject.getVoiceFile(), animationDrawable);
            }
        });

        return view;
    }

    private View addPicVoiceChoice(TestErrorSubject testErrorSubject) {
        View view = View.inflate(getActivity(), R.layout.soundmark_frg_error_subject_item_pic_voice_choice, null);

        SimpleDraweeView sdvPic = view.findViewById(R.id.sdvPic);
        // The picture is loaded from a local file through a file Uri.
        sdvPic.setImageURI(Uri.fromFile(testErrorSubject.getPicFile()));

        LinearLayout llOptions = view.findViewById(R.id.llOptions);
        addOption(llOptions, testErrorSubject.getAnswer());

        ImageView btnPlay = view.findViewById(R.id.btn_play);
        AnimationDrawable animationDrawable = (AnimationDrawable) btnPlay.getDrawable();
        animationDrawable.selectDrawable(0);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice(testErrorSubject.getVoiceFile(), animationDrawable);
            }
        });

        return view;
    }


    private void addOption(LinearLayout ll, ArrayList<Pair<String, Integer>> answer) {
        // Clears the container before adding options, so calling this twice on the same container
        // does not duplicate them.
        ll.removeAllViews();

        // Each pair holds the option text and a mark code; the options appear in list order.
        for (Pair<String, Integer> pair : answer) {
            View view = View.inflate(getActivity(), R.layout.soundmark_frg_error_subject_item_choice, null);
            ImageView imavFlag = view.findViewById(R.id.imavFlag);
            TextView tvOptionText = view.findViewById(R.id.tvOptionText);
            tvOptionText.setText(pair.getFirst());

            // Mark code 1 shows the correct icon, 2 shows the wrong icon and 3 hides the flag; any
            // other code leaves the flag as the layout defines it.
            switch (pair.component2()) {
                case 1:
                    // 正确
                    imavFlag.setImageResource(R.drawable.soundmark_result_correct);
                    break;
                case 2:
                    // 错误
                    imavFlag.setImageResource(R.drawable.soundmark_result_error);
                    break;
                // INVISIBLE rather than GONE keeps the flag's space, so option texts stay lined up
                // with the marked ones.
                case 3:
                    // 不显示标记
                    imavFlag.setVisibility(View.INVISIBLE);
            }

            ll.addView(view);
        }
    }


    private void playVoice(File mp3File, AnimationDrawable animationDrawable) {
        // Releases whatever the shared player was doing first, so that only one clip plays at a
        // time across all rows.
        YxMediaUtil.getInstance().release();
        YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), Uri.fromFile(mp3File)) {
            @Override
            public void onStart() {
                super.onStart();
                // The animation runs only once the player reports that it has started.
                animationDrawable.start();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stopping the animation and going back to frame 0 returns the button to its idle
                // look when the clip ends.
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                // Resets the button on a playback error in the same way as on completion, so it
                // does not keep animating.
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
            }
        });
    }
}
