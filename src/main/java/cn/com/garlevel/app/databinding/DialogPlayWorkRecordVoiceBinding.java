/*
 * Holds typed references to the views of the dialog_play_work_record_voice layout: the
 * LinearLayout llTwoPic, two SimpleDraweeView avatars, an AppCompatSeekBar, four TextViews and a
 * plain View. Callers either inflate the layout with an inflate overload or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each child view by id and hands
 * them all to the private constructor. No view is optional, because bind throws if any one is
 * absent, so a built binding has all nine child fields set.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogPlayWorkRecordVoiceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to RelativeLayout, so getRoot can return that type
   * without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTwoPic;

  @NonNull
  public final SimpleDraweeView sdvStudentAvatar;

  @NonNull
  public final SimpleDraweeView sdvTeacherAvatar;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final View vCenterHorizontal;

  private DialogPlayWorkRecordVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTwoPic, @NonNull SimpleDraweeView sdvStudentAvatar,
      @NonNull SimpleDraweeView sdvTeacherAvatar, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvAllTime, @NonNull TextView tvDownload, @NonNull TextView tvPlay,
      @NonNull TextView tvPlayTime, @NonNull View vCenterHorizontal) {
    this.rootView = rootView;
    this.llTwoPic = llTwoPic;
    this.sdvStudentAvatar = sdvStudentAvatar;
    this.sdvTeacherAvatar = sdvTeacherAvatar;
    this.seekBar = seekBar;
    this.tvAllTime = tvAllTime;
    this.tvDownload = tvDownload;
    this.tvPlay = tvPlay;
    this.tvPlayTime = tvPlayTime;
    this.vCenterHorizontal = vCenterHorizontal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayWorkRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and its layout_ attributes have no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayWorkRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. parent is still used to build layout params for that root, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_play_work_record_voice, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; addView appends the root as the last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayWorkRecordVoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Each lookup sets id before searching, and findChildViewById returns null when no view under
    // rootView has that id. For example, if llTwoPic is found but sdvStudentAvatar is not, id is
    // R.id.sdvStudentAvatar when control leaves the block.
    missingId: {
      id = R.id.llTwoPic;
      LinearLayout llTwoPic = ViewBindings.findChildViewById(rootView, id);
      if (llTwoPic == null) {
        break missingId;
      }

      id = R.id.sdvStudentAvatar;
      SimpleDraweeView sdvStudentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvStudentAvatar == null) {
        break missingId;
      }

      id = R.id.sdvTeacherAvatar;
      SimpleDraweeView sdvTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvTeacherAvatar == null) {
        break missingId;
      }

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

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvPlayTime;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.vCenterHorizontal;
      View vCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vCenterHorizontal == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new DialogPlayWorkRecordVoiceBinding((RelativeLayout) rootView, llTwoPic,
          sdvStudentAvatar, sdvTeacherAvatar, seekBar, tvAllTime, tvDownload, tvPlay, tvPlayTime,
          vCenterHorizontal);
    }
    // getResourceName yields the package:type/entry form, so in the example above the message ends
    // with id/sdvStudentAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
