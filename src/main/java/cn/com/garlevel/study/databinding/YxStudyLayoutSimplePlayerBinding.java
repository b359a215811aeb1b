/*
 * Wraps the yx_study_layout_simple_player layout, a RelativeLayout root with an ImageView and a
 * SeekBar, and keeps final references to them. The inflate overloads inflate the layout and pass
 * its root to bind, which resolves the children by id and constructs the binding.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

public final class YxStudyLayoutSimplePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavPlayBtn;

  /**
   * Same object as the root returned by getRoot(); bind fills it from the root itself instead of
   * by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final SeekBar seekBar;

  private YxStudyLayoutSimplePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavPlayBtn, @NonNull RelativeLayout rlPlay, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.imavPlayBtn = imavPlayBtn;
    this.rlPlay = rlPlay;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyLayoutSimplePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyLayoutSimplePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; the attach below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yx_study_layout_simple_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyLayoutSimplePlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding that view's id, which the code after the
    // block reports; imavPlayBtn is checked before seekBar.
    missingId: {
      id = R.id.imavPlayBtn;
      ImageView imavPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayBtn == null) {
        break missingId;
      }

      // The root doubles as rlPlay, so no lookup can fail at this step.
      RelativeLayout rlPlay = (RelativeLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new YxStudyLayoutSimplePlayerBinding((RelativeLayout) rootView, imavPlayBtn, rlPlay,
          seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
