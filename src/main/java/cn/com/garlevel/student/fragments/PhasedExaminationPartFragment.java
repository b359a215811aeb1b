/*
 * Part header page: it shows a part's number, title, directions and score, and then moves on to
 * the next page by itself after a fixed delay.
 */
package cn.com.garlevel.student.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.event.PhaseExaminationTimeoutEvent;
import cn.com.garlevel.student.http.bean.PhasedExaminationPart;

public class PhasedExaminationPartFragment extends PhasedExaminationItemFragment {
  private static final String TAG = "PhasedExaminationPartFr";
  PhasedExaminationPart part;
  private TextView tvPart;
  private TextView tvTitle;
  private TextView tvDes;
  private int position;

  public PhasedExaminationPartFragment() {
  }

  public static PhasedExaminationPartFragment newInstance(PhasedExaminationPart part, int position) {
    Bundle args = new Bundle();
    args.putParcelable("part", part);
    args.putInt("position", position);
    PhasedExaminationPartFragment fragment = new PhasedExaminationPartFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      part = getArguments().getParcelable("part");
      // This is the index of this page in the pager, and it is used only to decide whether to
      // start on creation.
      position = getArguments().getInt("position");
    }
  }

  @Override public void initView(View view) {
    tvPart = $(view, R.id.tvPart);
    tvTitle = $(view, R.id.tvTitle);
    tvDes = $(view, R.id.tvDes);
    tvPart.setText("Part\n" + part.num);
    tvTitle.setText(part.title);
    tvDes.setText("Direction:\n" + part.des + "\n" + part.score + "分");
    // The first page starts itself here, because it is shown without a page change to select it.
    if (position == 0) {
      start();
    }
  }

  @Override public void start() {
    // Passes 5 * 1000 = 5000 ms to skipPart.
    skipPart(5 * 1000);
  }

  /**
   * Left empty, because this page has no countdown or audio to halt.
   */
  @Override public void stop() {
  }

  @Override public int getResId() {
    return R.layout.fr_phased_examination_part;
  }

  /**
   * When the delay ends, this simply advances.
   */
  @Override protected void timeOut() {
    nextItem();
  }

  @Override protected void nextItem() {
    super.nextItem();
    // The event is labelled "Part:" plus the part number, and it tells the list fragment to
    // advance one page.
    RxBus.post(new PhaseExaminationTimeoutEvent("Part:" + part.num));
  }
}
