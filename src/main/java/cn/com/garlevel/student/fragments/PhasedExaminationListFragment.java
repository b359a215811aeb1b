/*
 * Runs a paged examination: it loads the parts and questions for one phase check, flattens them
 * into a single list of pages in a no-swipe pager, and advances one page whenever any page posts a
 * timeout event on RxBus. Each page change stops the neighbouring item fragments and starts the
 * selected one. A progress bar counts the question pages and slides in or out depending on the
 * page type. Stopping and resuming the host pauses and restarts the current page. Closing or
 * pressing back asks for confirmation before finishing the activity.
 */
package cn.com.garlevel.student.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.SparseArrayCompat;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.BaseFragment;
import cn.com.garlevel.common.event.EnterPhaseExaminationEvent;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.NoScrollViewPagerView;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.activities.PhasedExaminationActivity;
import cn.com.garlevel.student.adapter.PhasedExaminationViewPagerAdapter;
import cn.com.garlevel.student.event.PhaseExaminationTimeoutEvent;
import cn.com.garlevel.student.http.bean.PhasedExaminationPartAndQuestion;
import cn.com.garlevel.student.http.bean.PhasedExaminationQuestion;
import cn.com.garlevel.student.http.bean.PhasedExaminationShowData;
import cn.com.garlevel.student.presenter.StudentPresenter;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class PhasedExaminationListFragment extends BaseFragment {
  /**
   * Tag used only for the debug log lines.
   */
  private static final String TAG = "PhasedExaminationListFr";
  private NoScrollViewPagerView viewPager;
  private PhasedExaminationViewPagerAdapter adapter;
  private ArrayList<PhasedExaminationShowData> showData;
  private ImageButton btn_close;
  private int phaseCheckId;
  /**
   * Index of the selected page, which the timeout handler, onStop and onResume read; it starts at
   * -1 and is set to 0 in initView before any event can arrive.
   */
  private int lastSelectPos = -1;
  /**
   * Starts true so the first onResume does not restart a page; it turns false only after onStop.
   */
  private boolean isForeground = true;
  /**
   * Subscription to the page-timeout events, kept so onDestroy can unsubscribe it.
   */
  Subscription mSubscription;
  private ProgressBar progressBar;
  /**
   * Number of question entries across all parts, used as the progress bar maximum.
   */
  private int maxProgress;
  private int currentProgress;
  private View ll_progress;
  private String shareContent;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both arguments are read without a null check, so this fragment must be created with an
    // arguments bundle.
    phaseCheckId = getArguments().getInt("phaseCheckId");
    shareContent = getArguments().getString("shareContent");
  }

  @Override public void initView(View view) {
    ll_progress = $(view, R.id.ll_progress);
    // Starts hidden, so the first type-2 page slides it in through changeShowHide.
    ll_progress.setVisibility(View.INVISIBLE);
    progressBar = $(view, R.id.progressBar);
    // Each timeout event moves the pager forward one page; the observer runs on the main thread
    // because it touches views.
    mSubscription = RxBus.obtainEvent(PhaseExaminationTimeoutEvent.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new LLObserver<PhaseExaminationTimeoutEvent>() {
          @Override public void onNext(PhaseExaminationTimeoutEvent o) {
            YXLog.d(TAG, "onNext() called with: o = [" + o.from + "]" + " lastSelectPos:" + lastSelectPos
            );

            // Past the last page. With two parts of two questions each, showData holds 6 entries;
            // when lastSelectPos is 5, 5 + 1 == 6, so the activity is relaunched through
            // startForResult and this one finishes.
            if (lastSelectPos + 1 == showData.size()) {
              EventBus.getDefault().post(new EnterPhaseExaminationEvent());
              PhasedExaminationActivity.startForResult(getActivity(), phaseCheckId, shareContent);
              getActivity().finish();
            } else {
              PhasedExaminationShowData phasedExaminationShowData = showData.get(lastSelectPos + 1);
              // Only a next page of type 2 bumps the progress bar, so progress counts those pages
              // and not part headers.
              if (phasedExaminationShowData.pageType == 2) {
                ++currentProgress;
                progressBar.setProgress(currentProgress);
              }
              viewPager.setCurrentItem(lastSelectPos + 1, true);
            }
          }
        });
    viewPager = $(view, R.id.viewPager);
    // Page selection keeps lastSelectPos current and toggles the progress bar: type 2 shows it if
    // hidden, type 1 hides it if visible, and type 0 leaves it unchanged.
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        super.onPageSelected(position);
        lastSelectPos = position;
        PhasedExaminationShowData phasedExaminationShowData = showData.get(position);
        switch (phasedExaminationShowData.pageType) {
          case 2:
            if (ll_progress.getVisibility() == View.INVISIBLE) {
              changeShowHide();
            }
            break;
          case 1:
            if (ll_progress.getVisibility() == View.VISIBLE) {
              changeShowHide();
            }
            break;
          case 0:
            break;
        }
        // Position 0 has no previous page to stop.
        if (position != 0) {
          PhasedExaminationItemFragment lastFragment = adapter.getFragmentByPosition(position - 1);
          if (lastFragment != null) lastFragment.stop();
        }
        // The neighbours are stopped before the selected page is started. A neighbour the adapter
        // has not created yet comes back null and is skipped.
        PhasedExaminationItemFragment nextFragment = adapter.getFragmentByPosition(position + 1);
        if (nextFragment != null) nextFragment.stop();
        PhasedExaminationItemFragment fragment = adapter.getFragmentByPosition(position);
        if (fragment != null) fragment.start();
      }
    });
    btn_close = $(view, R.id.btn_close);
    btn_close.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The positive button only closes the dialog. The negative button also finishes the host
        // activity.
        new AlertDialog.Builder(getActivity()).setTitle("提示")
            .setMessage("考核进度已经保存，是否继续考试做题？")
            .setPositiveButton("继续", new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            })
            .setNegativeButton("退出", new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getActivity().finish();
              }
            })
            .show();
      }
    });

    adapter = new PhasedExaminationViewPagerAdapter(getChildFragmentManager());
    viewPager.setAdapter(adapter);
    // The first page is position 0, so the first timeout event moves to page 1.
    lastSelectPos = 0;
    viewPager.setCurrentItem(lastSelectPos);

    // Runs last, because the callback fills the adapter and the progress bar created above.
    requestData();
  }

  /**
   * Builds showData in order: one entry for each part's typeInfo, followed by one entry for each
   * of that part's questions, each tagged with phaseCheckId. Only the questions increase
   * maxProgress. A part with 3 questions therefore adds 4 pages and 3 to the maximum.
   */
  private void requestData() {
    StudentPresenter presenter = new StudentPresenter();
    Subscription subscription = presenter.getStudentPhaseCheck(phaseCheckId)
        .subscribe(new LLObserver<ArrayList<PhasedExaminationPartAndQuestion>>() {
          @Override
          public void onNext(ArrayList<PhasedExaminationPartAndQuestion> phasedExaminationPartAndQuestions) {
            showData = new ArrayList<>();
            PhasedExaminationShowData phasedExaminationShowData;
            for (PhasedExaminationPartAndQuestion phasedExaminationPartAndQuestion : phasedExaminationPartAndQuestions) {
              phasedExaminationShowData =
                  new PhasedExaminationShowData(phasedExaminationPartAndQuestion.typeInfo);
              showData.add(phasedExaminationShowData);
              for (PhasedExaminationQuestion phasedExaminationQuestion : phasedExaminationPartAndQuestion.questionList) {
                phasedExaminationShowData = new PhasedExaminationShowData(phasedExaminationQuestion);
                phasedExaminationShowData.setPhaseCheckId(phaseCheckId);
                showData.add(phasedExaminationShowData);
                ++maxProgress;
              }
            }
            progressBar.setMax(maxProgress);
            progressBar.setProgress(0);
            adapter.setShowData(showData);
          }
        });
    // Registered through addSubscription so its lifetime is tied to the base fragment.
    addSubscription(subscription);
  }

  @Override public int getResId() {
    return R.layout.fr_phased_examination_list;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Stops every item fragment that the adapter still holds a live weak reference to, then drops
    // the timeout subscription so no page advance runs after destruction.
    SparseArrayCompat<WeakReference<PhasedExaminationItemFragment>> allFragments =
        adapter.getAllFragment();
    int size;
    if (allFragments != null && (size = allFragments.size()) > 0)
      for (int i = 0; i < size; i++) {
        if (allFragments.get(i) != null && allFragments.get(i).get() != null) {
          allFragments.get(i).get()
              .stop();
        }
      }
    if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
  }

  /**
   * Pauses the current page when the fragment leaves the foreground. The adapter check guards
   * against a stop that happens before initView.
   */
  @Override public void onStop() {
    super.onStop();
    YXLog.d(TAG, "onStop() called");
    isForeground = false;
    if (adapter != null) {
      PhasedExaminationItemFragment fragment = adapter.getFragmentByPosition(lastSelectPos);
      if (fragment != null) fragment.stop();
    }
  }

  @Override public void onResume() {
    super.onResume();
    YXLog.d(TAG, "onResume() called");
    // The current page restarts only on a resume that follows onStop, not on the first resume.
    if (!isForeground) {
      if (adapter != null) {
        PhasedExaminationItemFragment fragment = adapter.getFragmentByPosition(lastSelectPos);
        if (fragment != null) fragment.start();
      }
    }
    isForeground = true;
  }

  /**
   * Returns true so the back key is consumed and leaves only through the dialog's exit button.
   */
  @Override protected boolean onKeyBack() {
    new AlertDialog.Builder(getActivity()).setTitle("提示")
        .setMessage("考核进度已经保存，是否继续考试做题？")
        .setPositiveButton("继续", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        })
        .setNegativeButton("退出", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            getActivity().finish();
          }
        })
        .show();
    return true;
  }

  /**
   * Hiding slides the bar up by half its height and sets it INVISIBLE when the animation ends.
   * Showing sets it VISIBLE when the animation starts and slides it back from half its height to
   * 0. Because visibility changes only at those animation edges, onPageSelected's visibility
   * checks decide the direction.
   */
  private void changeShowHide() {
    if (ll_progress.getVisibility() == View.VISIBLE) {
      ViewAnimator.animate(ll_progress)
          .translationY(0, -(ll_progress.getHeight() / 2))
          .duration(150)
          .onStop(new AnimationListener.Stop() {
            @Override public void onStop() {
              ll_progress.setVisibility(View.INVISIBLE);
            }
          })
          .start();
    } else {
      ViewAnimator.animate(ll_progress)
          .translationY(-(ll_progress.getHeight() / 2), 0)
          .duration(150)
          .onStart(new AnimationListener.Start() {
            @Override public void onStart() {
              ll_progress.setVisibility(View.VISIBLE);
            }
          })
          .start();
    }
  }
}
