/*
 * Binds five views of the soundmark_diglog_study_madel layout, whose root is a LinearLayout.
 * inflate creates the tree and passes it to bind. bind finds btnGoOn, sdvPic, tvLevelText,
 * tvShowText and tvText1 in that order and throws naming the first one that is missing. Only a
 * complete set reaches the private constructor, so no field of an instance is ever null.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SoundmarkDiglogStudyMadelBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the RelativeLayout roots of the other dialog bindings, so the root
   * element of this layout must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids btnGoOn and sdvPic are also used by the every-day-study binding. R.id values are
   * shared across the app, and each binding searches only inside its own root, so the two do not
   * clash.
   */
  @NonNull
  public final Button btnGoOn;

  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final TextView tvLevelText;

  @NonNull
  public final TextView tvShowText;

  @NonNull
  public final TextView tvText1;

  /**
   * Reached only from bind after every lookup has returned a non-null view.
   */
  private SoundmarkDiglogStudyMadelBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoOn,
      @NonNull SimpleDraweeView sdvPic, @NonNull TextView tvLevelText,
      @NonNull TextView tvShowText, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.btnGoOn = btnGoOn;
    this.sdvPic = sdvPic;
    this.tvLevelText = tvLevelText;
    this.tvShowText = tvShowText;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkDiglogStudyMadelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkDiglogStudyMadelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout parameters of the new root; the root is attached
    // only through addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.soundmark_diglog_study_madel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works the same on a tree from inflate or from any other source, as long as it was built from
   * this layout.
   */
  @NonNull
  public static SoundmarkDiglogStudyMadelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // On a break, id still names the view whose lookup failed. If tvShowText is absent, for
    // example, tvText1 is never checked and the message names tvShowText.
    missingId: {
      id = R.id.btnGoOn;
      Button btnGoOn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOn == null) {
        break missingId;
      }

      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.tvLevelText;
      TextView tvLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText == null) {
        break missingId;
      }

      id = R.id.tvShowText;
      TextView tvShowText = ViewBindings.findChildViewById(rootView, id);
      if (tvShowText == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new SoundmarkDiglogStudyMadelBinding((LinearLayout) rootView, btnGoOn, sdvPic,
          tvLevelText, tvShowText, tvText1);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // exception shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
