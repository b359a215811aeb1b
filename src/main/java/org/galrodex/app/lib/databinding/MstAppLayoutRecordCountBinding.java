/*
 * Turns the mst_app_layout_record_count layout into a typed holder of its ConstraintLayout root,
 * two Space views, four AppCompatTextView level labels and five TextView score fields. The inflate
 * overloads create the view tree and always finish in bind, which looks up all eleven children in
 * a fixed order and builds the holder only when every one is found. The first absent child stops
 * the lookups and becomes the ID named in a NullPointerException, so callers never receive a
 * holder with null fields.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppLayoutRecordCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space spaceLeftTop;

  @NonNull
  public final Space spaceRightBottom;

  @NonNull
  public final AppCompatTextView tvLevel1;

  @NonNull
  public final AppCompatTextView tvLevel2;

  @NonNull
  public final AppCompatTextView tvLevel3;

  @NonNull
  public final AppCompatTextView tvLevel4;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  @NonNull
  public final TextView tvScore4;

  @NonNull
  public final TextView tvScore5;

  private MstAppLayoutRecordCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spaceLeftTop, @NonNull Space spaceRightBottom,
      @NonNull AppCompatTextView tvLevel1, @NonNull AppCompatTextView tvLevel2,
      @NonNull AppCompatTextView tvLevel3, @NonNull AppCompatTextView tvLevel4,
      @NonNull TextView tvScore1, @NonNull TextView tvScore2, @NonNull TextView tvScore3,
      @NonNull TextView tvScore4, @NonNull TextView tvScore5) {
    this.rootView = rootView;
    this.spaceLeftTop = spaceLeftTop;
    this.spaceRightBottom = spaceRightBottom;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvScore4 = tvScore4;
    this.tvScore5 = tvScore5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppLayoutRecordCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, so no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutRecordCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to inflate as false so the returned view is the layout root, not parent;
    // parent is only used for layout params. The root is then added by hand when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mst_app_layout_record_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutRecordCountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // A break from any check below jumps past the return to the report, with id still holding the
    // ID that failed. Example: if tvLevel3 is absent, spaceLeftTop through tvLevel2 are found, id
    // is R.id.tvLevel3, and tvLevel4 to tvScore5 are never searched.
    missingId: {
      id = R.id.spaceLeftTop;
      Space spaceLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeftTop == null) {
        break missingId;
      }

      id = R.id.spaceRightBottom;
      Space spaceRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRightBottom == null) {
        break missingId;
      }

      id = R.id.tvLevel1;
      AppCompatTextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tvLevel2;
      AppCompatTextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tvLevel3;
      AppCompatTextView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tvLevel4;
      AppCompatTextView tvLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel4 == null) {
        break missingId;
      }

      id = R.id.tvScore1;
      TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tvScore2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tvScore3;
      TextView tvScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore3 == null) {
        break missingId;
      }

      id = R.id.tvScore4;
      TextView tvScore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore4 == null) {
        break missingId;
      }

      id = R.id.tvScore5;
      TextView tvScore5 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore5 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new MstAppLayoutRecordCountBinding((ConstraintLayout) rootView, spaceLeftTop,
          spaceRightBottom, tvLevel1, tvLevel2, tvLevel3, tvLevel4, tvScore1, tvScore2, tvScore3,
          tvScore4, tvScore5);
    }
    // getResourceName turns the numeric ID into its full resource name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
