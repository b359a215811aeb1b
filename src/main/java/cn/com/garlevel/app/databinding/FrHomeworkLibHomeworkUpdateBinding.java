/*
 * Wraps the fr_homework_lib_homework_update layout in a holder for its RelativeLayout root and
 * four children: a submit Button, a CustomBar title, an EditText for the title text and a
 * FrameLayout content area. The inflate overloads inflate the layout, optionally add it to a
 * parent, and then delegate to bind. bind resolves the children in a fixed order and stops at the
 * first one missing. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FrHomeworkLibHomeworkUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final EditText etHomeworkTitle;

  @NonNull
  public final FrameLayout flContent;

  private FrHomeworkLibHomeworkUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull CustomBar cbTitle, @NonNull EditText etHomeworkTitle,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbTitle = cbTitle;
    this.etHomeworkTitle = etHomeworkTitle;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrHomeworkLibHomeworkUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrHomeworkLibHomeworkUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view explicitly afterwards means the view
    // is added at most once, and only on request.
    View root = inflater.inflate(R.layout.fr_homework_lib_homework_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrHomeworkLibHomeworkUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnSubmit, cb_title, etHomeworkTitle, flContent, and each one
    // overwrites id before it is tried. If btnSubmit exists but cb_title does not, the break
    // leaves id on cb_title, and the message names that entry.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.etHomeworkTitle;
      EditText etHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (etHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // This point is reached only when all four lookups returned views, so none of the @NonNull
      // fields receives null. The root must be a RelativeLayout or the cast throws.
      return new FrHomeworkLibHomeworkUpdateBinding((RelativeLayout) rootView, btnSubmit, cbTitle,
          etHomeworkTitle, flContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // shows which view is missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
