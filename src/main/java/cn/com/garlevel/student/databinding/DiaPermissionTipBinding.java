/*
 * Binds the views of the dia_permission_tip layout to typed fields. inflate builds
 * R.layout.dia_permission_tip and passes the root to bind. bind looks up seventeen required
 * children by id in a fixed order and hands them, with the root cast to RelativeLayout, to the
 * private constructor. A null lookup stops the sequence, and bind throws NullPointerException
 * naming that id. Fields are final, so a binding always refers to the views of the single tree it
 * was made from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

public final class DiaPermissionTipBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdateNow;

  @NonNull
  public final ImageView imavIcon;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvP1Content;

  @NonNull
  public final TextView tvP1Title;

  @NonNull
  public final TextView tvP2Content;

  @NonNull
  public final TextView tvP2Title;

  @NonNull
  public final TextView tvP3Content;

  @NonNull
  public final TextView tvP3Title;

  @NonNull
  public final TextView tvP4Content;

  @NonNull
  public final TextView tvP4Title;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Typed as ConstraintLayout, so the view with id vBg must be a ConstraintLayout or a subclass,
   * or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final ConstraintLayout vBg;

  /**
   * Declared as plain View, like vLine, vMaxArea and vTop, so any view class with this id
   * satisfies the binding.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vMaxArea;

  @NonNull
  public final View vTop;

  /**
   * Private, so only bind creates instances, and every argument here has passed its null check.
   */
  private DiaPermissionTipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdateNow,
      @NonNull ImageView imavIcon, @NonNull TextView tvFlag, @NonNull TextView tvP1Content,
      @NonNull TextView tvP1Title, @NonNull TextView tvP2Content, @NonNull TextView tvP2Title,
      @NonNull TextView tvP3Content, @NonNull TextView tvP3Title, @NonNull TextView tvP4Content,
      @NonNull TextView tvP4Title, @NonNull TextView tvVersionName,
      @NonNull ConstraintLayout vBg, @NonNull View vBottom, @NonNull View vLine,
      @NonNull View vMaxArea, @NonNull View vTop) {
    this.rootView = rootView;
    this.btnUpdateNow = btnUpdateNow;
    this.imavIcon = imavIcon;
    this.tvFlag = tvFlag;
    this.tvP1Content = tvP1Content;
    this.tvP1Title = tvP1Title;
    this.tvP2Content = tvP2Content;
    this.tvP2Title = tvP2Title;
    this.tvP3Content = tvP3Content;
    this.tvP3Title = tvP3Title;
    this.tvP4Content = tvP4Content;
    this.tvP4Title = tvP4Title;
    this.tvVersionName = tvVersionName;
    this.vBg = vBg;
    this.vBottom = vBottom;
    this.vLine = vLine;
    this.vMaxArea = vMaxArea;
    this.vTop = vTop;
  }

  /**
   * Returns the root given to bind; all public fields are its descendants.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in all cases, so parent only supplies layout parameters. The
    // addView below does the attaching and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dia_permission_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaPermissionTipBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that it survives a break and still names the lookup
    // that returned null.
    int id;
    // Lookups run in order and the first null one ends the sequence. Example: if tvP2Title is
    // missing, id holds R.id.tvP2Title when control leaves the block, and tvP3Content through vTop
    // are never searched.
    missingId: {
      id = R.id.btnUpdateNow;
      Button btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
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

      id = R.id.tvP1Content;
      TextView tvP1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvP1Content == null) {
        break missingId;
      }

      id = R.id.tvP1Title;
      TextView tvP1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvP1Title == null) {
        break missingId;
      }

      id = R.id.tvP2Content;
      TextView tvP2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvP2Content == null) {
        break missingId;
      }

      id = R.id.tvP2Title;
      TextView tvP2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvP2Title == null) {
        break missingId;
      }

      id = R.id.tvP3Content;
      TextView tvP3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvP3Content == null) {
        break missingId;
      }

      id = R.id.tvP3Title;
      TextView tvP3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvP3Title == null) {
        break missingId;
      }

      id = R.id.tvP4Content;
      TextView tvP4Content = ViewBindings.findChildViewById(rootView, id);
      if (tvP4Content == null) {
        break missingId;
      }

      id = R.id.tvP4Title;
      TextView tvP4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvP4Title == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.vBg;
      // The inferred generic type makes this assignment a cast, so a view with this id that is not
      // a ConstraintLayout throws here instead of giving null.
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

      id = R.id.vMaxArea;
      View vMaxArea = ViewBindings.findChildViewById(rootView, id);
      if (vMaxArea == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast requires the inflated
      // root to be a RelativeLayout, or it throws ClassCastException.
      return new DiaPermissionTipBinding((RelativeLayout) rootView, btnUpdateNow, imavIcon, tvFlag,
          tvP1Content, tvP1Title, tvP2Content, tvP2Title, tvP3Content, tvP3Title, tvP4Content,
          tvP4Title, tvVersionName, vBg, vBottom, vLine, vMaxArea, vTop);
    }
    // getResourceName maps the numeric id to its package:type/name form, so the exception message
    // names the view the layout is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
