/*
 * Binds the complaint submission form: a title bar, a submit button, an editable content field and
 * several label and value text views, under a ConstraintLayout. Both inflate overloads hand the
 * inflated view to bind. bind looks up the nine children in a fixed order and returns a holder
 * only when all are found. A missing child ends the search and causes a NullPointerException
 * naming that child's resource.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import com.im.R;

public final class ImActComplainSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomBar customBar;

  /**
   * Declared as an EditText, so the view with id tvContent must be editable text input for binding
   * to succeed.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvContentFlag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateFlag;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonFlag;

  @NonNull
  public final TextView tvSmallTitle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ImActComplainSubmitBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull CustomBar customBar, @NonNull EditText tvContent, @NonNull TextView tvContentFlag,
      @NonNull TextView tvDate, @NonNull TextView tvDateFlag, @NonNull TextView tvPerson,
      @NonNull TextView tvPersonFlag, @NonNull TextView tvSmallTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.customBar = customBar;
    this.tvContent = tvContent;
    this.tvContentFlag = tvContentFlag;
    this.tvDate = tvDate;
    this.tvDateFlag = tvDateFlag;
    this.tvPerson = tvPerson;
    this.tvPersonFlag = tvPersonFlag;
    this.tvSmallTitle = tvSmallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActComplainSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActComplainSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent supplies layout params without attaching; attachment is done by the
    // explicit addView when requested.
    View root = inflater.inflate(R.layout.im_act_complain_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActComplainSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnSubmit, customBar, tvContent, tvContentFlag, tvDate, tvDateFlag, tvPerson,
    // tvPersonFlag, tvSmallTitle. Since id is set before each search, a break leaves it naming the
    // failure. For example, without tvDate the message names tvDate, and the three date and person
    // flag and value views after it are never searched for.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The result is typed by the variable it is assigned to, so a view with this id that is not
      // an EditText fails with a ClassCastException, not the missing-id exception.
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentFlag;
      TextView tvContentFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFlag == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateFlag;
      TextView tvDateFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFlag == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvPersonFlag;
      TextView tvPersonFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFlag == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ImActComplainSubmitBinding((ConstraintLayout) rootView, btnSubmit, customBar,
          tvContent, tvContentFlag, tvDate, tvDateFlag, tvPerson, tvPersonFlag, tvSmallTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
