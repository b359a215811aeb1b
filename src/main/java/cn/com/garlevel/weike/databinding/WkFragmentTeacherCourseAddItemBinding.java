/*
 * Binds the wk_fragment_teacher_course_add_item layout, whose root is a CardView rather than a
 * RelativeLayout, to four typed child views. inflate builds the tree, and bind checks wk_image,
 * wk_sign, wk_state and wk_title in that order. The private constructor runs only when all four
 * exist.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class WkFragmentTeacherCourseAddItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView wkImage;

  @NonNull
  public final ImageView wkSign;

  @NonNull
  public final TextView wkState;

  @NonNull
  public final TextView wkTitle;

  private WkFragmentTeacherCourseAddItemBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView wkImage, @NonNull ImageView wkSign, @NonNull TextView wkState,
      @NonNull TextView wkTitle) {
    this.rootView = rootView;
    this.wkImage = wkImage;
    this.wkSign = wkSign;
    this.wkState = wkState;
    this.wkTitle = wkTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root typed as CardView, narrowing the View return type of ViewBinding.getRoot so
    // callers can use CardView methods without a cast.
    return rootView;
  }

  @NonNull
  public static WkFragmentTeacherCourseAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkFragmentTeacherCourseAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but never auto-attached. If
    // attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.wk_fragment_teacher_course_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkFragmentTeacherCourseAddItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.wk_image;
      SimpleDraweeView wkImage = ViewBindings.findChildViewById(rootView, id);
      if (wkImage == null) {
        break missingId;
      }

      id = R.id.wk_sign;
      ImageView wkSign = ViewBindings.findChildViewById(rootView, id);
      if (wkSign == null) {
        break missingId;
      }

      id = R.id.wk_state;
      TextView wkState = ViewBindings.findChildViewById(rootView, id);
      if (wkState == null) {
        break missingId;
      }

      id = R.id.wk_title;
      TextView wkTitle = ViewBindings.findChildViewById(rootView, id);
      if (wkTitle == null) {
        break missingId;
      }

      // Reached only when none of the four lookups broke out, so each argument is non-null; the
      // cast demands a CardView root.
      return new WkFragmentTeacherCourseAddItemBinding((CardView) rootView, wkImage, wkSign,
          wkState, wkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
