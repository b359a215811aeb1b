/*
 * Adds a picture to the scored sentence-reading exercise. It keeps the parent's behaviour but
 * swaps in its own layout. After the parent's setup, it loads the subject's image file into
 * sdvPic. newInstance stores the set as JSON and the testMode flag in the arguments.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.exercise;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.drawee.view.SimpleDraweeView;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.bean.SubjectSetKt;

/**
 * 看图读: the sentence exercise with the subject's picture above it; the learner reads the text
 * aloud and is scored.
 */
public class ShowPic_PlayVoice_ScoreFragment extends ShowSentence_PlayVoice_ScoreFragment {

    public static ShowPic_PlayVoice_ScoreFragment newInstance(SubjectSet subjectSet, boolean testMode) {
        Bundle args = new Bundle();
        args.putString("SubjectSet", SubjectSetKt.subjectSet2Gson(subjectSet));
        args.putBoolean("testMode", testMode);
        ShowPic_PlayVoice_ScoreFragment fragment = new ShowPic_PlayVoice_ScoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_show_pic_play_voice;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looked up after super, once the view exists; the image is the local file
        // getSubjectImageFile returns.
        SimpleDraweeView sdvPic = requireView().findViewById(R.id.sdvPic);
        sdvPic.setImageURI(Uri.fromFile(getSubjectImageFile()));
    }
}
