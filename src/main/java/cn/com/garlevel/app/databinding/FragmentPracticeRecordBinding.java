/*
 * Binds the fragment_practice_record layout to typed fields: a Button, a CheckBox, a CustomBar, a
 * RecyclerView, a CustomRefresh, two RelativeLayouts and a TextView. inflate loads the layout
 * without attaching it, optionally adds it to parent and hands it to bind. bind looks up eight
 * required views in a fixed order and builds the binding only when all are found. The first absent
 * id ends the lookups and is reported through a NullPointerException naming that resource.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;

public final class FragmentPracticeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final CheckBox cBoxSelectAll;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final RecyclerView meRecyclerView;

  @NonNull
  public final CustomRefresh meRefresh;

  @NonNull
  public final RelativeLayout rlSelectAll;

  @NonNull
  public final RelativeLayout rlUploadArea;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Reached only through bind, after each view has been checked for null.
   */
  private FragmentPracticeRecordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpload,
      @NonNull CheckBox cBoxSelectAll, @NonNull CustomBar cbTitle,
      @NonNull RecyclerView meRecyclerView, @NonNull CustomRefresh meRefresh,
      @NonNull RelativeLayout rlSelectAll, @NonNull RelativeLayout rlUploadArea,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.cBoxSelectAll = cBoxSelectAll;
    this.cbTitle = cbTitle;
    this.meRecyclerView = meRecyclerView;
    this.meRefresh = meRefresh;
    this.rlSelectAll = rlSelectAll;
    this.rlUploadArea = rlUploadArea;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent and no attachment, so the returned root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the inflated root rather
    // than parent. Parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_practice_record, parent, false);
    // When this is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves this block with id set to the failed lookup. The return at its end is reached
    // only if all eight views exist.
    missingId: {
      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.cBoxSelectAll;
      CheckBox cBoxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cBoxSelectAll == null) {
        break missingId;
      }

      // cb_title uses the same R.id constant as any other layout declaring that id. The lookup
      // searches only under this root, so a view from another layout is not picked up.
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.me_recyclerView;
      RecyclerView meRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (meRecyclerView == null) {
        break missingId;
      }

      id = R.id.me_refresh;
      CustomRefresh meRefresh = ViewBindings.findChildViewById(rootView, id);
      if (meRefresh == null) {
        break missingId;
      }

      id = R.id.rlSelectAll;
      RelativeLayout rlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAll == null) {
        break missingId;
      }

      id = R.id.rlUploadArea;
      RelativeLayout rlUploadArea = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadArea == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if fragment_practice_record's root is not a
      // RelativeLayout.
      return new FragmentPracticeRecordBinding((RelativeLayout) rootView, btnUpload, cBoxSelectAll,
          cbTitle, meRecyclerView, meRefresh, rlSelectAll, rlUploadArea, tvEmptyView);
    }
    // For example, if me_refresh is absent, the checks stop there with id equal to
    // R.id.me_refresh, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
