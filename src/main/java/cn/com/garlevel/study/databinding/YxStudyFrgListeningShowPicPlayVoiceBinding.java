/*
 * Binds a RelativeLayout-rooted layout to three required views: a StudyControlGroupLayout control
 * group, a SimpleDraweeView picture and a SubjectSmallTitleLayout title. inflate builds the tree
 * from R.layout.yx_study_frg_listening_show_pic_play_voice and passes it to bind. bind can also be
 * called on an existing tree, and it is the only path to the private constructor.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SubjectSmallTitleLayout;
import cn.com.garlevel.study.R;
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public final class YxStudyFrgListeningShowPicPlayVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StudyControlGroupLayout controlGroupLayout;

  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final SubjectSmallTitleLayout smallTitleLayout;

  private YxStudyFrgListeningShowPicPlayVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull StudyControlGroupLayout controlGroupLayout, @NonNull SimpleDraweeView sdvPic,
      @NonNull SubjectSmallTitleLayout smallTitleLayout) {
    this.rootView = rootView;
    this.controlGroupLayout = controlGroupLayout;
    this.sdvPic = sdvPic;
    this.smallTitleLayout = smallTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgListeningShowPicPlayVoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This shortcut has no parent, so the root receives no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgListeningShowPicPlayVoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, because attaching is done separately
    // below. Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.yx_study_frg_listening_show_pic_play_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgListeningShowPicPlayVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id holds the ID
    // being searched at that moment.
    missingId: {
      // Lookups run in a fixed order. If both controlGroupLayout and sdvPic were missing, only
      // controlGroupLayout would be reported.
      id = R.id.controlGroupLayout;
      StudyControlGroupLayout controlGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlGroupLayout == null) {
        break missingId;
      }

      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SubjectSmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must itself be a RelativeLayout, or
      // a ClassCastException replaces the missing-view error.
      return new YxStudyFrgListeningShowPicPlayVoiceBinding((RelativeLayout) rootView,
          controlGroupLayout, sdvPic, smallTitleLayout);
    }
    // Reached only by a break. The resource name of the last assigned id, for example that of
    // R.id.sdvPic when that view is absent, becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
