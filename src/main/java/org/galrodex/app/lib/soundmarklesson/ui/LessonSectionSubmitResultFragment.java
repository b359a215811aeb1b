/*
 * Shows the progress of the role-play audio conversion held in the shared study view model, and
 * submits the lesson result once that conversion is done. A done value starts the upload service
 * and installs a progress-bar text generator. The first time that generator draws the bar at its
 * maximum, it shows a dialog whose confirm or cancel builds and sends the submit request. The
 * submit result observer hides the loading state and the progress group. On success it shows a
 * toast and finishes the hosting activity. Both view models come from the activity scope and are
 * set in onCreateInitViewModel, before the observers in onActivityCreated read them.
 */
package org.galrodex.app.lib.soundmarklesson.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import cn.com.garlevel.common.qiniu.UploadService;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.arch.viewmodel.MstLessonSubmitViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.RolePlayAudioConversionBean;
import org.galrodex.app.lib.bean.ScoreCountBean;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.databinding.MstAppFrgSoundmarkLessonSectionSubmitResultBinding;
import org.galrodex.app.lib.soundmarklesson.viewmodel.LessonSectionStudyViewModel;

public class LessonSectionSubmitResultFragment extends BaseMstFragment {

  private LessonSectionStudyViewModel lessonSectionStudyViewModel;

  private MstLessonSubmitViewModel submitViewModel;

  private MstAppFrgSoundmarkLessonSectionSubmitResultBinding viewBinding;

  @Override
  protected void onCreateInitViewModel() {
    lessonSectionStudyViewModel = LessonSectionStudyViewModel.getInstance(requireActivity());
    //数据接口
    submitViewModel = MstLessonSubmitViewModel.getInstance(getActivity());
    submitViewModel.initData(false);
  }

  @Override
  protected View viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
    viewBinding = MstAppFrgSoundmarkLessonSectionSubmitResultBinding.inflate(inflater, container, false);
    return viewBinding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Bound to the view lifecycle owner so no update reaches viewBinding after onDestroyView has
    // set it to null.
    lessonSectionStudyViewModel.audioConversionLiveData().observe(getViewLifecycleOwner(), new Observer<RolePlayAudioConversionBean>() {
      @Override
      public void onChanged(RolePlayAudioConversionBean bean) {
        if (bean == null) {
          return;
        }
        viewBinding.tvProgressTip.setText(bean.text);
        viewBinding.progressBar.setProgress(bean.progress);
        // Every done value starts UploadService again and installs a fresh generator, whose own
        // dialogShown flag starts false.
        if (bean.isDone) {
          if (getActivity() != null) {
            getActivity().startService(new Intent(getActivity(), UploadService.class));
          }
          // The generator serves as a hook that runs on each draw of the bar; the text it returns
          // is always null.
          viewBinding.progressBar.setQMUIProgressBarTextGenerator(new QMUIProgressBar.QMUIProgressBarTextGenerator() {
            private boolean dialogShown;

            @Override
            public String generateText(QMUIProgressBar progressBar, int value, int maxValue) {
              // The dialog is built on the first draw at the max value only, so a repeated draw at
              // 100% does not show it again.
              if (value == maxValue && !dialogShown) {
                // The flag is left unset while detached, so a later draw at the maximum can still
                // show the dialog once the fragment is attached.
                if (getActivity() == null) {
                  return null;
                }
                dialogShown = true;
                // Confirm and cancel (back or outside touch) both call submit, so the request goes
                // out whichever way the user leaves the dialog; dismiss() on confirm does not also
                // fire the cancel listener.
                new AlertDialog.Builder(requireActivity())
                  .setTitle("音频提示")
                  .setMessage("音频已经在后台自动上传，您可以继续学习。")
                  .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    //提交
                    submit(bean);
                  })
                  .setOnCancelListener(dialog -> {
                    //提交
                    submit(bean);
                  })
                  .create().show();
              }
              return null;
            }
          });
        }
      }
    });

    // Runs for every submit response, whether it succeeded or failed.
    submitViewModel.mstLessonSubmitLiveData().observe(getViewLifecycleOwner(), data -> {
      dismissLoading();
      viewBinding.groupDataProgress.setVisibility(View.INVISIBLE);
      // The success callback finishes the activity only when getActivity() is non-null.
      parseData(data, bean -> {
        ToastAlone.showShort("数据提交成功");
        NullUtil.nonCallback(getActivity(), Activity::finish);
      });
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    viewBinding = null;
  }

  /**
   * Builds the request from the study view model's lesson id, score, duration and counts under the
   * ROLE_REHEARSAL category. It attaches the done bean's originAudioUrl, the submit details and
   * the section id.
   */
  private void submit(RolePlayAudioConversionBean bean) {
    showLoading("数据提交中...");
    ScoreCountBean scoreAndCount = lessonSectionStudyViewModel.getScoreAndCount();
    MstLessonSubmitReqBean lessonSubmitReqBean = new MstLessonSubmitReqBean(
      lessonSectionStudyViewModel.getLessonId(),
      scoreAndCount.getScore(),
      lessonSectionStudyViewModel.getDuration(),
      MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.ROLE_REHEARSAL,
      scoreAndCount.getCount(),
      scoreAndCount.getUseCount()
    );
    lessonSubmitReqBean.audio = bean.originAudioUrl;
    lessonSubmitReqBean.details = lessonSectionStudyViewModel.getSubmitDetail();
    lessonSubmitReqBean.sectionId = lessonSectionStudyViewModel.getSectionId();
    submitViewModel.requestLessonSubmit(lessonSubmitReqBean);
  }

  @Override
  protected void onCreateLoadArgumentsData() {

  }

  @Override
  protected void onCreateViewBindView(View rootView, @Nullable Bundle savedInstanceState) {

  }


  @Override
  protected int onCreateViewLayoutId() {
    // The view is inflated through viewBinding, so no layout resource id is given.
    return -1;
  }

  /**
   * The arguments bundle is empty, matching onCreateLoadArgumentsData, which reads nothing.
   */
  public static LessonSectionSubmitResultFragment newInstance() {
    Bundle args = new Bundle();
    LessonSectionSubmitResultFragment fragment = new LessonSectionSubmitResultFragment();
    fragment.setArguments(args);
    return fragment;
  }


}
