/*
 * Holds typed references to the fifteen child views of a layout whose root is a LinearLayout, so
 * callers reach them through fields instead of repeated id lookups. Both inflate overloads end in
 * bind. Only bind calls the private constructor, so an instance exists only after every view was
 * found. If any view is absent, construction stops with a NullPointerException that names the
 * missing id. All fields are final, so the set of views a binding points at never changes after it
 * is built.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

public final class StudentLayoutTabBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out through getRoot so its declared type
   * stays LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned once from bind's checked lookups, so on a constructed
   * binding none is null.
   */
  @NonNull
  public final ImageView ivUnreadLabel;

  @NonNull
  public final ImageView layoutMineBadger;

  @NonNull
  public final RelativeLayout tabHome;

  @NonNull
  public final ImageView tabHomeIcon;

  @NonNull
  public final RelativeLayout tabMe;

  @NonNull
  public final ImageView tabMeIcon;

  @NonNull
  public final RelativeLayout tabMsg;

  @NonNull
  public final ImageView tabMsgIcon;

  @NonNull
  public final RelativeLayout tabTeacher;

  @NonNull
  public final ImageView tabTeacherIcon;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvUnreadLabel;

  /**
   * Private so that bind is the only way in; bind has already null-checked every argument, and
   * this constructor just stores them.
   */
  private StudentLayoutTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUnreadLabel,
      @NonNull ImageView layoutMineBadger, @NonNull RelativeLayout tabHome,
      @NonNull ImageView tabHomeIcon, @NonNull RelativeLayout tabMe, @NonNull ImageView tabMeIcon,
      @NonNull RelativeLayout tabMsg, @NonNull ImageView tabMsgIcon,
      @NonNull RelativeLayout tabTeacher, @NonNull ImageView tabTeacherIcon,
      @NonNull TextView tvHome, @NonNull TextView tvMe, @NonNull TextView tvMsg,
      @NonNull TextView tvTeacher, @NonNull TextView tvUnreadLabel) {
    this.rootView = rootView;
    this.ivUnreadLabel = ivUnreadLabel;
    this.layoutMineBadger = layoutMineBadger;
    this.tabHome = tabHome;
    this.tabHomeIcon = tabHomeIcon;
    this.tabMe = tabMe;
    this.tabMeIcon = tabMeIcon;
    this.tabMsg = tabMsg;
    this.tabMsgIcon = tabMsgIcon;
    this.tabTeacher = tabTeacher;
    this.tabTeacherIcon = tabTeacherIcon;
    this.tvHome = tvHome;
    this.tvMe = tvMe;
    this.tvMsg = tvMsg;
    this.tvTeacher = tvTeacher;
    this.tvUnreadLabel = tvUnreadLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater may use parent to build matching layout params
   * but never attaches, and it returns the layout's own root rather than parent, which bind needs.
   * Attaching is then done by addView. If attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static StudentLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the views in a fixed order. Before each search the id is written to id, so the
   * first failed search leaves id naming the missing view. rootView must be a LinearLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static StudentLayoutTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tab_home is absent, the first two searches succeed, id becomes R.id.tab_home,
    // the search returns null, and break jumps past the block to the throw.
    missingId: {
      id = R.id.iv_unread_label;
      // The result type comes from the variable it is assigned to, so a view that has this id but
      // is the wrong class fails with ClassCastException, not the missing-view message.
      ImageView ivUnreadLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadLabel == null) {
        break missingId;
      }

      id = R.id.layout_mine_badger;
      ImageView layoutMineBadger = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineBadger == null) {
        break missingId;
      }

      id = R.id.tab_home;
      RelativeLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_home_icon;
      ImageView tabHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeIcon == null) {
        break missingId;
      }

      id = R.id.tab_me;
      RelativeLayout tabMe = ViewBindings.findChildViewById(rootView, id);
      if (tabMe == null) {
        break missingId;
      }

      id = R.id.tab_me_icon;
      ImageView tabMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabMeIcon == null) {
        break missingId;
      }

      id = R.id.tab_msg;
      RelativeLayout tabMsg = ViewBindings.findChildViewById(rootView, id);
      if (tabMsg == null) {
        break missingId;
      }

      id = R.id.tab_msg_icon;
      ImageView tabMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabMsgIcon == null) {
        break missingId;
      }

      id = R.id.tab_teacher;
      RelativeLayout tabTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tabTeacher == null) {
        break missingId;
      }

      id = R.id.tab_teacher_icon;
      ImageView tabTeacherIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabTeacherIcon == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_unread_label;
      TextView tvUnreadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen searches returned a view.
      return new StudentLayoutTabBinding((LinearLayout) rootView, ivUnreadLabel, layoutMineBadger,
          tabHome, tabHomeIcon, tabMe, tabMeIcon, tabMsg, tabMsgIcon, tabTeacher, tabTeacherIcon,
          tvHome, tvMe, tvMsg, tvTeacher, tvUnreadLabel);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message ends with something like id/tab_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
