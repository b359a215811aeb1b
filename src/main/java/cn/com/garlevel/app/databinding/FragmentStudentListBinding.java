/*
 * Binds the fragment_student_list layout, whose LinearLayout root holds a title bar, a
 * RecyclerView and its refresh container, to final typed fields. inflate builds the view tree and
 * then hands the root to bind, which finds the three children in a fixed order and builds the
 * binding only if all are present.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;

public final class FragmentStudentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final RecyclerView meRecyclerView;

  @NonNull
  public final CustomRefresh meRefresh;

  /**
   * Reached only from bind, once cbTitle, meRecyclerView and meRefresh have each been found
   * non-null.
   */
  private FragmentStudentListBinding(@NonNull LinearLayout rootView, @NonNull CustomBar cbTitle,
      @NonNull RecyclerView meRecyclerView, @NonNull CustomRefresh meRefresh) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.meRecyclerView = meRecyclerView;
    this.meRefresh = meRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, so bind searches the right
    // tree; attaching happens in the next step when asked.
    View root = inflater.inflate(R.layout.fragment_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.me_recyclerView;
      RecyclerView meRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (meRecyclerView == null) {
        break missingId;
      }

      id = R.id.me_refresh;
      CustomRefresh meRefresh = ViewBindings.findChildViewById(rootView, id);
      if (meRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentStudentListBinding((LinearLayout) rootView, cbTitle, meRecyclerView,
          meRefresh);
    }
    // id is the last one assigned before the break; with cb_title present and me_recyclerView
    // absent, the message names me_recyclerView even if me_refresh is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
