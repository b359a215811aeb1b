/*
 * Holds typed references into fragment_search_teacher under a LinearLayout root: a ClearEditText
 * for the name, a RecyclerView, an input LinearLayout and a search TextView. inflate loads the
 * layout detached, attaches it to parent only on request and then calls bind. bind must find all
 * four views or it throws a NullPointerException naming the first one missing. The private
 * constructor is called only from bind, once every view is present.
 */
package cn.com.garlevel.app.databinding;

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

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.ClearEditText;

public final class FragmentSearchTeacherBinding implements ViewBinding {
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
    // No parent is given, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent. attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_search_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Checks run in the order et_name, home_recyclerView, llInput, tv_search. For example, with
    // llInput and tv_search both gone, id is R.id.llInput when the block is left.
    missingId: {
      id = R.id.et_name;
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

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentSearchTeacherBinding((LinearLayout) rootView, etName, homeRecyclerView,
          llInput, tvSearch);
    }
    // The failing numeric id is resolved to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
