/*
 * Binds the activity_teacher_comments layout, whose root must be a LinearLayout, to references to
 * its ccb_bar CustomCommonBar and its vpl_comments_list VPullListView. The inflate overloads
 * inflate the layout and hand the root to bind. bind finds the two ids under the root in order and
 * throws naming the first missing one.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.VPullListView;
import cn.com.garlevel.common.widget.custom.CustomCommonBar;
import cn.com.garlevel.weike.R;

public final class ActivityTeacherCommentsBinding implements ViewBinding {
  /**
   * Typed LinearLayout. bind casts rootView to it, so a root of another class throws
   * ClassCastException once both views are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCommonBar ccbBar;

  @NonNull
  public final VPullListView vplCommentsList;

  private ActivityTeacherCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCommonBar ccbBar, @NonNull VPullListView vplCommentsList) {
    this.rootView = rootView;
    this.ccbBar = ccbBar;
    this.vplCommentsList = vplCommentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent. A true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ccb_bar;
      CustomCommonBar ccbBar = ViewBindings.findChildViewById(rootView, id);
      if (ccbBar == null) {
        break missingId;
      }

      id = R.id.vpl_comments_list;
      VPullListView vplCommentsList = ViewBindings.findChildViewById(rootView, id);
      if (vplCommentsList == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new ActivityTeacherCommentsBinding((LinearLayout) rootView, ccbBar, vplCommentsList);
    }
    // id is still the id whose lookup returned null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
