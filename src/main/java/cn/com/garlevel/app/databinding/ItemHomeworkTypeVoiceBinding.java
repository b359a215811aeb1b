/*
 * Inflates or wraps the item_homework_type_voice layout and exposes its RelativeLayout root plus
 * nine child views, among them an AppCompatSeekBar and a plain View, as final fields. inflate
 * builds the view tree and hands it to bind. bind resolves each child by id in declaration order
 * and calls the private constructor only after all nine lookups succeed. Any absent child ends the
 * lookup early and is reported by its resource name in a NullPointerException.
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

public final class ItemHomeworkTypeVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavDelete;

  @NonNull
  public final ImageView imavPlayBtn;

  @NonNull
  public final ImageView imavTextFlag;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTextFlag;

  /**
   * Typed as View, so any view class with this id is accepted by bind without a cast failure.
   */
  @NonNull
  public final View vOnlyShowInOnlyShow;

  private ItemHomeworkTypeVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavDelete, @NonNull ImageView imavPlayBtn,
      @NonNull ImageView imavTextFlag, @NonNull RelativeLayout rlTitle,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvAllTime,
      @NonNull TextView tvPlayTime, @NonNull TextView tvTextFlag,
      @NonNull View vOnlyShowInOnlyShow) {
    this.rootView = rootView;
    this.imavDelete = imavDelete;
    this.imavPlayBtn = imavPlayBtn;
    this.imavTextFlag = imavTextFlag;
    this.rlTitle = rlTitle;
    this.seekBar = seekBar;
    this.tvAllTime = tvAllTime;
    this.tvPlayTime = tvPlayTime;
    this.tvTextFlag = tvTextFlag;
    this.vOnlyShowInOnlyShow = vOnlyShowInOnlyShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkTypeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkTypeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated item view rather than the parent,
    // which is the view bind needs. The parent, when non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.item_homework_type_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkTypeVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Nine lookups run in order. If seekBar is absent, id ends as R.id.seekBar, the four ids after
    // it are not checked, and the message names seekBar.
    missingId: {
      id = R.id.imavDelete;
      ImageView imavDelete = ViewBindings.findChildViewById(rootView, id);
      if (imavDelete == null) {
        break missingId;
      }

      id = R.id.imavPlayBtn;
      ImageView imavPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayBtn == null) {
        break missingId;
      }

      id = R.id.imavTextFlag;
      ImageView imavTextFlag = ViewBindings.findChildViewById(rootView, id);
      if (imavTextFlag == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // A view with this id that is not an AppCompatSeekBar throws ClassCastException on this
      // assignment rather than being reported as absent.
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

      id = R.id.tvTextFlag;
      TextView tvTextFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFlag == null) {
        break missingId;
      }

      id = R.id.vOnlyShowInOnlyShow;
      View vOnlyShowInOnlyShow = ViewBindings.findChildViewById(rootView, id);
      if (vOnlyShowInOnlyShow == null) {
        break missingId;
      }

      return new ItemHomeworkTypeVoiceBinding((RelativeLayout) rootView, imavDelete, imavPlayBtn,
          imavTextFlag, rlTitle, seekBar, tvAllTime, tvPlayTime, tvTextFlag, vOnlyShowInOnlyShow);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no entry in the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
