/*
 * View binding for a RelativeLayout root with two image views, a button, two SimpleDraweeView
 * images and two text views. inflate creates the layout without attaching it, adds it to the
 * parent only when asked, and hands it to bind. bind looks up the seven children by id in field
 * order. It either returns a binding that holds all of them or throws NullPointerException naming
 * the first id it could not find.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for R.layout.yx_study_act_level_tip
 */
public final class YxStudyActLevelTipBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. Every child field is found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlayVoice;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imavBack;

  @NonNull
  public final SimpleDraweeView sdvBgPic;

  @NonNull
  public final SimpleDraweeView sdvCenterPic;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private YxStudyActLevelTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnPlayVoice, @NonNull Button btnStart, @NonNull ImageView imavBack,
      @NonNull SimpleDraweeView sdvBgPic, @NonNull SimpleDraweeView sdvCenterPic,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnPlayVoice = btnPlayVoice;
    this.btnStart = btnStart;
    this.imavBack = imavBack;
    this.sdvBgPic = sdvBgPic;
    this.sdvCenterPic = sdvCenterPic;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static YxStudyActLevelTipBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the parent is never dereferenced on this
    // path.
    return inflate(inflater, null, false);
  }

  public static YxStudyActLevelTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.yx_study_act_level_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YxStudyActLevelTipBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, and the block is left at the first null, so the error
    // below names exactly that view. For example, a missing sdvBgPic ends the search before
    // sdvCenterPic, tvTitle1 and tvTitle2 are tried.
    missingId: {
      id = R.id.btnPlayVoice;
      ImageView btnPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVoice == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imavBack;
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.sdvBgPic;
      SimpleDraweeView sdvBgPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvBgPic == null) {
        break missingId;
      }

      id = R.id.sdvCenterPic;
      SimpleDraweeView sdvCenterPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvCenterPic == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new YxStudyActLevelTipBinding((RelativeLayout) rootView, btnPlayVoice, btnStart,
          imavBack, sdvBgPic, sdvCenterPic, tvTitle1, tvTitle2);
    }
    // getResourceName turns the remembered id into its full resource name, which is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
