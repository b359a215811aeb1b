/*
 * Binds the student home item layout to final fields; its RelativeLayout root is also exposed as
 * homeRefresh. bind looks up the six child views by id in order and throws, naming the first one
 * missing. The root needs no lookup, since it is the view passed in. inflate creates the tree and
 * hands it to bind, attaching it to a parent only when asked.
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

import cn.com.garlevel.common.widget.AspectRatioSpace;
import cn.com.garlevel.student.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentStudentHomeItemBinding implements ViewBinding {
  /**
   * The same object as homeRefresh; both come from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioSpace allSpace;

  /**
   * Not a child but the root itself, so it is never null once bind succeeds.
   */
  @NonNull
  public final RelativeLayout homeRefresh;

  @NonNull
  public final ImageView imavBeginnerFlag;

  @NonNull
  public final ImageView imavHighFlag;

  @NonNull
  public final ImageView imavMiddleFlag;

  @NonNull
  public final SimpleDraweeView imavPic;

  @NonNull
  public final TextView tvTitle;

  private FragmentStudentHomeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioSpace allSpace, @NonNull RelativeLayout homeRefresh,
      @NonNull ImageView imavBeginnerFlag, @NonNull ImageView imavHighFlag,
      @NonNull ImageView imavMiddleFlag, @NonNull SimpleDraweeView imavPic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allSpace = allSpace;
    this.homeRefresh = homeRefresh;
    this.imavBeginnerFlag = imavBeginnerFlag;
    this.imavHighFlag = imavHighFlag;
    this.imavMiddleFlag = imavMiddleFlag;
    this.imavPic = imavPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's own layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is the item's root rather than parent, and
    // bind then casts it.
    View root = inflater.inflate(R.layout.fragment_student_home_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentHomeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.allSpace;
      AspectRatioSpace allSpace = ViewBindings.findChildViewById(rootView, id);
      if (allSpace == null) {
        break missingId;
      }

      // homeRefresh is the root view itself, taken by cast rather than searched for, since child
      // lookups only cover descendants. A root that is not a RelativeLayout fails here, before the
      // remaining lookups run.
      RelativeLayout homeRefresh = (RelativeLayout) rootView;

      id = R.id.imavBeginnerFlag;
      ImageView imavBeginnerFlag = ViewBindings.findChildViewById(rootView, id);
      if (imavBeginnerFlag == null) {
        break missingId;
      }

      id = R.id.imavHighFlag;
      ImageView imavHighFlag = ViewBindings.findChildViewById(rootView, id);
      if (imavHighFlag == null) {
        break missingId;
      }

      id = R.id.imavMiddleFlag;
      ImageView imavMiddleFlag = ViewBindings.findChildViewById(rootView, id);
      if (imavMiddleFlag == null) {
        break missingId;
      }

      id = R.id.imavPic;
      SimpleDraweeView imavPic = ViewBindings.findChildViewById(rootView, id);
      if (imavPic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as homeRefresh.
      return new FragmentStudentHomeItemBinding((RelativeLayout) rootView, allSpace, homeRefresh,
          imavBeginnerFlag, imavHighFlag, imavMiddleFlag, imavPic, tvTitle);
    }
    // Reached only through a break; e.g. with imavPic missing, the message names imavPic's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
