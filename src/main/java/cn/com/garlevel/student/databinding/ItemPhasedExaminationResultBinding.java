/*
 * Wraps the item_phased_examination_result layout: content, position, score and title text views
 * plus a plain View, all under a RelativeLayout root. inflate builds the tree and hands the root
 * to bind. bind resolves each child by id and stops at the first one that is absent. A returned
 * binding therefore has every field set, and a failed one names exactly one missing id.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

public final class ItemPhasedExaminationResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemPhasedExaminationResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvContent, @NonNull TextView tvPos,
      @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
    this.tvContent = tvContent;
    this.tvPos = tvPos;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhasedExaminationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhasedExaminationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_phased_examination_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhasedExaminationResultBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // rlLayout is the root itself, cast, so it can never be missing. It and rootView always
      // refer to the same view.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is requested as a plain View, so any widget carrying that id is accepted. The typed
      // lookups above depend on the generic return, so a type mismatch there shows up as
      // ClassCastException at the assignment.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemPhasedExaminationResultBinding((RelativeLayout) rootView, rlLayout, tvContent,
          tvPos, tvScore, tvTitle, vLine);
    }
    // If, say, only vLine is absent, the four text lookups succeed and the message ends with the
    // resource name of vLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
