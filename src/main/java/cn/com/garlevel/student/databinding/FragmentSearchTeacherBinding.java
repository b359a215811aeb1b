/*
 * Gives typed access to the four views of the teacher search layout under its LinearLayout root.
 * inflate builds the tree and passes it to bind. bind resolves each child by id in turn and either
 * returns a new binding with final fields or throws on the first id it cannot find.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.ClearEditText;
import cn.com.garlevel.student.R;

public final class FragmentSearchTeacherBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled from the view handed to bind, so its type matches the cast done
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvSearch;

  private FragmentSearchTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etName, @NonNull RecyclerView homeRecyclerView,
      @NonNull LinearLayout llInput, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etName = etName;
    this.homeRecyclerView = homeRecyclerView;
    this.llInput = llInput;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // which is the view bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_search_teacher, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTeacherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_name;
      // The found view is cast to ClearEditText on assignment, so a different widget under et_name
      // throws ClassCastException rather than returning null.
      ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.home_recyclerView;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new FragmentSearchTeacherBinding((LinearLayout) rootView, etName, homeRecyclerView,
          llInput, tvSearch);
    }
    // id still holds the value set just before the failed lookup, e.g. tv_search if only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
