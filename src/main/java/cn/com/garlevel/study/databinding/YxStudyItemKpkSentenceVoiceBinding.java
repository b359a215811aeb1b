/*
 * Wraps the view tree of the yx_study_item_kpk_sentence_voice layout in a holder with typed
 * references to its root and two children. Both inflate overloads build the tree and pass it to
 * bind. bind checks each required child by id and either returns the holder or throws, naming the
 * first id it could not find.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

public final class YxStudyItemKpkSentenceVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavPlaySentenceVoice;

  @NonNull
  public final Space space;

  private YxStudyItemKpkSentenceVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavPlaySentenceVoice, @NonNull Space space) {
    this.rootView = rootView;
    this.imavPlaySentenceVoice = imavPlaySentenceVoice;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyItemKpkSentenceVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyItemKpkSentenceVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false for attaching, so it takes layout parameters from
    // that parent without adding the view. Adding happens below only on request, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.yx_study_item_kpk_sentence_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyItemKpkSentenceVoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still holds the id whose view came back
    // null.
    missingId: {
      id = R.id.imavPlaySentenceVoice;
      ImageView imavPlaySentenceVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlaySentenceVoice == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new YxStudyItemKpkSentenceVoiceBinding((RelativeLayout) rootView,
          imavPlaySentenceVoice, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
