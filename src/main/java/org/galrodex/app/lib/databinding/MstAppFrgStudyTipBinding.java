/*
 * Gives typed, ready-made access to the views of layout mst_app_frg_study_tip. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up fourteen child ids in a
 * fixed order and stores what it finds through the private constructor. If any id is absent, bind
 * throws before an instance exists, so every field of a returned binding is non-null. getRoot
 * hands back the ConstraintLayout root that bind received.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppFrgStudyTipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that bind searched
   * for the children below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once, in the constructor, from a lookup that bind already
   * checked against null, so callers need no null checks.
   */
  @NonNull
  public final Button btnSetting;

  @NonNull
  public final ImageView imavClose;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip1Content1;

  @NonNull
  public final TextView tvTip1Content2;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip2Content1;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip3Content1;

  @NonNull
  public final TextView tvTip3Content2;

  @NonNull
  public final TextView tvTip3Content3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTip1Line;

  @NonNull
  public final View vTip2Line;

  /**
   * Private so that bind is the only way to obtain an instance, which keeps the rule that all
   * fourteen views were found.
   */
  private MstAppFrgStudyTipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSetting,
      @NonNull ImageView imavClose, @NonNull TextView tvTip1, @NonNull TextView tvTip1Content1,
      @NonNull TextView tvTip1Content2, @NonNull TextView tvTip2, @NonNull TextView tvTip2Content1,
      @NonNull TextView tvTip3, @NonNull TextView tvTip3Content1, @NonNull TextView tvTip3Content2,
      @NonNull TextView tvTip3Content3, @NonNull TextView tvTitle, @NonNull View vTip1Line,
      @NonNull View vTip2Line) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.imavClose = imavClose;
    this.tvTip1 = tvTip1;
    this.tvTip1Content1 = tvTip1Content1;
    this.tvTip1Content2 = tvTip1Content2;
    this.tvTip2 = tvTip2;
    this.tvTip2Content1 = tvTip2Content1;
    this.tvTip3 = tvTip3;
    this.tvTip3Content1 = tvTip3Content1;
    this.tvTip3Content2 = tvTip3Content2;
    this.tvTip3Content3 = tvTip3Content3;
    this.tvTitle = tvTitle;
    this.vTip1Line = vTip1Line;
    this.vTip2Line = vTip2Line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root gets no layout params from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static MstAppFrgStudyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * with no check.
   */
  @NonNull
  public static MstAppFrgStudyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that inflate returns the layout root instead of parent, while a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.mst_app_frg_study_tip, parent, false);
    // Adding the view by hand gives the same tree as attaching inside inflate, and root stays in
    // hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an id but of another type fails with ClassCastException at its assignment,
   * because findChildViewById takes its return type from the variable.
   */
  @NonNull
  public static MstAppFrgStudyTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds exactly the id that came
      // back null; for example, if btnSetting and imavClose are found but tvTip1 is not, id equals
      // R.id.tvTip1.
      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.imavClose;
      ImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip1Content1;
      TextView tvTip1Content1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1Content1 == null) {
        break missingId;
      }

      id = R.id.tvTip1Content2;
      TextView tvTip1Content2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1Content2 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip2Content1;
      TextView tvTip2Content1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2Content1 == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tvTip3Content1;
      TextView tvTip3Content1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3Content1 == null) {
        break missingId;
      }

      id = R.id.tvTip3Content2;
      TextView tvTip3Content2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3Content2 == null) {
        break missingId;
      }

      id = R.id.tvTip3Content3;
      TextView tvTip3Content3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3Content3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTip1Line;
      View vTip1Line = ViewBindings.findChildViewById(rootView, id);
      if (vTip1Line == null) {
        break missingId;
      }

      id = R.id.vTip2Line;
      View vTip2Line = ViewBindings.findChildViewById(rootView, id);
      if (vTip2Line == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout, and it is checked only after the children were found.
      return new MstAppFrgStudyTipBinding((ConstraintLayout) rootView, btnSetting, imavClose,
          tvTip1, tvTip1Content1, tvTip1Content2, tvTip2, tvTip2Content1, tvTip3, tvTip3Content1,
          tvTip3Content2, tvTip3Content3, tvTitle, vTip1Line, vTip2Line);
    }
    // Code after the labelled block runs only by break, since the block otherwise returns;
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
