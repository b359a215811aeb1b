/*
 * Inflates or wraps the item_homework_type_text layout and keeps its RelativeLayout root with an
 * EditText, two ImageViews, a RelativeLayout and two TextViews as final fields. Every path to an
 * instance passes through bind, because the constructor is private and only bind calls it, so a
 * held binding never carries a null child view. bind checks the six ids in order and throws
 * NullPointerException naming the first id it cannot find.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ItemHomeworkTypeTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imavDelete;

  @NonNull
  public final ImageView imavTextFlag;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * 仅仅显示
   */
  @NonNull
  public final TextView tvOnlyShowText;

  @NonNull
  public final TextView tvTextFlag;

  private ItemHomeworkTypeTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView imavDelete, @NonNull ImageView imavTextFlag,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvOnlyShowText,
      @NonNull TextView tvTextFlag) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imavDelete = imavDelete;
    this.imavTextFlag = imavTextFlag;
    this.rlTitle = rlTitle;
    this.tvOnlyShowText = tvOnlyShowText;
    this.tvTextFlag = tvTextFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, the one way of calling the three-argument form that cannot
    // reach addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homework_type_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkTypeTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // If etContent is found but imavDelete is absent, id was last set to imavDelete. The exception
    // then names imavDelete, and the later four ids are never looked up.
    missingId: {
      id = R.id.etContent;
      // Each lookup assigns a generic result to a typed local. A view with this id of another
      // class therefore throws ClassCastException here instead of being reported as absent.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imavDelete;
      ImageView imavDelete = ViewBindings.findChildViewById(rootView, id);
      if (imavDelete == null) {
        break missingId;
      }

      id = R.id.imavTextFlag;
      ImageView imavTextFlag = ViewBindings.findChildViewById(rootView, id);
      if (imavTextFlag == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvOnlyShowText;
      TextView tvOnlyShowText = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyShowText == null) {
        break missingId;
      }

      id = R.id.tvTextFlag;
      TextView tvTextFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFlag == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the bound view itself to be one, matching the
      // type that getRoot declares.
      return new ItemHomeworkTypeTextBinding((RelativeLayout) rootView, etContent, imavDelete,
          imavTextFlag, rlTitle, tvOnlyShowText, tvTextFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
