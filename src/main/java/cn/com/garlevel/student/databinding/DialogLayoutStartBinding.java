/*
 * Maps the dialog_layout_start layout, whose root is a RelativeLayout, to typed fields for its two
 * buttons, check box, space, two text views and background view. inflate creates the tree and
 * forwards it to bind, and bind can also be called on an existing tree. Either way, the private
 * constructor runs only after all seven children are found. A missing child ends in a
 * NullPointerException that names the first absent id.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

public final class DialogLayoutStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox chbCheckYszc;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvTextContent;

  @NonNull
  public final View vBg;

  private DialogLayoutStartBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull CheckBox chbCheckYszc, @NonNull Space space,
      @NonNull TextView tvStartTitle, @NonNull TextView tvTextContent, @NonNull View vBg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.chbCheckYszc = chbCheckYszc;
    this.space = space;
    this.tvStartTitle = tvStartTitle;
    this.tvTextContent = tvTextContent;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root comes back detached.
   */
  @NonNull
  public static DialogLayoutStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the root by hand keeps root pointing at
    // the layout's own top view, which bind needs. The parent, when given, still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.dialog_layout_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, and that order decides which id is named when several views
   * are missing.
   */
  @NonNull
  public static DialogLayoutStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.chbCheckYszc;
      CheckBox chbCheckYszc = ViewBindings.findChildViewById(rootView, id);
      if (chbCheckYszc == null) {
        break missingId;
      }

      id = R.id.space;
      // This view is looked up and checked like any other child, so removing the space view from
      // the layout makes bind throw.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvStartTitle;
      TextView tvStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTitle == null) {
        break missingId;
      }

      id = R.id.tvTextContent;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all the lookups. A root of another
      // type therefore throws ClassCastException only when every child is present.
      return new DialogLayoutStartBinding((RelativeLayout) rootView, btnCancel, btnOk, chbCheckYszc,
          space, tvStartTitle, tvTextContent, vBg);
    }
    // id still holds the value that was set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
