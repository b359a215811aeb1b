/*
 * Binds the yx_study_layout_single_sentence_left layout, a RelativeLayout root holding two
 * ImageViews, a TextView and a plain View, to final fields. The inflate overloads create the root
 * and pass it to bind, which resolves all four children by id in a fixed order. The binding is
 * built only when all four are found; otherwise a NullPointerException names the first missing id.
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

public final class YxStudyLayoutSingleSentenceLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlayVoice;

  @NonNull
  public final ImageView imavPic;

  @NonNull
  public final TextView tvScore;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vSentenceBg;

  private YxStudyLayoutSingleSentenceLeftBinding(@NonNull RelativeLayout rootView,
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
  public static YxStudyLayoutSingleSentenceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyLayoutSingleSentenceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because the addView below is what
    // attaches the root.
    View root = inflater.inflate(R.layout.yx_study_layout_single_sentence_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyLayoutSingleSentenceLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is btnPlayVoice, imavPic, tvScore, vSentenceBg. If imavPic and tvScore were both
    // absent, the break after imavPic leaves id as R.id.imavPic, so only that name appears in the
    // message.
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

      return new YxStudyLayoutSingleSentenceLeftBinding((RelativeLayout) rootView, btnPlayVoice,
          imavPic, tvScore, vSentenceBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
