/*
 * Inflates or binds the yx_study_frg_unit_common_fav layout and holds its FrameLayout root
 * together with three child views. Both inflate overloads end in bind, which looks up each
 * required child by ID and constructs the holder only when all are found, so every public field of
 * an instance is non-null.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;

public final class YxStudyFrgUnitCommonFavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNullData;

  @NonNull
  public final TextView tvText;

  private YxStudyFrgUnitCommonFavBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlNullData,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlNullData = rlNullData;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgUnitCommonFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgUnitCommonFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters of the parent's type;
    // attachment is kept separate and happens only through addView below.
    View root = inflater.inflate(R.layout.yx_study_frg_unit_common_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgUnitCommonFavBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the labeled block is
    // left, id still names the missing view. If recyclerView and tvText were both absent, the
    // first check breaks with id equal to R.id.recyclerView, and only that name is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlNullData;
      RelativeLayout rlNullData = ViewBindings.findChildViewById(rootView, id);
      if (rlNullData == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new YxStudyFrgUnitCommonFavBinding((FrameLayout) rootView, recyclerView, rlNullData,
          tvText);
    }
    // getResourceName gives the full package:type/entry form, which makes the exception message
    // point at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
