/*
 * View binding for a RelativeLayout root and one text view inside it. inflate creates the layout
 * unattached, optionally adds it to the parent, and calls bind. bind casts the root, looks up the
 * text view by id, and throws NullPointerException naming that id if the view is missing.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

/**
 * View binding for R.layout.yx_study_dia_text_progress_tip
 */
public final class YxStudyDiaTextProgressTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvText;

  private YxStudyDiaTextProgressTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static YxStudyDiaTextProgressTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YxStudyDiaTextProgressTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.yx_study_dia_text_progress_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YxStudyDiaTextProgressTipBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when tvText exists.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new YxStudyDiaTextProgressTipBinding((RelativeLayout) rootView, root, tvText);
    }
    // Only the tvText lookup can break out of the block, so id here always holds R.id.tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
