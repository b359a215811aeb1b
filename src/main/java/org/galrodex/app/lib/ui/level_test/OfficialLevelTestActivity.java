/*
 * Runs the timed level test as a ViewPager of question pages. The view model loads the question
 * list. The adapter builds one page per question according to its type and records each instance
 * by position, and a horizontal bar shows how far through the list the user is. On each page
 * change the neighbouring pages' timers are stopped and the current page's timer is started. A
 * page calls nextPage, as BaseSubjectFragment does on timeout, which scrolls on or, on the last
 * question, ends the study and submits. The submit result opens LevelTestResultActivity and closes
 * this screen.
 */
package org.galrodex.app.lib.ui.level_test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.ext.ViewPagerSimpleOnPageChangeListener;
import cn.com.garlevel.common.widget.SubjectHorizontalProgressBar;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.OfficialLevelTestViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.resp.MstLevelTestBean.DetailsBean;

/** 开始正式的关卡测试
 */
public class OfficialLevelTestActivity extends BaseMstActivity {
  private              ViewPager                  viewPager;
  private              SubjectHorizontalProgressBar subjectProgressBar;
  private              ImageView                     imavClose;
  private OfficialLevelTestViewModel officialLevelTestViewModel;
  private ArrayList<DetailsBean> data = new ArrayList<>();
  private OfficialLevelTestAdapter             adapter;
  private int                                  allCount;
  private static final String TAG = "OfficialLevelTestActivi";

  @Override
  protected void onCreateInitViewModel() {
    officialLevelTestViewModel = OfficialLevelTestViewModel.getInstance(this);
  }

  @Override
  protected int onCreateLayoutId() {
    return R.layout.mst_app_act_official_level_test;
  }

  @Override
  protected void onCreateBindView() {
    imavClose = findViewById(R.id.imavClose);
    subjectProgressBar = findViewById(R.id.subjectProgressBar);
    viewPager = findViewById(R.id.viewPager);

    ViewExt.click(imavClose,v-> new AlertDialog.Builder(this)
            .setMessage("是否退出水平测试")
            .setPositiveButton("确定",(dialog,which) -> finish())
            .setNegativeButton("取消",(dialog,which) -> dialog.dismiss())
            .create()
            .show());

    // ViewPager keeps the page on each side alive, so those neighbours may still be counting down.
    // They are stopped before the new page starts its own timer.
    viewPager.addOnPageChangeListener(new ViewPagerSimpleOnPageChangeListener(integer -> {
      currentPos = integer;
      // Shows the fraction of questions reached: page index 2 of 10 gives 3 / 10 = 0.3.
      subjectProgressBar.setProgress((float)(integer+1) / allCount);
      // The first and last pages have only one neighbour, so only that side is stopped. With a
      // single question, the first branch runs.
      if(currentPos == 0) {
        if(adapter.allFragmentMap.get(1) != null) {
          adapter.allFragmentMap.get(1).stop();
        }
      }else if(allCount -1 == currentPos) {
        if(adapter.allFragmentMap.get(currentPos - 1) != null) {
          adapter.allFragmentMap.get(currentPos - 1).stop();
        }
      }else {
        if(adapter.allFragmentMap.get(currentPos - 1) != null) {
          adapter.allFragmentMap.get(currentPos - 1).stop();
        }
        if(adapter.allFragmentMap.get(currentPos + 1) != null) {
          adapter.allFragmentMap.get(currentPos + 1).stop();
        }
      }
      // The adapter records every page it instantiates, restored pages too, so the current page
      // is in the map here.
      adapter.allFragmentMap.get(currentPos).start();
    }));
  }

