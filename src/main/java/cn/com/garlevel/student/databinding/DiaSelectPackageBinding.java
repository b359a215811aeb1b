/*
 * Holds typed references to the views of the dia_select_package layout, so callers can reach them
 * without doing their own lookups. Callers get an instance from inflate, which builds the view
 * tree and passes it to bind, or they call bind directly on a tree that is already inflated. bind
 * checks every expected child, and the private constructor runs only when all of them are present.
 * The instance keeps nothing beyond those final references.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

public final class DiaSelectPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLevel0;

  @NonNull
  public final Button btnLevel1;

  @NonNull
  public final Button btnLevel2;

  @NonNull
  public final Button btnLevel3;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView imavPic;

  @NonNull
  public final ImageView imavPicBg;

  /**
   * This is not a separate child. bind fills it by casting the root itself, so this field and
   * getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvPackageChoice;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageSKUName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  private DiaSelectPackageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLevel0,
      @NonNull Button btnLevel1, @NonNull Button btnLevel2, @NonNull Button btnLevel3,
      @NonNull Button btnOK, @NonNull ImageView imavPic, @NonNull ImageView imavPicBg,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvPackageChoice,
      @NonNull TextView tvPackageName, @NonNull TextView tvPackageSKUName,
      @NonNull TextView tvPrice, @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.btnLevel0 = btnLevel0;
    this.btnLevel1 = btnLevel1;
    this.btnLevel2 = btnLevel2;
    this.btnLevel3 = btnLevel3;
    this.btnOK = btnOK;
    this.imavPic = imavPic;
    this.imavPicBg = imavPicBg;
    this.rlRoot = rlRoot;
    this.tvPackageChoice = tvPackageChoice;
    this.tvPackageName = tvPackageName;
    this.tvPackageSKUName = tvPackageSKUName;
    this.tvPrice = tvPrice;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the XML root are not applied, and the
   * caller must attach the root itself.
   */
  @NonNull
  public static DiaSelectPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaSelectPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root from it,
    // while false stops it from attaching. Attaching is done by hand below, so bind always gets
    // the layout root rather than the parent. If attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dia_select_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because a view is missing, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Looks up fourteen children in a fixed order and returns a binding only when every one is
   * found. Otherwise it throws a NullPointerException that names the first missing id.
   */
  @NonNull
  public static DiaSelectPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Any failed lookup jumps straight past the return, with id still holding the id that failed.
    // For example, if both btnLevel2 and tvPrice are missing, the checks stop at btnLevel2 and
    // only that id is reported.
    missingId: {
      id = R.id.btnLevel0;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. The target type is inferred from the variable.
      Button btnLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (btnLevel0 == null) {
        break missingId;
      }

      id = R.id.btnLevel1;
      Button btnLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLevel1 == null) {
        break missingId;
      }

      id = R.id.btnLevel2;
      Button btnLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLevel2 == null) {
        break missingId;
      }

      id = R.id.btnLevel3;
      Button btnLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (btnLevel3 == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.imavPic;
      ImageView imavPic = ViewBindings.findChildViewById(rootView, id);
      if (imavPic == null) {
        break missingId;
      }

      id = R.id.imavPicBg;
      ImageView imavPicBg = ViewBindings.findChildViewById(rootView, id);
      if (imavPicBg == null) {
        break missingId;
      }

      // The root is the view for rlRoot. If the bound view is not a RelativeLayout, this cast
      // throws ClassCastException before the remaining lookups run.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvPackageChoice;
      TextView tvPackageChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageChoice == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPackageSKUName;
      TextView tvPackageSKUName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSKUName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded, so no argument is null.
      return new DiaSelectPackageBinding((RelativeLayout) rootView, btnLevel0, btnLevel1, btnLevel2,
          btnLevel3, btnOK, imavPic, imavPicBg, rlRoot, tvPackageChoice, tvPackageName,
          tvPackageSKUName, tvPrice, vLine1, vLine2, vLine3);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
