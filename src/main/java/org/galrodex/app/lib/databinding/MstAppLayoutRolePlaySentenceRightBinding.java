/*
 * Wraps the mst_app_layout_role_play_sentence_right layout in a typed holder with a RelativeLayout
 * root, two ImageViews, two TextViews and one plain View. Both inflate overloads end in bind,
 * which looks up the five children in order and builds the holder only if every one exists;
 * otherwise it throws a NullPointerException naming the first missing ID. It mirrors the left-hand
 * sentence binding field for field and differs only in the layout it inflates.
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

public final class MstAppLayoutRolePlaySentenceRightBinding implements ViewBinding {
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

  private MstAppLayoutRolePlaySentenceRightBinding(@NonNull RelativeLayout rootView,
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
  public static MstAppLayoutRolePlaySentenceRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutRolePlaySentenceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, while parent, if given,
    // still shapes the layout params; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.mst_app_layout_role_play_sentence_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutRolePlaySentenceRightBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // On a break, id names the lookup that failed; if tvScore is absent, btnPlayVoice through
    // tvContent4Debug were found and vSentenceBg is not searched.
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

      // Requires a RelativeLayout root; another root type throws ClassCastException here.
      return new MstAppLayoutRolePlaySentenceRightBinding((RelativeLayout) rootView, btnPlayVoice,
          imavPic, tvContent4Debug, tvScore, vSentenceBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
