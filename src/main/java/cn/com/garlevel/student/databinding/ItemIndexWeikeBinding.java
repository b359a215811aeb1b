/*
 * Wraps the item_index_weike layout, whose RelativeLayout root holds two SimpleDraweeView images,
 * two Space views and two text views. inflate builds the tree and delegates to bind, which
 * resolves all six children by id in field order. The constructor is reached only after every
 * lookup returns non-null, so a returned binding never has an unset field. A missing child ends
 * bind with a NullPointerException that names that child's id.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemIndexWeikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvPic1;

  @NonNull
  public final SimpleDraweeView sdvPic2;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space4;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private ItemIndexWeikeBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvPic1, @NonNull SimpleDraweeView sdvPic2,
      @NonNull Space space1, @NonNull Space space4, @NonNull TextView tvText1,
      @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.sdvPic1 = sdvPic1;
    this.sdvPic2 = sdvPic2;
    this.space1 = space1;
    this.space4 = space4;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexWeikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexWeikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload, parent is null and attachToParent is false. The root is then
    // left detached and gets no layout params derived from a parent.
    View root = inflater.inflate(R.layout.item_index_weike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexWeikeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.sdvPic1;
      // Lookups run in field order, and the first absent child decides the reported id. For
      // example, if both spaces are missing, the error names space1, because the search stops
      // there.
      SimpleDraweeView sdvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic1 == null) {
        break missingId;
      }

      id = R.id.sdvPic2;
      SimpleDraweeView sdvPic2 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic2 == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // The root is cast only here, after all six children were found. A root that is some other
      // ViewGroup passes every lookup and then throws ClassCastException.
      return new ItemIndexWeikeBinding((RelativeLayout) rootView, sdvPic1, sdvPic2, space1, space4,
          tvText1, tvText2);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
