/*
 * Holds typed references to the views of the yx_study_media_controller layout: a RelativeLayout
 * root with five ImageButtons, two ImageViews, a nested RelativeLayout, a SeekBar and three
 * TextViews. The inflate overloads inflate the root and delegate to bind; bind can also be called
 * on a root inflated elsewhere. bind looks up twelve children by id in a fixed order and takes one
 * more field from the root itself. It builds the binding only when every lookup succeeds, and
 * otherwise throws NullPointerException with the first missing view's resource name.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

public final class YxStudyMediaControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ffwd;

  @NonNull
  public final ImageView imavBack;

  @NonNull
  public final ImageView imavFullScreen;

  @NonNull
  public final RelativeLayout llTopArea;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final ImageButton rew;

  /**
   * Refers to the same RelativeLayout as getRoot(); bind takes it from the root directly instead
   * of looking it up.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeCurrent;

  @NonNull
  public final TextView tvTitle;

  private YxStudyMediaControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ffwd, @NonNull ImageView imavBack, @NonNull ImageView imavFullScreen,
      @NonNull RelativeLayout llTopArea, @NonNull SeekBar mediacontrollerProgress,
      @NonNull ImageButton next, @NonNull ImageButton pause, @NonNull ImageButton prev,
      @NonNull ImageButton rew, @NonNull RelativeLayout rlRoot, @NonNull TextView time,
      @NonNull TextView timeCurrent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ffwd = ffwd;
    this.imavBack = imavBack;
    this.imavFullScreen = imavFullScreen;
    this.llTopArea = llTopArea;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.next = next;
    this.pause = pause;
    this.prev = prev;
    this.rew = rew;
    this.rlRoot = rlRoot;
    this.time = time;
    this.timeCurrent = timeCurrent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the controller root is detached and has no container layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params, while attaching happens only through addView below;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.yx_study_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyMediaControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break out of this block leaves it naming the missing
    // view. Because the lookups stop at the first failure, a layout lacking both next and time
    // reports only R.id.next.
    missingId: {
      id = R.id.ffwd;
      ImageButton ffwd = ViewBindings.findChildViewById(rootView, id);
      if (ffwd == null) {
        break missingId;
      }

      id = R.id.imavBack;
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.imavFullScreen;
      ImageView imavFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imavFullScreen == null) {
        break missingId;
      }

      id = R.id.llTopArea;
      RelativeLayout llTopArea = ViewBindings.findChildViewById(rootView, id);
      if (llTopArea == null) {
        break missingId;
      }

      // Some ids here use underscores (mediacontroller_progress, time_current) while the fields
      // use camel case, so search by id, not by field name, when editing the layout.
      id = R.id.mediacontroller_progress;
      SeekBar mediacontrollerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageButton pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageButton prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageButton rew = ViewBindings.findChildViewById(rootView, id);
      if (rew == null) {
        break missingId;
      }

      // No lookup is needed, and no break can happen, because the root is used as rlRoot.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_current;
      TextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new YxStudyMediaControllerBinding((RelativeLayout) rootView, ffwd, imavBack,
          imavFullScreen, llTopArea, mediacontrollerProgress, next, pause, prev, rew, rlRoot, time,
          timeCurrent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
