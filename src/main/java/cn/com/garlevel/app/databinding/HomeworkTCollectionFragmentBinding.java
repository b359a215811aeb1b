/*
 * Binds the four child views of the homework_t_collection_fragment layout (a CustomBar, a
 * TabLayout, a plain View and a NoScrollViewPagerView) under a RelativeLayout root. inflate
 * creates the tree and passes it to bind. bind looks the views up in a fixed order and throws a
 * NullPointerException naming the first missing id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.NoScrollViewPagerView;
import cn.com.garlevel.common.widget.custom.CustomBar;

import com.google.android.material.tabs.TabLayout;

public final class HomeworkTCollectionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vLine;

  @NonNull
  public final NoScrollViewPagerView viewPager;

  private HomeworkTCollectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull TabLayout tabLayout, @NonNull View vLine,
      @NonNull NoScrollViewPagerView viewPager) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.tabLayout = tabLayout;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkTCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkTCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; any attaching happens in the next step, so bind gets the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.homework_t_collection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkTCollectionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      // If cb_title is found but no view has the id tabLayout, the block is left here with id set
      // to R.id.tabLayout, and v_line and viewPager are never searched.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPagerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new HomeworkTCollectionFragmentBinding((RelativeLayout) rootView, cbTitle, tabLayout,
          vLine, viewPager);
    }
    // The message carries the resource name, ending in id/tabLayout in the case above, rather than
    // the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
