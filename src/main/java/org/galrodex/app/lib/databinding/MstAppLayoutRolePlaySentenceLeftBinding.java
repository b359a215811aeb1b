/*
 * Wraps the mst_app_layout_role_play_sentence_left layout in a typed holder: a RelativeLayout root
 * with two ImageViews, two TextViews and one plain View. The inflate overloads create the tree and
 * hand its root to bind, which requires all five children and throws a NullPointerException naming
 * the first missing one. Its fields, lookup order and checks match the right-hand sentence
 * binding; only the inflated layout resource differs.
 */
package org.galrodex.app.lib.databinding;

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

import org.galrodex.app.lib.R;

public final class MstAppLayoutRolePlaySentenceLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlayVoice;

  @NonNull
  public final ImageView imavPic;

  @NonNull
  public final TextView tvContent4Debug;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View vSentenceBg;

  private MstAppLayoutRolePlaySentenceLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnPlayVoice, @NonNull ImageView imavPic,
      @NonNull TextView tvContent4Debug, @NonNull TextView tvScore, @NonNull View vSentenceBg) {
    this.rootView = rootView;
    this.btnPlayVoice = btnPlayVoice;
    this.imavPic = imavPic;
    this.tvContent4Debug = tvContent4Debug;
    this.tvScore = tvScore;
    this.vSentenceBg = vSentenceBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppLayoutRolePlaySentenceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no container layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutRolePlaySentenceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; the root is
    // attached afterwards only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_layout_role_play_sentence_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutRolePlaySentenceLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // A break leaves id at the view that failed; for example, a missing tvContent4Debug skips
    // tvScore and vSentenceBg and reports R.id.tvContent4Debug.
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

      id = R.id.tvContent4Debug;
      TextView tvContent4Debug = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4Debug == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all five
      // lookups have passed.
      return new MstAppLayoutRolePlaySentenceLeftBinding((RelativeLayout) rootView, btnPlayVoice,
          imavPic, tvContent4Debug, tvScore, vSentenceBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
