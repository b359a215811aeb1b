/*
 * Binds the fragment_teacher_list layout to four typed views under a LinearLayout root: a search
 * ImageButton, a material TabLayout, a plain View and a NoScrollViewPagerView. The inflate
 * overloads create the layout and defer to bind. bind checks the views in that order and throws a
 * NullPointerException naming the first id it cannot find. The tab layout and the pager are
 * returned as separate fields, and nothing here connects them to each other.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.NoScrollViewPagerView;
import cn.com.garlevel.student.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentTeacherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vTopView;

  @NonNull
  public final NoScrollViewPagerView viewPager;

  private FragmentTeacherListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibSearch, @NonNull TabLayout tabLayout, @NonNull View vTopView,
      @NonNull NoScrollViewPagerView viewPager) {
    this.rootView = rootView;
    this.ibSearch = ibSearch;
    this.tabLayout = tabLayout;
    this.vTopView = vTopView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value instead of the parent, so the root can be
    // added by hand and then bound.
    View root = inflater.inflate(R.layout.fragment_teacher_list, parent, false);
    // A true flag requires parent to be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ib_search;
      ImageButton ibSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vTopView;
      View vTopView = ViewBindings.findChildViewById(rootView, id);
      if (vTopView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPagerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout, which matches
      // the return type of getRoot.
      return new FragmentTeacherListBinding((LinearLayout) rootView, ibSearch, tabLayout, vTopView,
          viewPager);
    }
    // id holds whichever lookup failed first; for example, it is R.id.tabLayout when ib_search was
    // found but the tab layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
