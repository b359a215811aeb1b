/*
 * Binds the three required views of the activity_spptpreview layout, wk_back, wk_pptNumber and
 * wk_viewPager, to final fields of a single object. The inflate overloads inflate the layout and
 * delegate to bind, which looks the ids up in that order and throws on the first one it cannot
 * find.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.weike.R;

public final class ActivitySpptpreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView wkBack;

  @NonNull
  public final TextView wkPptNumber;

  /**
   * Typed as the androidx ViewPager, so the view with this id in the layout must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPager wkViewPager;

  private ActivitySpptpreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView wkBack,
      @NonNull TextView wkPptNumber, @NonNull ViewPager wkViewPager) {
    this.rootView = rootView;
    this.wkBack = wkBack;
    this.wkPptNumber = wkPptNumber;
    this.wkViewPager = wkViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpptpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpptpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; attaching is left to the
    // addView call that follows.
    View root = inflater.inflate(R.layout.activity_spptpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpptpreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.wk_back;
      ImageView wkBack = ViewBindings.findChildViewById(rootView, id);
      if (wkBack == null) {
        break missingId;
      }

      id = R.id.wk_pptNumber;
      TextView wkPptNumber = ViewBindings.findChildViewById(rootView, id);
      if (wkPptNumber == null) {
        break missingId;
      }

      id = R.id.wk_viewPager;
      ViewPager wkViewPager = ViewBindings.findChildViewById(rootView, id);
      if (wkViewPager == null) {
        break missingId;
      }

      // Reached only once all three lookups returned non-null views. The root must be a
      // RelativeLayout for this cast to pass.
      return new ActivitySpptpreviewBinding((RelativeLayout) rootView, wkBack, wkPptNumber,
          wkViewPager);
    }
    // id still holds the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
