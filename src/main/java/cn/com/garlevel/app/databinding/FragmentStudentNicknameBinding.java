/*
 * Binds the fragment_student_nickname layout, a RelativeLayout root with a title bar and a
 * nickname EditText, to typed fields. inflate creates the tree and passes its root to bind, which
 * must find both children or throws a NullPointerException naming the first one absent.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FragmentStudentNicknameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final EditText etNickname;

  private FragmentStudentNicknameBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull EditText etNickname) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.etNickname = etNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_student_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentNicknameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      // Both lookups passed; the root must be a RelativeLayout for this cast to succeed.
      return new FragmentStudentNicknameBinding((RelativeLayout) rootView, cbTitle, etNickname);
    }
    // cb_title is checked first, so if both views are absent only cb_title is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
