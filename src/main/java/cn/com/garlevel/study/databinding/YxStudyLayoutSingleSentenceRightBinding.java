/*
 * Gives typed access to the yx_study_layout_single_sentence_right layout: a RelativeLayout root
 * with two ImageViews, a TextView and a plain View, held in final fields. Both inflate overloads
 * inflate the root and hand it to bind. bind is the only place a binding is constructed, and only
 * after every child has been found by id; a missing child raises NullPointerException carrying its
 * resource name.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

public final class YxStudyLayoutSingleSentenceRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlayVoice;

  @NonNull
  public final ImageView imavPic;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View vSentenceBg;

  private YxStudyLayoutSingleSentenceRightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnPlayVoice, @NonNull ImageView imavPic, @NonNull TextView tvScore,
      @NonNull View vSentenceBg) {
    this.rootView = rootView;
    this.btnPlayVoice = btnPlayVoice;
    this.imavPic = imavPic;
    this.tvScore = tvScore;
    this.vSentenceBg = vSentenceBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyLayoutSingleSentenceRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, and the caller must add getRoot() to
    // a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyLayoutSingleSentenceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is the addView call below, which fails on
    // a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yx_study_layout_single_sentence_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyLayoutSingleSentenceRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break carries out the id of the view that was missing. Views
    // are checked in field order from btnPlayVoice to vSentenceBg, and later ids are never looked
    // up once one is missing.
    missingId: {
      id = R.id.btnPlayVoice;
      ImageView btnPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVoice == null) {
        break missingId;
      }

      id = R.id.imavPic;
      ImageView imavPic = ViewBindings.findChildViewById(rootView, id);
      if (imavPic == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.vSentenceBg;
      View vSentenceBg = ViewBindings.findChildViewById(rootView, id);
      if (vSentenceBg == null) {
        break missingId;
      }

      return new YxStudyLayoutSingleSentenceRightBinding((RelativeLayout) rootView, btnPlayVoice,
          imavPic, tvScore, vSentenceBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
