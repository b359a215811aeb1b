/*
 * Binds the item_index_auto_switch layout, a RelativeLayout root holding an AspectRatioSpace and
 * an UltraViewPager. bind checks allSpace first and ultraViewpager second, so when both are absent
 * the error names allSpace. No pager setup happens here; the caller receives the bare views.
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

import com.tmall.ultraviewpager.UltraViewPager;

public final class ItemIndexAutoSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioSpace allSpace;

  @NonNull
  public final UltraViewPager ultraViewpager;

  private ItemIndexAutoSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioSpace allSpace, @NonNull UltraViewPager ultraViewpager) {
    this.rootView = rootView;
    this.allSpace = allSpace;
    this.ultraViewpager = ultraViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexAutoSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexAutoSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the root instead of the parent, while still giving it the parent's
    // layout params; attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_index_auto_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexAutoSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.allSpace;
      AspectRatioSpace allSpace = ViewBindings.findChildViewById(rootView, id);
      if (allSpace == null) {
        break missingId;
      }

      id = R.id.ultraViewpager;
      UltraViewPager ultraViewpager = ViewBindings.findChildViewById(rootView, id);
      if (ultraViewpager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException unless the root
      // is a RelativeLayout.
      return new ItemIndexAutoSwitchBinding((RelativeLayout) rootView, allSpace, ultraViewpager);
    }
    // id holds the id of the lookup that failed: R.id.allSpace if the first lookup missed,
    // R.id.ultraViewpager if only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
