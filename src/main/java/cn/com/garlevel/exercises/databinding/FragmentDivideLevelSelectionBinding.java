/*
 * Binds the level-selection fragment layout and exposes its basis-test button and custom title
 * bar. inflate builds the tree and passes it to bind, which checks that both children exist before
 * constructing the binding.
 */
package cn.com.garlevel.exercises.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.exercises.R;

public final class FragmentDivideLevelSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBasisTest;

  @NonNull
  public final CustomBar cbTitle;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private FragmentDivideLevelSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBasisTest, @NonNull CustomBar cbTitle) {
    this.rootView = rootView;
    this.btnBasisTest = btnBasisTest;
    this.cbTitle = cbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDivideLevelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDivideLevelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, supplies layout params only. Attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_divide_level_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDivideLevelSelectionBinding bind(@NonNull View rootView) {
    int id;
    // btn_basis_test is checked before cb_title, so if both are absent the error names
    // btn_basis_test.
    missingId: {
      id = R.id.btn_basis_test;
      Button btnBasisTest = ViewBindings.findChildViewById(rootView, id);
      if (btnBasisTest == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new FragmentDivideLevelSelectionBinding((RelativeLayout) rootView, btnBasisTest,
          cbTitle);
    }
    // Reached only through a break, with id holding the ID of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
