package cn.com.garlevel.soundmark.ui.fragment.study.explain;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.bean.SubjectSetKt;
import cn.com.garlevel.soundmark.event.RecordVoiceNextEvent;
import cn.com.garlevel.soundmark.view.SimpleControlGroupListener;
import cn.com.garlevel.soundmark.view.SubjectControlGroupLayout;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 图文讲解
 */
public class ShowPicText_PlayVoiceFragment extends ExplainBaseItemFragment {
  private View tvHowToStudy;
  private SimpleDraweeView sdvPic;
  private TextView tvText;
  private SubjectControlGroupLayout controlGroupLayout;

  public static ShowPicText_PlayVoiceFragment newInstance(SubjectSet subjectSet) {
    Bundle args = new Bundle();
    args.putString("SubjectSet",SubjectSetKt.subjectSet2Gson(subjectSet));
    ShowPicText_PlayVoiceFragment fragment = new ShowPicText_PlayVoiceFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getResId() {
    return R.layout.soundmark_frg_show_pic_text_play_voice;
  }

  @Override
  public void initView(View view) {
    super.initView(view);
    tvHowToStudy = $(view, R.id.tvHowToStudy);
    sdvPic = $(view, R.id.sdvPic);
    tvText = $(view, R.id.tvText);
    controlGroupLayout = $(view, R.id.controlGroupLayout);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    tvHowToStudy.setVisibility(ConfigManager.getInstance().isShowSoundmarkStudyTip() ? View.VISIBLE : View.INVISIBLE);
    sdvPic.setImageURI(Uri.fromFile(getSubjectImageFile()));
    tvText.setText(mSubjectSet.getText());

    controlGroupLayout.setControlGroupListener(new SimpleControlGroupListener(){
          @Override public void startPlay() {
              // A manual replay shows Next only when the audio completes. An error leaves Next
              // hidden.
              YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(),
                      Uri.fromFile(getSubjectMp3File())){

                  @Override public void onComplete() {
                      super.onComplete();
                      controlGroupLayout.stopPlay();
                      controlGroupLayout.changeBtnShowStatus(300,View.VISIBLE);
                  }
              });
          }

          @Override public void stopPlay() {
              // Stopping releases the shared player outright instead of pausing it, so playback
              // cannot be resumed.
              YxMediaUtil.getInstance().release();
          }

          @Override public void nextStep() {
              RxBus.post(new RecordVoiceNextEvent());
          }
      });
  }

  @Override
  public void start() {
      // The narration starts 1000 ms after the page starts.
      delayStart(1000);
  }

  @Override
  protected void delayStart() {
    // The delayed start may run after the views are gone. Both checks skip auto-play in that case.
    if (getActivity() != null&&controlGroupLayout!=null) {
        YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(),
                Uri.fromFile(getSubjectMp3File())){

            @Override public void onComplete() {
                super.onComplete();
                controlGroupLayout.stopPlay();
                controlGroupLayout.changeBtnShowStatus(300,View.VISIBLE);
            }
        });
        // The control group switches to its playing state only after the audio has been started,
        // and its stopPlay is called when the audio completes.
        controlGroupLayout.startPlay();
    }
  }
}
