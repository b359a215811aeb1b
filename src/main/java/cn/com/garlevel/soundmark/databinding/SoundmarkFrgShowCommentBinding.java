/*
 * Binds the soundmark_frg_show_comment layout. inflate builds the view tree, and bind finds
 * customBar, tvComment and tvTeacher under the ConstraintLayout root. It returns a binding with
 * all three set, or throws naming the first one missing. The fields are final, so a rebuilt view
 * tree needs a new bind call.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.soundmark.R;

public final class SoundmarkFrgShowCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBar customBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTeacher;

  private SoundmarkFrgShowCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBar customBar, @NonNull TextView tvComment, @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.customBar = customBar;
    this.tvComment = tvComment;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgShowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgShowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.soundmark_frg_show_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgShowCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run customBar, tvComment, tvTeacher; if both text views were absent, the message
    // would name tvComment and tvTeacher would not be searched.
    missingId: {
      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new SoundmarkFrgShowCommentBinding((ConstraintLayout) rootView, customBar, tvComment,
          tvTeacher);
    }
    // Converts the int id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
