/*
 * Binds the yx_study_item_result_choose_subject layout and exposes its LinearLayout root and four
 * children: imavPlayAllVoice, the llOptions container, tvText1 and tvText2. inflate and bind form
 * a single path. bind checks the four ids in that order and throws on the first absent one.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

public final class YxStudyItemResultChooseSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imavPlayAllVoice;

  /**
   * bind finds this through findChildViewById under the root, so it is bound separately from
   * rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private YxStudyItemResultChooseSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imavPlayAllVoice, @NonNull LinearLayout llOptions,
      @NonNull TextView tvText1, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.imavPlayAllVoice = imavPlayAllVoice;
    this.llOptions = llOptions;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyItemResultChooseSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyItemResultChooseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when supplied, is used only for layout parameters at this step. attachToParent true
    // then adds the view via addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.yx_study_item_result_choose_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyItemResultChooseSubjectBinding bind(@NonNull View rootView) {
    int id;
    // If tvText1 and tvText2 are both missing, imavPlayAllVoice and llOptions resolve, id becomes
    // R.id.tvText1, and its null lookup breaks out. tvText2 is never checked, so only tvText1 is
    // reported.
    missingId: {
      id = R.id.imavPlayAllVoice;
      ImageView imavPlayAllVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayAllVoice == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      return new YxStudyItemResultChooseSubjectBinding((LinearLayout) rootView, imavPlayAllVoice,
          llOptions, tvText1, tvText2);
    }
    // The message gives the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
