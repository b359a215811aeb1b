/*
 * Keeps one inflated copy of the mst_app_act_enter_test layout, whose root is a RelativeLayout. It
 * holds seven views found beneath that root, including a Button, an image view, a Space and a
 * title bar. bind looks each one up by id and constructs the binding only when all seven exist. If
 * any is missing, bind names the first absent id in a NullPointerException; both inflate overloads
 * pass their freshly inflated root through bind.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;

public final class MstAppActEnterTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnterTest;

  @NonNull
  public final SimpleDraweeView sdvPic1;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomBar titleBar;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final View vBg;

  /**
   * Stores the views exactly as bind found them; no lookups or checks happen here.
   */
  private MstAppActEnterTestBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnterTest,
      @NonNull SimpleDraweeView sdvPic1, @NonNull Space space, @NonNull CustomBar titleBar,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull View vBg) {
    this.rootView = rootView;
    this.btnEnterTest = btnEnterTest;
    this.sdvPic1 = sdvPic1;
    this.space = space;
    this.titleBar = titleBar;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActEnterTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as layout params when it
    // is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActEnterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, so bind below always
    // receives that root and not parent.
    View root = inflater.inflate(R.layout.mst_app_act_enter_test, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActEnterTestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips construction and falls through to the error code, which
    // reads the id set just before the failed lookup.
    missingId: {
      // Lookup order decides which id is reported. With btnEnterTest and vBg both absent, the
      // message names btnEnterTest.
      id = R.id.btnEnterTest;
      Button btnEnterTest = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterTest == null) {
        break missingId;
      }

      id = R.id.sdvPic1;
      SimpleDraweeView sdvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic1 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new MstAppActEnterTestBinding((RelativeLayout) rootView, btnEnterTest, sdvPic1, space,
          titleBar, tvText1, tvText2, vBg);
    }
    // getResourceName throws Resources.NotFoundException instead if id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
