/*
 * Holds typed references to the views of the mst_app_classroom_act_result layout, so callers reach
 * its buttons, text views, guidelines and background views without repeated lookups. Either
 * inflate overload inflates the layout and hands the root to bind, which looks up each child by
 * id, checks the required ones and builds the instance; bind can also be called directly on a tree
 * that is already inflated. Every field is final and set once in the private constructor, so a
 * binding keeps pointing at the same views for as long as it is held. When a required view is
 * missing from the tree, bind throws instead of returning a half-filled binding.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.classroom.ClassroomTitleLayout;

public final class MstAppClassroomActResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final Button btnLearnAgain;

  /**
   * Null when the inflated tree has no guide_v_250 view; bind looks it up without a null check, so
   * callers must test it before use.
   */
  @Nullable
  public final Guideline guideV250;

  @NonNull
  public final Guideline guideV500;

  @NonNull
  public final ClassroomTitleLayout title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountFlag;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationFlag;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final View vWriteBg;

  /**
   * Like guideV250, left null instead of failing the bind when the tree has no vWriteBg2 view.
   */
  @Nullable
  public final View vWriteBg2;

  private MstAppClassroomActResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBackHome, @NonNull Button btnLearnAgain, @Nullable Guideline guideV250,
      @NonNull Guideline guideV500, @NonNull ClassroomTitleLayout title, @NonNull TextView tvCount,
      @NonNull TextView tvCountFlag, @NonNull TextView tvDuration, @NonNull TextView tvDurationFlag,
      @NonNull TextView tvTitle1, @NonNull View vWriteBg, @Nullable View vWriteBg2) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnLearnAgain = btnLearnAgain;
    this.guideV250 = guideV250;
    this.guideV500 = guideV500;
    this.title = title;
    this.tvCount = tvCount;
    this.tvCountFlag = tvCountFlag;
    this.tvDuration = tvDuration;
    this.tvDurationFlag = tvDurationFlag;
    this.tvTitle1 = tvTitle1;
    this.vWriteBg = vWriteBg;
    this.vWriteBg2 = vWriteBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomActResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is never attached; the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomActResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params
    // for the root without adding it; the addView below attaches it only when asked, and bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.mst_app_classroom_act_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomActResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the last required lookup, so a break out of this block leaves it
    // naming the view that was not found, and the code after the block turns it into the exception
    // message.
    missingId: {
      id = R.id.btnBackHome;
      Button btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btnLearnAgain;
      Button btnLearnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnAgain == null) {
        break missingId;
      }

      // Optional view: looked up without assigning id and without a break, so a missing
      // guide_v_250 yields null rather than an exception.
      Guideline guideV250 = ViewBindings.findChildViewById(rootView, R.id.guide_v_250);

      id = R.id.guide_v_500;
      Guideline guideV500 = ViewBindings.findChildViewById(rootView, id);
      if (guideV500 == null) {
        break missingId;
      }

      id = R.id.title;
      ClassroomTitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountFlag;
      TextView tvCountFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFlag == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationFlag;
      TextView tvDurationFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationFlag == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.vWriteBg;
      View vWriteBg = ViewBindings.findChildViewById(rootView, id);
      if (vWriteBg == null) {
        break missingId;
      }

      View vWriteBg2 = ViewBindings.findChildViewById(rootView, R.id.vWriteBg2);

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new MstAppClassroomActResultBinding((ConstraintLayout) rootView, btnBackHome,
          btnLearnAgain, guideV250, guideV500, title, tvCount, tvCountFlag, tvDuration,
          tvDurationFlag, tvTitle1, vWriteBg, vWriteBg2);
    }
    // Example: if every lookup up to tvCount succeeds but tvCountFlag is absent, id still equals
    // R.id.tvCountFlag, so the message ends with the resource name in package:type/entry form,
    // ending id/tvCountFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
