/*
 * Binds the views of the dia_code_payment layout to typed fields. inflate builds
 * R.layout.dia_code_payment and passes the root to bind. bind looks up seven required children by
 * id in a fixed order, takes rlRoot from the root itself, and passes everything to the private
 * constructor. If any lookup returns null, bind throws NullPointerException naming the first
 * missing id, and no binding is created.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

public final class DiaCodePaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imavTopPic;

  @NonNull
  public final RelativeLayout rlCodeArea;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both;
   * binding.rlRoot and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final View vCenterLine;

  @NonNull
  public final View vLine1;

  /**
   * Private, so instances come only from bind, with every argument non-null.
   */
  private DiaCodePaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOK, @NonNull EditText etCode, @NonNull ImageView imavTopPic,
      @NonNull RelativeLayout rlCodeArea, @NonNull RelativeLayout rlRoot,
      @NonNull View vCenterLine, @NonNull View vLine1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.etCode = etCode;
    this.imavTopPic = imavTopPic;
    this.rlCodeArea = rlCodeArea;
    this.rlRoot = rlRoot;
    this.vCenterLine = vCenterLine;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaCodePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaCodePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout parameters; the addView below
    // attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dia_code_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaCodePaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Lookups run top to bottom. Example: if etCode is absent, id is R.id.etCode at the break, and
    // imavTopPic through vLine1 are never searched.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.imavTopPic;
      ImageView imavTopPic = ViewBindings.findChildViewById(rootView, id);
      if (imavTopPic == null) {
        break missingId;
      }

      id = R.id.rlCodeArea;
      RelativeLayout rlCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (rlCodeArea == null) {
        break missingId;
      }

      // Taken by casting the root instead of by searching under it. A root that is not a
      // RelativeLayout throws ClassCastException here, before vCenterLine is looked up.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.vCenterLine;
      View vCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vCenterLine == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      return new DiaCodePaymentBinding((RelativeLayout) rootView, btnCancel, btnOK, etCode,
          imavTopPic, rlCodeArea, rlRoot, vCenterLine, vLine1);
    }
    // Converts the failing id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
