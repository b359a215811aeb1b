/*
 * Binds the item_index_shortcut_enter layout, a RelativeLayout root with an AspectRatioSpace and
 * three RelativeLayout children: rlMst, rlWeike and rlYyffjh. bind looks these up in order and
 * throws a NullPointerException naming the first missing id. The rlLayout field is never looked up
 * because it is the root itself, so rlLayout and getRoot return the same object.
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

import cn.com.garlevel.common.widget.AspectRatioSpace;
import cn.com.garlevel.student.R;

public final class ItemIndexShortcutEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioSpace allSpace;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlMst;

  @NonNull
  public final RelativeLayout rlWeike;

  @NonNull
  public final RelativeLayout rlYyffjh;

  /**
   * Private, so instances come only from bind; the constructor receives the root twice, as
   * rootView and as rlLayout.
   */
  private ItemIndexShortcutEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioSpace allSpace, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout rlMst, @NonNull RelativeLayout rlWeike,
      @NonNull RelativeLayout rlYyffjh) {
    this.rootView = rootView;
    this.allSpace = allSpace;
    this.rlLayout = rlLayout;
    this.rlMst = rlMst;
    this.rlWeike = rlWeike;
    this.rlYyffjh = rlYyffjh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexShortcutEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexShortcutEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root rather than the parent, so it can be attached
    // by hand below and then bound; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_index_shortcut_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexShortcutEnterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.allSpace;
      AspectRatioSpace allSpace = ViewBindings.findChildViewById(rootView, id);
      if (allSpace == null) {
        break missingId;
      }

      // The root is reused here with no lookup and no null check, so this step cannot add a
      // missing-view error; the only way it fails is the cast, which throws ClassCastException for
      // a root that is not a RelativeLayout.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.rlMst;
      RelativeLayout rlMst = ViewBindings.findChildViewById(rootView, id);
      if (rlMst == null) {
        break missingId;
      }

      id = R.id.rlWeike;
      RelativeLayout rlWeike = ViewBindings.findChildViewById(rootView, id);
      if (rlWeike == null) {
        break missingId;
      }

      id = R.id.rlYyffjh;
      RelativeLayout rlYyffjh = ViewBindings.findChildViewById(rootView, id);
      if (rlYyffjh == null) {
        break missingId;
      }

      // Reached only when allSpace and all three child layouts are found; the same root object is
      // passed as both rootView and rlLayout.
      return new ItemIndexShortcutEnterBinding((RelativeLayout) rootView, allSpace, rlLayout, rlMst,
          rlWeike, rlYyffjh);
    }
    // id holds the id of the first failed lookup, for example R.id.rlWeike when allSpace and rlMst
    // were found; it can never be the root's own id, because the root is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
