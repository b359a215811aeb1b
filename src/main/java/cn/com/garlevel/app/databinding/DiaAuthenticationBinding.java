/*
 * Binds the dia_authentication layout to public final fields: a RelativeLayout root with a Button,
 * an EditText, an ImageView, three TextViews, a ConstraintLayout and three plain Views. inflate
 * inflates the layout and passes its root to bind, which looks the ten views up in order. bind
 * builds the instance through the private constructor only when each view is found; otherwise it
 * throws with the name of the first missing id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

/** provide a programmatic interface to an XML layout allowing you to avoid using findViewById */
public final class DiaAuthenticationBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button btnUpdateNow;

  @NonNull public final EditText etPwd;

  @NonNull public final ImageView imavIcon;

  @NonNull public final TextView tvFlag;

  @NonNull public final TextView tvVersionLog;

  @NonNull public final TextView tvVersionName;

  /**
   * The view under vBg must be a ConstraintLayout or bind throws ClassCastException on assignment.
   */
  @NonNull public final ConstraintLayout vBg;

  /**
   * Typed as plain View, so any kind of view with the id vBottom satisfies bind; the same holds
   * for vLine and vTop.
   */
  @NonNull public final View vBottom;

  @NonNull public final View vLine;

  @NonNull public final View vTop;

  private DiaAuthenticationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdateNow,
      @NonNull EditText etPwd, @NonNull ImageView imavIcon, @NonNull TextView tvFlag,
      @NonNull TextView tvVersionLog, @NonNull TextView tvVersionName,
      @NonNull ConstraintLayout vBg, @NonNull View vBottom, @NonNull View vLine,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.btnUpdateNow = btnUpdateNow;
    this.etPwd = etPwd;
    this.imavIcon = imavIcon;
    this.tvFlag = tvFlag;
    this.tvVersionLog = tvVersionLog;
    this.tvVersionName = tvVersionName;
    this.vBg = vBg;
    this.vBottom = vBottom;
    this.vLine = vLine;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attachment, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it. So attachToParent true needs a non-null
    // parent, or NullPointerException is thrown.
    View root = inflater.inflate(R.layout.dia_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a lookup returns null and breaks out, id names
    // that view. For example, with tvVersionLog missing, four views were found, the last five are
    // never looked up, and the message names tvVersionLog.
    missingId: {
      id = R.id.btnUpdateNow;
      Button btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.imavIcon;
      ImageView imavIcon = ViewBindings.findChildViewById(rootView, id);
      if (imavIcon == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvVersionLog;
      TextView tvVersionLog = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionLog == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.vBg;
      ConstraintLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the root of dia_authentication to be a RelativeLayout.
      return new DiaAuthenticationBinding((RelativeLayout) rootView, btnUpdateNow, etPwd, imavIcon,
          tvFlag, tvVersionLog, tvVersionName, vBg, vBottom, vLine, vTop);
    }
    // getResourceName turns the int id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
