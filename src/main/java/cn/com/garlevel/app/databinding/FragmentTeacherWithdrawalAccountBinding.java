/*
 * Binds the fragment_teacher_withdrawal_account layout, rooted in a LinearLayout, to a next
 * Button, a CustomBar and two EditText fields. inflate creates the tree and passes its root to
 * bind. bind finds the four views in order and throws a NullPointerException naming the first id
 * it cannot find.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FragmentTeacherWithdrawalAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CustomBar cbTitle;

  /**
   * Its id is ed_account, with an ed prefix rather than the et used for the real-name field, and
   * bind matches it exactly.
   */
  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText etRealName;

  private FragmentTeacherWithdrawalAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull CustomBar cbTitle, @NonNull EditText edAccount,
      @NonNull EditText etRealName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbTitle = cbTitle;
    this.edAccount = edAccount;
    this.etRealName = etRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the view given to bind is the layout root. The optional parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_teacher_withdrawal_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherWithdrawalAccountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each null result breaks out with id set to that view's id. Example: if only et_real_name is
    // absent, the first three lookups succeed and id ends as R.id.et_real_name.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.ed_account;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      return new FragmentTeacherWithdrawalAccountBinding((LinearLayout) rootView, btnNext, cbTitle,
          edAccount, etRealName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
