package cn.com.garlevel.soundmark.ui.fragment.study.explain;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.bean.SubjectSetKt;
import cn.com.garlevel.soundmark.event.RecordVoiceNextEvent;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 图片讲解
 */
public class ShowContentFragment extends ExplainBaseItemFragment {
  private View tvHowToStudy;
  private SimpleDraweeView sdvPic;

  public static ShowContentFragment newInstance(SubjectSet subjectSet) {

    Bundle args = new Bundle();
    args.putString("SubjectSet", SubjectSetKt.subjectSet2Gson(subjectSet));
    ShowContentFragment fragment = new ShowContentFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getResId() {
    return R.layout.soundmark_frg_show_content;
  }

  @Override
  public void initView(View view) {
    super.initView(view);
    tvHowToStudy = $(view, R.id.tvHowToStudy);
    sdvPic = $(view, R.id.sdvPic);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    tvHowToStudy.setVisibility(ConfigManager.getInstance().isShowSoundmarkStudyTip() ? View.VISIBLE : View.INVISIBLE);
    sdvPic.setImageURI(Uri.fromFile(getSubjectImageFile()));
  }

  @Override
  public void start() {
    // The page stays on screen for 3000 ms and then moves to the next item on its own.
    delayStart(3000);
  }

  @Override
  protected void delayStart() {
      // The delayed step may run after the fragment is detached, so it posts the next-step event
      // only while an activity is attached.
      if (getActivity() != null) {
          RxBus.post(new RecordVoiceNextEvent());
      }
      
  }

  @Override
  public void stop() {
    // Stopping removes the pending delayed start, so a page left early does not jump ahead.
    removeHandlerMessages();
  }


}
