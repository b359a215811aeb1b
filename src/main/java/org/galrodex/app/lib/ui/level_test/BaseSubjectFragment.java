/*
 * Runs one timed question of the level test. It reads its question from a JSON argument, shows the
 * question type, and counts down subject.countDown seconds on a circular progress bar. Ticks
 * arrive once a second from a weakly held timer. On timeout the question is recorded through the
 * view model with 0 and an empty string, and the host activity advances.
 */
package org.galrodex.app.lib.ui.level_test;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.widget.SubjectCircleProgressLayout;

import java.lang.ref.WeakReference;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.OfficialLevelTestViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.resp.MstLevelTestBean;
import org.galrodex.app.lib.bean.resp.MstLevelTestBean.DetailsBean;

public abstract class BaseSubjectFragment extends BaseMstFragment {
  protected static final String PARAM_SUBJECT_STR = "subject";


  protected MstLevelTestBean.DetailsBean subject;
  private TextView         tvSubjectTypeName;
  private SubjectCircleProgressLayout progressTextBar;
  private static final String TAG = "BaseSubjectFragment";

  protected OfficialLevelTestViewModel officialLevelTestViewModel;

  @Override
  protected void onCreateLoadArgumentsData() {
    subject = DetailsBean.toThis(getArguments().getString(PARAM_SUBJECT_STR,""));
  }

  @Override
  protected void onCreateInitViewModel() {
    officialLevelTestViewModel = OfficialLevelTestViewModel.getInstance(getActivity());
  }


  @Override
  protected void onCreateViewBindView(View root, Bundle savedInstanceState) {
    tvSubjectTypeName = root.findViewById(R.id.tvSubjectTypeName);
    progressTextBar = root.findViewById(R.id.progressTextBar);
  }


  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The bar's maximum is the time limit in seconds, which matches the elapsed seconds that
    // onTick feeds it.
    tvSubjectTypeName.setText(DetailsBean.getEvaluationType(subject).typeName());
    progressTextBar.setMaxProgress(subject.countDown);
  }

  private SubjectCountDownTimer subjectCountDownTimer;
  /**
   * Long.MIN_VALUE is the timeout sentinel sent by onFinish. Real ticks carry the remaining
   * milliseconds, which are never negative, so the two cannot collide.
   */
  public void onTick(long millisUntilFinished) {
    if(Long.MIN_VALUE == millisUntilFinished) {
      if(subjectCountDownTimer != null) {
        subjectCountDownTimer.cancel();
        subjectCountDownTimer = null;
      }
      officialLevelTestViewModel.addResult(subject,0,"");
      stop();
      nextPage();
    }else {
      // Shows elapsed whole seconds: countDown 30 with 24500 ms left gives 30 - 24500 / 1000 = 30
      // - 24 = 6.
      progressTextBar.setProgress(subject.countDown - (int) (millisUntilFinished / 1000));
    }
  }

  protected void nextPage() {
    FragmentActivity activity = getActivity();
    // With any other host, or with none, the page stays where it is.
    if(activity != null && activity instanceof OfficialLevelTestActivity) {
      ((OfficialLevelTestActivity) activity).nextPage();
    }
  }

  /**
   * Cancelling first makes a second call restart the countdown from full time, rather than running
   * two timers against one bar.
   */
  void start() {
    if(subjectCountDownTimer != null) {
      subjectCountDownTimer.cancel();
      subjectCountDownTimer = null;
    }
    subjectCountDownTimer = new SubjectCountDownTimer(this,subject.countDown * 1000);
    subjectCountDownTimer.start();
  }

  protected void cancelCountDown() {
    if(subjectCountDownTimer != null) {
      subjectCountDownTimer.cancel();
      subjectCountDownTimer = null;
    }
  }

  /**
   * The activity calls this for pages beside the current one and when it is destroyed.
   */
  void stop() {
    if(subjectCountDownTimer != null) {
      subjectCountDownTimer.cancel();
      subjectCountDownTimer = null;
    }
  }


  /**
   * Holds the fragment only weakly, so a pending timer does not keep it alive. Callbacks are
   * dropped once the fragment is collected or no longer has an activity.
   */
  private static class SubjectCountDownTimer extends CountDownTimer {
    private WeakReference<BaseSubjectFragment> thisClass;
    private int allTimer;
    private SubjectCountDownTimer(BaseSubjectFragment thisClass, int allTimer) {
      super(allTimer, 1000);
      this.allTimer = allTimer;
      this.thisClass = new WeakReference<>(thisClass);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      if(thisClass == null) {
        return;
      }
      if(thisClass.get() == null) {
        return;
      }
      if(thisClass.get().getActivity() == null) {
        return;
      }
      thisClass.get().onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
      if(thisClass == null) {
        return;
      }
      if(thisClass.get() == null) {
        return;
      }
      if(thisClass.get().getActivity() == null) {
        return;
      }
      thisClass.get().onTick(Long.MIN_VALUE);
    }
  }

}
