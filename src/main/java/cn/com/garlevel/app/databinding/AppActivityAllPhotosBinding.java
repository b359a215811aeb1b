/*
 * Binds the app_activity_all_photos layout: a RelativeLayout root with a Button, a CustomBar, a
 * GridView and a LinearLayout, found under ids btn_confirm, cb_title, gv_all_photos and
 * ll_confirm. The inflate overloads and bind share one path, so any returned binding holds all
 * four views.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class AppActivityAllPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final GridView gvAllPhotos;

  @NonNull
  public final LinearLayout llConfirm;

  private AppActivityAllPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull CustomBar cbTitle, @NonNull GridView gvAllPhotos,
      @NonNull LinearLayout llConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbTitle = cbTitle;
    this.gvAllPhotos = gvAllPhotos;
    this.llConfirm = llConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityAllPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityAllPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView below is called on it without
    // a check.
    View root = inflater.inflate(R.layout.app_activity_all_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityAllPhotosBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id naming that view, and the views after it are
    // skipped. For a missing gv_all_photos the message reports gv_all_photos, and ll_confirm is
    // never searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.gv_all_photos;
      GridView gvAllPhotos = ViewBindings.findChildViewById(rootView, id);
      if (gvAllPhotos == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      return new AppActivityAllPhotosBinding((RelativeLayout) rootView, btnConfirm, cbTitle,
          gvAllPhotos, llConfirm);
    }
    // getResourceName gives the id's resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
