/*
 * Binds a layout whose LinearLayout root holds a TabLayout and a NoScrollViewPagerView, both
 * required. inflate always ends in bind, which either returns both views or throws naming the
 * first one missing.
 */
package cn.com.ll.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.NoScrollViewPagerView;
import cn.com.ll.call.R;

import com.google.android.material.tabs.TabLayout;

public final class WkFrWkKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPagerView viewpager;

  private WkFrWkKnowledgeBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull NoScrollViewPagerView viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkFrWkKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkFrWkKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach order as the other bindings: parent supplies layout params only,
    // and a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.wk_fr_wk_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkFrWkKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is set only on the failure path, just before the break; the result matches setting
      // it before each lookup, since only the failing id is ever read.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }
      NoScrollViewPagerView viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }
      // Both children were found; the root cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new WkFrWkKnowledgeBinding((LinearLayout) rootView, tabLayout, viewpager);
    }
    // Reached only by a break, so id is always assigned here; the message names the view by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
