/*
 * Binds the item_index_ad layout, a RelativeLayout root with one required SimpleDraweeView from
 * the Fresco image library, sdvAdPic. bind returns an instance when that view exists and otherwise
 * throws a NullPointerException naming its id.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemIndexAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAdPic;

  private ItemIndexAdBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvAdPic) {
    this.rootView = rootView;
    this.sdvAdPic = sdvAdPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value; when attaching is asked for, it is added to
    // parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.item_index_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.sdvAdPic;
      SimpleDraweeView sdvAdPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvAdPic == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ItemIndexAdBinding((RelativeLayout) rootView, sdvAdPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
