/*
 * Wraps the inflated role-play study layout, whose root is a RelativeLayout, and exposes its six
 * required child views as typed final fields. The inflate overloads inflate the layout and pass
 * its root to bind. Callers that already hold the root call bind directly. bind looks up every
 * child once, so later access is a plain field read. A missing child makes bind throw rather than
 * return a partly filled binding.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.MstStudyControlGroupLayout;
import org.galrodex.app.lib.widget.RecordVoiceAnimView;
import org.galrodex.app.lib.widget.role_play.RolePlayMoreSentenceLayout;

public final class MstAppActCourseRolePlayStudyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as the layout's root
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MstStudyControlGroupLayout controlGroupLayout;

  @NonNull
  public final ImageButton imavBtnRecordAudio;

  @NonNull
  public final ImageView imavClose;

  @NonNull
  public final RolePlayMoreSentenceLayout moreSentences;

  @NonNull
  public final RecordVoiceAnimView recordVoiceAnimView;

  @NonNull
  public final TextView tvStudyTip;

  private MstAppActCourseRolePlayStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull MstStudyControlGroupLayout controlGroupLayout,
      @NonNull ImageButton imavBtnRecordAudio, @NonNull ImageView imavClose,
      @NonNull RolePlayMoreSentenceLayout moreSentences,
      @NonNull RecordVoiceAnimView recordVoiceAnimView, @NonNull TextView tvStudyTip) {
    this.rootView = rootView;
    this.controlGroupLayout = controlGroupLayout;
    this.imavBtnRecordAudio = imavBtnRecordAudio;
    this.imavClose = imavClose;
    this.moreSentences = moreSentences;
    this.recordVoiceAnimView = recordVoiceAnimView;
    this.tvStudyTip = tvStudyTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActCourseRolePlayStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActCourseRolePlayStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done in the next step, so bind always receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.mst_app_act_course_role_play_study, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActCourseRolePlayStudyBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after an early break it still holds the id that was
    // not found.
    int id;
    // A break leaves this labeled block, skips the constructor and falls through to the error
    // path. Lookups run in field order and stop at the first missing view. For example, if both
    // imavClose and tvStudyTip are absent, only imavClose is named.
    missingId: {
      id = R.id.controlGroupLayout;
      MstStudyControlGroupLayout controlGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlGroupLayout == null) {
        break missingId;
      }

      id = R.id.imavBtnRecordAudio;
      ImageButton imavBtnRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (imavBtnRecordAudio == null) {
        break missingId;
      }

      id = R.id.imavClose;
      ImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.moreSentences;
      RolePlayMoreSentenceLayout moreSentences = ViewBindings.findChildViewById(rootView, id);
      if (moreSentences == null) {
        break missingId;
      }

      id = R.id.recordVoiceAnimView;
      RecordVoiceAnimView recordVoiceAnimView = ViewBindings.findChildViewById(rootView, id);
      if (recordVoiceAnimView == null) {
        break missingId;
      }

      id = R.id.tvStudyTip;
      TextView tvStudyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new MstAppActCourseRolePlayStudyBinding((RelativeLayout) rootView,
          controlGroupLayout, imavBtnRecordAudio, imavClose, moreSentences, recordVoiceAnimView,
          tvStudyTip);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
