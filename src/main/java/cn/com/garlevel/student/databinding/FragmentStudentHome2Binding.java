/*
 * Binds the eight required views of the second student home layout to final fields under a
 * RelativeLayout root. bind is the only path to an instance. It looks up each id in a fixed order,
 * and the first null result ends the block and becomes the message of a NullPointerException.
 * inflate supplies the tree, optionally attaches it to a parent, and then defers to bind.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.student.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentStudentHome2Binding implements ViewBinding {
  /**
   * Returned by getRoot; its type matches the cast bind applies to the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRefresh homeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleDraweeView sdvTopBigPic;

  @NonNull
  public final Space spaceTopView;

  @NonNull
  public final TextView tvAppointmentTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleBg;

  @NonNull
  public final View vTitleBottomLine;

  /**
   * Reached only from bind, so every field set here is a view already found in the tree.
   */
  private FragmentStudentHome2Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomRefresh homeRefresh, @NonNull RecyclerView recyclerView,
      @NonNull SimpleDraweeView sdvTopBigPic, @NonNull Space spaceTopView,
      @NonNull TextView tvAppointmentTip, @NonNull TextView tvTitle, @NonNull View vTitleBg,
      @NonNull View vTitleBottomLine) {
    this.rootView = rootView;
    this.homeRefresh = homeRefresh;
    this.recyclerView = recyclerView;
    this.sdvTopBigPic = sdvTopBigPic;
    this.spaceTopView = spaceTopView;
    this.tvAppointmentTip = tvAppointmentTip;
    this.tvTitle = tvTitle;
    this.vTitleBg = vTitleBg;
    this.vTitleBottomLine = vTitleBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params; attaching is done below, so the returned root is the
    // layout itself and not parent.
    View root = inflater.inflate(R.layout.fragment_student_home2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs parent to be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentHome2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.home_refresh;
      // Searches the root's descendants for the id; a null result means the layout has no such
      // view.
      CustomRefresh homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sdvTopBigPic;
      SimpleDraweeView sdvTopBigPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvTopBigPic == null) {
        break missingId;
      }

      id = R.id.spaceTopView;
      Space spaceTopView = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopView == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTip;
      TextView tvAppointmentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTitleBg;
      // Typed as plain View, so any widget with this id is accepted without a cast failure.
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      id = R.id.vTitleBottomLine;
      View vTitleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBottomLine == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails if bind is handed a view of another type.
      return new FragmentStudentHome2Binding((RelativeLayout) rootView, homeRefresh, recyclerView,
          sdvTopBigPic, spaceTopView, tvAppointmentTip, tvTitle, vTitleBg, vTitleBottomLine);
    }
    // The id reported is the first one in the order above that was not found, e.g. vTitleBg when
    // both it and vTitleBottomLine are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
