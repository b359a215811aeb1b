/*
 * Inflates the media-player layout and keeps typed references to its play button, seek bar,
 * elapsed and total time labels, and its root area. Both inflate overloads end in bind, and bind
 * can also be called directly on a view tree already inflated from the same layout. bind resolves
 * each child by resource id in a fixed order and throws at the first missing one, so a returned
 * instance has every field set.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class LayoutMediaPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as rlRecordPlayArea, so any change made through one
   * field is seen through the other.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavPlayBtn;

  @NonNull
  public final RelativeLayout rlRecordPlayArea;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvPlayTime;

  private LayoutMediaPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imavPlayBtn,
      @NonNull RelativeLayout rlRecordPlayArea, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvAllTime, @NonNull TextView tvPlayTime) {
    this.rootView = rootView;
    this.imavPlayBtn = imavPlayBtn;
    this.rlRecordPlayArea = rlRecordPlayArea;
    this.seekBar = seekBar;
    this.tvAllTime = tvAllTime;
    this.tvPlayTime = tvPlayTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // root detached; it is added below only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving this block early leaves id naming the
    // first missing view: with imavPlayBtn found but seekBar absent, id is R.id.seekBar when the
    // exception is built.
    missingId: {
      id = R.id.imavPlayBtn;
      ImageView imavPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayBtn == null) {
        break missingId;
      }

      // The root layout itself is the record play area.
      RelativeLayout rlRecordPlayArea = (RelativeLayout) rootView;

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvAllTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvPlayTime;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new LayoutMediaPlayerBinding((RelativeLayout) rootView, imavPlayBtn, rlRecordPlayArea,
          seekBar, tvAllTime, tvPlayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
