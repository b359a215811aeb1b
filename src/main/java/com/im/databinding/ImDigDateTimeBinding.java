/*
 * Binds the date and time dialog layout to typed fields. inflate turns the layout resource into a
 * view tree, and bind looks up each required child by id. The private constructor stores the views
 * that bind finds. Callers reach the pickers, result labels and confirm button through the public
 * final fields, and reach the root through getRoot. If the layout lacks any listed id, bind throws
 * a NullPointerException that names the id, so no instance exists with an unset view.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.R;

/**
 * Holds one reference per required view. Each is assigned once in the constructor and never
 * changes, so an instance stays tied to the single view tree it was bound to.
 */
public final class ImDigDateTimeBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ImageView imavDate;

  @NonNull
  public final ImageView imavTime;

  @NonNull
  public final Space spaceArea;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResultDate;

  @NonNull
  public final TextView tvResultTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout vBg;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter only after
   * each lookup returned non-null.
   */
  private ImDigDateTimeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull DatePicker datePicker, @NonNull ImageView imavDate, @NonNull ImageView imavTime,
      @NonNull Space spaceArea, @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull TimePicker timePicker, @NonNull TextView tvDate, @NonNull TextView tvResultDate,
      @NonNull TextView tvResultTime, @NonNull TextView tvTime, @NonNull ConstraintLayout vBg) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.datePicker = datePicker;
    this.imavDate = imavDate;
    this.imavTime = imavTime;
    this.spaceArea = spaceArea;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.timePicker = timePicker;
    this.tvDate = tvDate;
    this.tvResultDate = tvResultDate;
    this.tvResultTime = tvResultTime;
    this.tvTime = tvTime;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDigDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout parameters from and the
    // root's layout attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDigDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters and
    // the call returns the layout's own root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.im_dig_date_time, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root is already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ImDigDateTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if the layout has btnOk and datePicker but no imavDate, the break fires with id
    // set to R.id.imavDate and every later lookup is skipped.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.imavDate;
      ImageView imavDate = ViewBindings.findChildViewById(rootView, id);
      if (imavDate == null) {
        break missingId;
      }

      id = R.id.imavTime;
      ImageView imavTime = ViewBindings.findChildViewById(rootView, id);
      if (imavTime == null) {
        break missingId;
      }

      id = R.id.spaceArea;
      Space spaceArea = ViewBindings.findChildViewById(rootView, id);
      if (spaceArea == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvResultDate;
      TextView tvResultDate = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDate == null) {
        break missingId;
      }

      id = R.id.tvResultTime;
      TextView tvResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vBg;
      ConstraintLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the cast requires the passed root
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new ImDigDateTimeBinding((RelativeLayout) rootView, btnOk, datePicker, imavDate,
          imavTime, spaceArea, spaceBottom, spaceTop, timePicker, tvDate, tvResultDate,
          tvResultTime, tvTime, vBg);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this exception for any layout lacking a required view; the constructor is never
    // reached in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
