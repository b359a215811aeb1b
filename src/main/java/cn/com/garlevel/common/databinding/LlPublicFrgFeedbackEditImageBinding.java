/*
 * Binds the ll_public_frg_feedback_edit_image layout, a LinearLayout root holding a CustomBar and
 * a ViewPager, to typed fields. inflate creates the tree and calls bind. bind requires both
 * children to be found by ID before it builds the binding, and otherwise throws a
 * NullPointerException with the missing ID's resource name.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class LlPublicFrgFeedbackEditImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar title;

  @NonNull
  public final ViewPager viewPager;

  private LlPublicFrgFeedbackEditImageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBar title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlPublicFrgFeedbackEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlPublicFrgFeedbackEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ll_public_frg_feedback_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlPublicFrgFeedbackEditImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it at the absent ID: title is checked first,
    // then viewPager.
    missingId: {
      id = R.id.title;
      CustomBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Needs the root itself to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new LlPublicFrgFeedbackEditImageBinding((LinearLayout) rootView, title, viewPager);
    }
    // Converts the numeric ID to its package:id/entry name, so the message shows which of the two
    // children was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