  private int currentPos;
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // subjectProgressBar and viewPager are used below, so the base onCreate must already have
    // bound the views.
    super.onCreate(savedInstanceState);
    QMUIStatusBarHelper.translucent(this);
    allCount = 0;
    subjectProgressBar.setProgress(0);
    adapter = new OfficialLevelTestAdapter(getSupportFragmentManager());
    viewPager.setAdapter(adapter);
    officialLevelTestViewModel.mstLevelTestList().observe(this, mstLevelTestArchReturnData -> {
      parseData(mstLevelTestArchReturnData,result -> {
        if(data == null) {
          data = new ArrayList<>();
        }
        data.clear();
        data = result.details;
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        // The page listener and nextPage compare positions against allCount. The bar starts at the
        // first of allCount questions.
        allCount = data.size();
        subjectProgressBar.setProgress(1f/allCount);

        // ViewPager reports no page change for the initial page, so the first question's timer is
        // started by hand. The 500 ms delay gives the pager time to create that page; if it is
        // still missing, no timer starts.
        new Handler().postDelayed(() -> {
          if(adapter.allFragmentMap.get(0) != null) {
            adapter.allFragmentMap.get(0).start();
          }
        },500);
      });
    });
    // The submit result opens the result screen with enterOtherIsFinish false, and this test
    // screen closes.
    officialLevelTestViewModel.mstTestSubmitResult().observe(this, result -> parseData(result,data -> {
      LevelTestResultActivity.start(this,data,false);
      finish();
    }));
    officialLevelTestViewModel.startStudy();
    officialLevelTestViewModel.requestMstLevelTest();
  }



  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops every recorded page timer, so no countdown calls back into the pages of a destroyed
    // test.
    for(int i = 0;i < adapter.allFragmentMap.size();i++) {
      int key = adapter.allFragmentMap.keyAt(i);
      if(adapter.allFragmentMap.get(key) != null) {
        adapter.allFragmentMap.get(key).stop();
      }
    }
  }

  public void nextPage() {
    // On the last question, ending the study and submitting take the place of scrolling. The
    // submit observer in onCreate handles the response.
    if(currentPos == allCount - 1) {
      officialLevelTestViewModel.endStudy();
      officialLevelTestViewModel.requestMstTestSubmit();
    }else {
      viewPager.setCurrentItem(currentPos + 1,true);
    }
  }


  private class OfficialLevelTestAdapter extends FragmentPagerAdapter {
    private ArrayList<DetailsBean> data;

    /**
     * Tracks the fragments this adapter has instantiated, by position, so the activity can start and
     * stop their timers.
     */
    final SparseArray<BaseSubjectFragment> allFragmentMap = new SparseArray<>();

    OfficialLevelTestAdapter(FragmentManager fm) {
      super(fm);
      allFragmentMap.clear();
      data = null;
    }

    public void setData(ArrayList<DetailsBean> data) {
      this.data = data;
    }

    @Override
    public Fragment getItem(int position) {
      BaseSubjectFragment fragment = null;
      // VOICE_CHOICE and TEXT_CHOICE share the listening page, SPLICE gets the sort page, and
      // TEXT_READ gets the spoken page.
      switch (DetailsBean.getQuestionType(data.get(position))) {
        case VOICE_CHOICE:
        case TEXT_CHOICE: {
          fragment = SubjectListenFragment .newInstance(data.get(position));
        }
        break;
        case SPLICE: {
          fragment = SubjectGrammarSortFragment.newInstance(data.get(position));
        }
        break;
        case TEXT_READ: {
          fragment = SubjectSpokenFragment.newInstance(data.get(position));
        }
        break;
      }
      allFragmentMap.put(position,fragment);
      return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // When the FragmentManager already holds this page, super returns it without calling
      // getItem, so the page is recorded here as well.
      Object item = super.instantiateItem(container, position);
      if(item instanceof BaseSubjectFragment) {
        allFragmentMap.put(position,(BaseSubjectFragment) item);
      }
      return item;
    }

    @Override
    public int getCount() {
      // Returns zero until setData is called, so the pager shows no pages before the list arrives.
      return data == null ? 0 : data.size();
    }
  }

  public static void start(Context context) {
    Intent intent = new Intent(context,OfficialLevelTestActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreateLoadIntentData(Bundle savedInstanceState) {

  }
}
