/*
 * Binds one ability item row: an icon, a spacer, a title and content text pair, and a title
 * background view. The row can be inflated fresh or bound to a view that already exists. Like the
 * other bindings, bind checks each child in order, and the private constructor runs only when none
 * is missing. The row has no nested bindings, so every failure is reported by one of its own five
 * IDs.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;

public final class MstAppEnterInfoItemAbilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fresco's image view. The generic lookup is cast by this assignment, so a view of another class
   * under this ID throws ClassCastException rather than returning null.
   */
  @NonNull
  public final SimpleDraweeView imavSmallIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleBg;

  private MstAppEnterInfoItemAbilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imavSmallIcon, @NonNull Space space, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.imavSmallIcon = imavSmallIcon;
    this.space = space;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vTitleBg = vTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppEnterInfoItemAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for list or adapter code that attaches the row itself. It is the same as calling
    // the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppEnterInfoItemAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the row's root, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.mst_app_enter_info_item_ability, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppEnterInfoItemAbilityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imavSmallIcon;
      SimpleDraweeView imavSmallIcon = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps straight to the throw at the end, so the remaining lookups are
      // skipped.
      if (imavSmallIcon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTitleBg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws before any binding is
      // returned.
      return new MstAppEnterInfoItemAbilityBinding((ConstraintLayout) rootView, imavSmallIcon, space,
          tvContent, tvTitle, vTitleBg);
    }
    // The ID named in the message is the one assigned just before the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
