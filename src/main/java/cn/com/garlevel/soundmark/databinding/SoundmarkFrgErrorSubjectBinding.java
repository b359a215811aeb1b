/*
 * Binds the soundmark_frg_error_subject layout, a RelativeLayout root with nine typed children: a
 * back button, two play images, a LinearLayout for error data, an AspectRatioSpace, two
 * FrameLayouts, a SimpleDraweeView and a TextView. inflate builds the tree and hands it to bind.
 * bind resolves every child by id in field order and either returns a complete binding or throws
 * an exception naming the first missing id.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.AspectRatioSpace;
import cn.com.garlevel.soundmark.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SoundmarkFrgErrorSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * Declared as an ImageView, so the view with id btn_play must be an ImageView, whatever its name
   * suggests. The same holds for btnPlay1.
   */
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPlay1;

  @NonNull
  public final LinearLayout llAllErrorData;

  /**
   * Typed as the AspectRatioSpace widget from the common widget package, so the view with id
   * ratioSpace must be exactly that class or a subclass.
   */
  @NonNull
  public final AspectRatioSpace ratioSpace;

  /**
   * Typed FrameLayout, so the view with id rlPlay must be a FrameLayout or a subclass of it,
   * whatever its name suggests. The same holds for rlPlay1.
   */
  @NonNull
  public final FrameLayout rlPlay;

  @NonNull
  public final FrameLayout rlPlay1;

  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final TextView tvText;

  private SoundmarkFrgErrorSubjectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull ImageView btnPlay, @NonNull ImageView btnPlay1,
      @NonNull LinearLayout llAllErrorData, @NonNull AspectRatioSpace ratioSpace,
      @NonNull FrameLayout rlPlay, @NonNull FrameLayout rlPlay1, @NonNull SimpleDraweeView sdvPic,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPlay = btnPlay;
    this.btnPlay1 = btnPlay1;
    this.llAllErrorData = llAllErrorData;
    this.ratioSpace = ratioSpace;
    this.rlPlay = rlPlay;
    this.rlPlay1 = rlPlay1;
    this.sdvPic = sdvPic;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Passing false keeps the returned view equal to the
    // layout root, which bind needs.
    View root = inflater.inflate(R.layout.soundmark_frg_error_subject, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgErrorSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids and field names differ for the play images: R.id.btn_play maps to btnPlay and
    // R.id.btn_play1 maps to btnPlay1. Renaming an id in the layout therefore means updating the
    // matching lookup below.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_play1;
      ImageView btnPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay1 == null) {
        break missingId;
      }

      id = R.id.llAllErrorData;
      LinearLayout llAllErrorData = ViewBindings.findChildViewById(rootView, id);
      if (llAllErrorData == null) {
        break missingId;
      }

      id = R.id.ratioSpace;
      // The generic lookup result is cast on assignment. A view with this id of another type fails
      // with ClassCastException here instead of being reported as missing.
      AspectRatioSpace ratioSpace = ViewBindings.findChildViewById(rootView, id);
      if (ratioSpace == null) {
        break missingId;
      }

      id = R.id.rlPlay;
      FrameLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rlPlay1;
      FrameLayout rlPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay1 == null) {
        break missingId;
      }

      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. It is reached only after all nine lookups have
      // succeeded.
      return new SoundmarkFrgErrorSubjectBinding((RelativeLayout) rootView, btnBack, btnPlay,
          btnPlay1, llAllErrorData, ratioSpace, rlPlay, rlPlay1, sdvPic, tvText);
    }
    // Turns the id of the first missing view into its resource name for the exception. An id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
