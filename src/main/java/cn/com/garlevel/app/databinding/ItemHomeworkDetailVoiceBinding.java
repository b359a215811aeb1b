/*
 * Binds a RelativeLayout item holding a play image, an AppCompatSeekBar, two time text views and
 * one more view, so callers reach each as a typed field. inflate builds the layout and calls bind,
 * which searches for the five children in order and throws naming the first one absent. The
 * binding itself does not link the seek bar to the texts or the button.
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

public final class ItemHomeworkDetailVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavPlayBtn;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final View vOnlyShowInOnlyShow;

  private ItemHomeworkDetailVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavPlayBtn, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvAllTime, @NonNull TextView tvPlayTime,
      @NonNull View vOnlyShowInOnlyShow) {
    this.rootView = rootView;
    this.imavPlayBtn = imavPlayBtn;
    this.seekBar = seekBar;
    this.tvAllTime = tvAllTime;
    this.tvPlayTime = tvPlayTime;
    this.vOnlyShowInOnlyShow = vOnlyShowInOnlyShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkDetailVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkDetailVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root. When attachment is requested,
    // addView does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_homework_detail_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkDetailVoiceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup. If the play button and the seek bar exist but tvAllTime
    // does not, the message names tvAllTime.
    missingId: {
      id = R.id.imavPlayBtn;
      ImageView imavPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // findChildViewById returns the view typed as its target variable. A view with this id that
      // is not an AppCompatSeekBar fails with ClassCastException instead of the missing-view
      // error.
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

      id = R.id.vOnlyShowInOnlyShow;
      View vOnlyShowInOnlyShow = ViewBindings.findChildViewById(rootView, id);
      if (vOnlyShowInOnlyShow == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so missing children are reported before a wrong
      // root type would be.
      return new ItemHomeworkDetailVoiceBinding((RelativeLayout) rootView, imavPlayBtn, seekBar,
          tvAllTime, tvPlayTime, vOnlyShowInOnlyShow);
    }
    // Reached only through a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
