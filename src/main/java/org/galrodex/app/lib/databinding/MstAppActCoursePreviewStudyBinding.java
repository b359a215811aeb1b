/*
 * Binds the mst_app_act_course_preview_study layout: a RelativeLayout root with a close icon, a
 * title, a ViewStub for an exit tip and a SwipeDirectionViewPager. inflate creates the tree and
 * bind collects the four children by ID, throwing on the first one not found. As in the other
 * bindings, clRoot is the root view itself.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SwipeDirectionViewPager;

import org.galrodex.app.lib.R;

public final class MstAppActCoursePreviewStudyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final AppCompatImageView imavClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewStub viewExitTip;

  @NonNull
  public final SwipeDirectionViewPager viewPager;

  private MstAppActCoursePreviewStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clRoot, @NonNull AppCompatImageView imavClose,
      @NonNull TextView tvTitle, @NonNull ViewStub viewExitTip,
      @NonNull SwipeDirectionViewPager viewPager) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imavClose = imavClose;
    this.tvTitle = tvTitle;
    this.viewExitTip = viewExitTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActCoursePreviewStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActCoursePreviewStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.mst_app_act_course_preview_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActCoursePreviewStudyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Reuses the root as clRoot, so a non-RelativeLayout root fails with ClassCastException
      // here.
      RelativeLayout clRoot = (RelativeLayout) rootView;

      id = R.id.imavClose;
      AppCompatImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewExitTip;
      // The stub is found like any other child, so bind must run while the stub is still in the
      // tree. A ViewStub removes itself from its parent once inflated.
      ViewStub viewExitTip = ViewBindings.findChildViewById(rootView, id);
      if (viewExitTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The lookup returns the view already typed by assignment. A view of another class under
      // this ID would throw ClassCastException rather than trigger the missing-view path.
      SwipeDirectionViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MstAppActCoursePreviewStudyBinding((RelativeLayout) rootView, clRoot, imavClose,
          tvTitle, viewExitTip, viewPager);
    }
    // Reached only through a break, with id naming the first child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
