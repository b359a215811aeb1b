/*
 * Binds the custom_starview_show layout to public final fields; the layout needs a LinearLayout
 * root and five ImageViews with the same ids CustomStarviewBinding looks up. inflate inflates the
 * layout and delegates to bind. bind looks the images up in numeric order and calls the private
 * constructor only when every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first id not found.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

/** provide a programmatic interface to an XML layout allowing you to avoid using findViewById */
public final class CustomStarviewShowBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivShowStar1;

  @NonNull public final ImageView ivShowStar2;

  @NonNull public final ImageView ivShowStar3;

  @NonNull public final ImageView ivShowStar4;

  @NonNull public final ImageView ivShowStar5;

  private CustomStarviewShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShowStar1,
      @NonNull ImageView ivShowStar2, @NonNull ImageView ivShowStar3,
      @NonNull ImageView ivShowStar4, @NonNull ImageView ivShowStar5) {
    this.rootView = rootView;
    this.ivShowStar1 = ivShowStar1;
    this.ivShowStar2 = ivShowStar2;
    this.ivShowStar3 = ivShowStar3;
    this.ivShowStar4 = ivShowStar4;
    this.ivShowStar5 = ivShowStar5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStarviewShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStarviewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent for layout params. addView attaches when
    // asked, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.custom_starview_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStarviewShowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to the missing view's id. For example, if stars 1 to
    // 4 are found and star 5 is missing, the message names iv_show_star5.
    missingId: {
      id = R.id.iv_show_star1;
      ImageView ivShowStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowStar1 == null) {
        break missingId;
      }

      id = R.id.iv_show_star2;
      ImageView ivShowStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowStar2 == null) {
        break missingId;
      }

      id = R.id.iv_show_star3;
      ImageView ivShowStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowStar3 == null) {
        break missingId;
      }

      id = R.id.iv_show_star4;
      ImageView ivShowStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowStar4 == null) {
        break missingId;
      }

      id = R.id.iv_show_star5;
      ImageView ivShowStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowStar5 == null) {
        break missingId;
      }

      // ClassCastException results if the inflated root is not a LinearLayout.
      return new CustomStarviewShowBinding((LinearLayout) rootView, ivShowStar1, ivShowStar2,
          ivShowStar3, ivShowStar4, ivShowStar5);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
