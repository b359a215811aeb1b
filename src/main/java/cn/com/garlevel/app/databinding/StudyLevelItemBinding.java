/*
 * Binds the study_level_item layout, exposing its left and right text, right image and top line as
 * typed fields. The root RelativeLayout doubles as the level layout field. inflate builds the tree
 * and delegates to bind. bind resolves four children in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class StudyLevelItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * This field refers to the same object as rootView, since bind assigns the cast root to both.
   */
  public final RelativeLayout layooutLevel;

  public final TextView leftText;

  public final TextView levelRightText;

  public final ImageView rightImage;

  public final View topLine;

  private StudyLevelItemBinding(RelativeLayout rootView, RelativeLayout layooutLevel,
      TextView leftText, TextView levelRightText, ImageView rightImage, View topLine) {
    this.rootView = rootView;
    this.layooutLevel = layooutLevel;
    this.leftText = leftText;
    this.levelRightText = levelRightText;
    this.rightImage = rightImage;
    this.topLine = topLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static StudyLevelItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StudyLevelItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StudyLevelItemBinding bind(View rootView) {
    // The root layout itself is the level layout.
    RelativeLayout layooutLevel = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.level_rightText;
      TextView levelRightText = ViewBindings.findChildViewById(rootView, id);
      if (levelRightText == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.top_line;
      // topLine is typed as plain View, so any view class under that id passes without a narrowing
      // cast.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new StudyLevelItemBinding((RelativeLayout) rootView, layooutLevel, leftText,
          levelRightText, rightImage, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
