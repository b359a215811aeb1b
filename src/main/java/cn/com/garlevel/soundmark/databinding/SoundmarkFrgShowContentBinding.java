/*
 * Binds the soundmark_frg_show_content layout, whose root is a RelativeLayout holding sdvPic,
 * smallTitleLayout and tvHowToStudy. inflate hands the inflated root to bind. bind looks the three
 * views up in that order and builds the binding only when all exist; otherwise it throws with the
 * missing id's name.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.view.SmallTitleLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SoundmarkFrgShowContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the constructor; bind guarantees it is non-null, so callers need no null check.
   */
  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final SmallTitleLayout smallTitleLayout;

  @NonNull
  public final TextView tvHowToStudy;

  private SoundmarkFrgShowContentBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvPic, @NonNull SmallTitleLayout smallTitleLayout,
      @NonNull TextView tvHowToStudy) {
    this.rootView = rootView;
    this.sdvPic = sdvPic;
    this.smallTitleLayout = smallTitleLayout;
    this.tvHowToStudy = tvHowToStudy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgShowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgShowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by the addView below, and
    // attachToParent true with a null parent would fail there.
    View root = inflater.inflate(R.layout.soundmark_frg_show_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgShowContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id variable always holds the id of the lookup in progress, so after a break it names the
    // view that was not found; sdvPic is checked first, so its absence hides any later miss.
    missingId: {
      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvHowToStudy;
      TextView tvHowToStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToStudy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException even though every child was found.
      return new SoundmarkFrgShowContentBinding((RelativeLayout) rootView, sdvPic, smallTitleLayout,
          tvHowToStudy);
    }
    // getResourceName gives the package:id/entry form of the missing id, which the exception
    // message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
