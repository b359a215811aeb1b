/*
 * Wraps the item_phased_examination_result_header layout. Its RelativeLayout root holds a done
 * icon, a SimpleDraweeView picture, a nested score RelativeLayout and three text views. inflate
 * delegates to bind, which checks the children in a fixed order and takes rlLayout straight from
 * the root. The first absent child ends bind with a NullPointerException naming its id. A returned
 * binding has all seven view fields filled, and rlLayout is the same object as getRoot().
 */
package cn.com.garlevel.student.databinding;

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

import cn.com.garlevel.student.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemPhasedExaminationResultHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavDone;

  @NonNull
  public final SimpleDraweeView imavPic;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final TextView tvAverageTitle;

  @NonNull
  public final TextView tvAverageUnit;

  @NonNull
  public final TextView tvScore;

  private ItemPhasedExaminationResultHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavDone, @NonNull SimpleDraweeView imavPic,
      @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlScore,
      @NonNull TextView tvAverageTitle, @NonNull TextView tvAverageUnit,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.imavDone = imavDone;
    this.imavPic = imavPic;
    this.rlLayout = rlLayout;
    this.rlScore = rlScore;
    this.tvAverageTitle = tvAverageTitle;
    this.tvAverageUnit = tvAverageUnit;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhasedExaminationResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhasedExaminationResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; addView does so afterwards only when requested, so
    // a parent may be given just for its layout params.
    View root = inflater.inflate(R.layout.item_phased_examination_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhasedExaminationResultHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.imavDone;
      ImageView imavDone = ViewBindings.findChildViewById(rootView, id);
      if (imavDone == null) {
        break missingId;
      }

      id = R.id.imavPic;
      // The name prefix does not follow the type: imavPic is a SimpleDraweeView, while imavDone is
      // a plain ImageView.
      SimpleDraweeView imavPic = ViewBindings.findChildViewById(rootView, id);
      if (imavPic == null) {
        break missingId;
      }

      // rlLayout is taken in the middle of the sequence, but it is only the root cast and performs
      // no lookup. Its position therefore never changes which id gets reported.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.rlScore;
      // Unlike rlLayout, rlScore is a nested RelativeLayout found as a child. It can be missing,
      // so it is checked like the text views.
      RelativeLayout rlScore = ViewBindings.findChildViewById(rootView, id);
      if (rlScore == null) {
        break missingId;
      }

      // These ids are snake_case while the fields are camelCase. The error shows the id's resource
      // name, not the field name.
      id = R.id.tv_average_title;
      TextView tvAverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTitle == null) {
        break missingId;
      }

      id = R.id.tv_average_unit;
      TextView tvAverageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageUnit == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemPhasedExaminationResultHeaderBinding((RelativeLayout) rootView, imavDone,
          imavPic, rlLayout, rlScore, tvAverageTitle, tvAverageUnit, tvScore);
    }
    // Example: if tv_average_unit is absent, id still holds R.id.tv_average_unit when the block
    // breaks. getResourceName then returns its package:id/tv_average_unit name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
