/*
 * Binds the single-lesson soundmark item. Its ConstraintLayout root is exposed twice, as getRoot()
 * and as clRoot, and holds fourteen required children: images, five star images, a
 * QMUIProgressBar, text views and two plain views. inflate() creates
 * R.layout.mst_app_item_single_lesson_4_soundmark_item and passes the root to bind(). bind()
 * checks every child id in field order and throws naming the first one absent. The binding keeps
 * references only; callers set text, progress and which stars or markers show through the public
 * fields.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.R;

public final class MstAppItemSingleLesson4SoundmarkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imavIcon;

  @NonNull
  public final ImageView imavNowLearning;

  @NonNull
  public final ImageView imavStar1;

  @NonNull
  public final ImageView imavStar2;

  @NonNull
  public final ImageView imavStar3;

  @NonNull
  public final ImageView imavStar4;

  @NonNull
  public final ImageView imavStar5;

  @NonNull
  public final ImageView imavStartStudy;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvNowLearning;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vVmStart;

  private MstAppItemSingleLesson4SoundmarkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imavIcon,
      @NonNull ImageView imavNowLearning, @NonNull ImageView imavStar1,
      @NonNull ImageView imavStar2, @NonNull ImageView imavStar3, @NonNull ImageView imavStar4,
      @NonNull ImageView imavStar5, @NonNull ImageView imavStartStudy,
      @NonNull QMUIProgressBar progressBar, @NonNull TextView tvItemName,
      @NonNull TextView tvItemTypeName, @NonNull TextView tvNowLearning, @NonNull View vLine,
      @NonNull View vVmStart) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imavIcon = imavIcon;
    this.imavNowLearning = imavNowLearning;
    this.imavStar1 = imavStar1;
    this.imavStar2 = imavStar2;
    this.imavStar3 = imavStar3;
    this.imavStar4 = imavStar4;
    this.imavStar5 = imavStar5;
    this.imavStartStudy = imavStartStudy;
    this.progressBar = progressBar;
    this.tvItemName = tvItemName;
    this.tvItemTypeName = tvItemTypeName;
    this.tvNowLearning = tvNowLearning;
    this.vLine = vLine;
    this.vVmStart = vVmStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemSingleLesson4SoundmarkItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemSingleLesson4SoundmarkItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached below when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mst_app_item_single_lesson_4_soundmark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemSingleLesson4SoundmarkItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The cast sits inside the labelled block but cannot break out of it; a root that is not a
      // ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imavIcon;
      // Lookups search the root's descendants and run in field order, so when several ids are
      // missing, imavIcon is reported before the later ones.
      ImageView imavIcon = ViewBindings.findChildViewById(rootView, id);
      if (imavIcon == null) {
        break missingId;
      }

      id = R.id.imavNowLearning;
      ImageView imavNowLearning = ViewBindings.findChildViewById(rootView, id);
      if (imavNowLearning == null) {
        break missingId;
      }

      id = R.id.imavStar1;
      // The stars are checked one to five; for example, a layout lacking imavStar3 and imavStar4
      // reports imavStar3.
      ImageView imavStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imavStar1 == null) {
        break missingId;
      }

      id = R.id.imavStar2;
      ImageView imavStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imavStar2 == null) {
        break missingId;
      }

      id = R.id.imavStar3;
      ImageView imavStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imavStar3 == null) {
        break missingId;
      }

      id = R.id.imavStar4;
      ImageView imavStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imavStar4 == null) {
        break missingId;
      }

      id = R.id.imavStar5;
      ImageView imavStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imavStar5 == null) {
        break missingId;
      }

      id = R.id.imavStartStudy;
      ImageView imavStartStudy = ViewBindings.findChildViewById(rootView, id);
      if (imavStartStudy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view at this id that is not a QMUIProgressBar throws ClassCastException here instead of
      // the missing-view error.
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvNowLearning;
      TextView tvNowLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLearning == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vVmStart;
      // Last lookup; passing it means all fourteen children exist with compatible types.
      View vVmStart = ViewBindings.findChildViewById(rootView, id);
      if (vVmStart == null) {
        break missingId;
      }

      // The root is passed both as rootView and as clRoot, so the two fields refer to the same
      // ConstraintLayout.
      return new MstAppItemSingleLesson4SoundmarkItemBinding((ConstraintLayout) rootView, clRoot,
          imavIcon, imavNowLearning, imavStar1, imavStar2, imavStar3, imavStar4, imavStar5,
          imavStartStudy, progressBar, tvItemName, tvItemTypeName, tvNowLearning, vLine, vVmStart);
    }
    // Reached only by a break, with id holding the first missing child's id; its resource name is
    // added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
