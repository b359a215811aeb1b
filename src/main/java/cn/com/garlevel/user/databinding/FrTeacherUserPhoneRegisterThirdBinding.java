/*
 * Binds the fr_teacher_user_phone_register_third layout's nine child views and its RelativeLayout
 * root to public final fields. The inflate overloads create the tree from that layout resource and
 * delegate to bind. bind checks each view by id in a fixed order and builds the binding only after
 * all of them are found. If any view is missing, bind throws a NullPointerException naming that
 * view's resource.
 */
package cn.com.garlevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrTeacherUserPhoneRegisterThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etNickname;

  /**
   * The field has the library's CircleImageView type, so bind needs a view of that class under
   * R.id.imavPic.
   */
  @NonNull
  public final CircleImageView imavPic;

  @NonNull
  public final RelativeLayout rlInputArea;

  @NonNull
  public final CustomBar title;

  @NonNull
  public final TextView tvNicknameFlag;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionFlag;

  /**
   * Declared as plain View, so any view class under R.id.vLine is accepted.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what the
   * NonNull annotations promise.
   */
  private FrTeacherUserPhoneRegisterThirdBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOk, @NonNull EditText etNickname, @NonNull CircleImageView imavPic,
      @NonNull RelativeLayout rlInputArea, @NonNull CustomBar title,
      @NonNull TextView tvNicknameFlag, @NonNull TextView tvRegion, @NonNull TextView tvRegionFlag,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etNickname = etNickname;
    this.imavPic = imavPic;
    this.rlInputArea = rlInputArea;
    this.title = title;
    this.tvNicknameFlag = tvNicknameFlag;
    this.tvRegion = tvRegion;
    this.tvRegionFlag = tvRegionFlag;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrTeacherUserPhoneRegisterThirdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the tree is inflated with no container to supply its root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrTeacherUserPhoneRegisterThirdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and attaching is done by hand, so bind gets the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.fr_teacher_user_phone_register_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrTeacherUserPhoneRegisterThirdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.imavPic;
      // The generic lookup is cast at this assignment, so a view of another class with this id
      // throws ClassCastException instead of breaking out.
      CircleImageView imavPic = ViewBindings.findChildViewById(rootView, id);
      if (imavPic == null) {
        break missingId;
      }

      id = R.id.rlInputArea;
      RelativeLayout rlInputArea = ViewBindings.findChildViewById(rootView, id);
      if (rlInputArea == null) {
        break missingId;
      }

      id = R.id.title;
      CustomBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNicknameFlag;
      TextView tvNicknameFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameFlag == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvRegionFlag;
      TextView tvRegionFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionFlag == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a RelativeLayout.
      return new FrTeacherUserPhoneRegisterThirdBinding((RelativeLayout) rootView, btnOk, etNickname,
          imavPic, rlInputArea, title, tvNicknameFlag, tvRegion, tvRegionFlag, vLine);
    }
    // id still holds the failed lookup's id; for example, if tvRegion is missing, the message
    // names tvRegion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
