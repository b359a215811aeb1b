/*
 * Inflates or binds the yx_study_frg_words_play_voice_text_choose layout and keeps its
 * RelativeLayout root with an ImageView, a RadioGroup and a SubjectSmallTitleLayout. Both inflate
 * overloads lead into bind. bind looks up those three children in order and either returns a fully
 * populated holder or throws naming the first ID it could not find.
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

public final class YxStudyFrgWordsPlayVoiceTextChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavPlayVoice;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SubjectSmallTitleLayout smallTitleLayout;

  private YxStudyFrgWordsPlayVoiceTextChooseBinding(@NonNull RelativeLayout rootView,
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
  public static YxStudyFrgWordsPlayVoiceTextChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose root layout_ attributes go unresolved, because no parent is
    // supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgWordsPlayVoiceTextChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root view, and addView
    // below is the only place attachment happens.
    View root = inflater.inflate(R.layout.yx_study_frg_words_play_voice_text_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgWordsPlayVoiceTextChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before the lookup, and a null result breaks out of the block to the
    // throw. If radioGroup alone is missing, imavPlayVoice passes, and the second check breaks
    // with id equal to R.id.radioGroup.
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

      // Reached only when all three lookups succeeded. The cast ties bind to a RelativeLayout
      // root.
      return new YxStudyFrgWordsPlayVoiceTextChooseBinding((RelativeLayout) rootView, imavPlayVoice,
          radioGroup, smallTitleLayout);
    }
    // The failing ID is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
