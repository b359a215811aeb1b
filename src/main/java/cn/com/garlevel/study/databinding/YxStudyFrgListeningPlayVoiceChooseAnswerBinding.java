/*
 * Binds the listen-and-choose layout: an ImageView, a RadioGroup and a SubjectSmallTitleLayout
 * under a RelativeLayout root. inflate creates the layout and passes its root to bind, which
 * resolves all three views before constructing, so each public field of an instance is non-null.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SubjectSmallTitleLayout;
import cn.com.garlevel.study.R;

public final class YxStudyFrgListeningPlayVoiceChooseAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavPlayVoice;

  /**
   * Only the group is bound; no field refers to any child radio button.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SubjectSmallTitleLayout smallTitleLayout;

  private YxStudyFrgListeningPlayVoiceChooseAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavPlayVoice, @NonNull RadioGroup radioGroup,
      @NonNull SubjectSmallTitleLayout smallTitleLayout) {
    this.rootView = rootView;
    this.imavPlayVoice = imavPlayVoice;
    this.radioGroup = radioGroup;
    this.smallTitleLayout = smallTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgListeningPlayVoiceChooseAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgListeningPlayVoiceChooseAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps bind's input the layout root. Attaching happens via addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.yx_study_frg_listening_play_voice_choose_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgListeningPlayVoiceChooseAnswerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Checks run imavPlayVoice, radioGroup, then smallTitleLayout. For example, a layout without
    // radioGroup stops there, so the message names radioGroup and smallTitleLayout is never looked
    // up.
    missingId: {
      id = R.id.imavPlayVoice;
      ImageView imavPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayVoice == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SubjectSmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new YxStudyFrgListeningPlayVoiceChooseAnswerBinding((RelativeLayout) rootView,
          imavPlayVoice, radioGroup, smallTitleLayout);
    }
    // The failing int id becomes its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
