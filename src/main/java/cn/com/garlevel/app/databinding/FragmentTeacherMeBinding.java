/*
 * Binds the views of the fragment_teacher_me layout, whose root is a ScrollView, to typed final
 * fields. Either inflate overload creates the view tree and hands its root to bind. bind looks up
 * eleven children by id in a fixed order and, once all are found, passes them with the cast root
 * to the private constructor. The first lookup that returns null stops the search and becomes a
 * NullPointerException naming that id. The fields are final and set only by the constructor, so
 * they keep pointing at the views found at bind time.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomItem;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentTeacherMeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which getRoot returns typed as a ScrollView rather than a plain
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final CustomItem ciBackgroundOptimized;

  @NonNull
  public final CustomItem ciForceExit;

  @NonNull
  public final CustomItem ciInvite;

  @NonNull
  public final CustomItem ciModifyMoney;

  @NonNull
  public final CustomItem ciPracticeRecording;

  @NonNull
  public final CustomItem ciSetting;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rlPersonalData;

  /**
   * Looked up by R.id.sdvPhoto, the only camel-case id in this layout, so a rename in the layout
   * must keep that exact spelling.
   */
  @NonNull
  public final SimpleDraweeView sdvPhoto;

  @NonNull
  public final TextView tvNickname;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private FragmentTeacherMeBinding(@NonNull ScrollView rootView, @NonNull CustomBar cbTitle,
      @NonNull CustomItem ciBackgroundOptimized, @NonNull CustomItem ciForceExit,
      @NonNull CustomItem ciInvite, @NonNull CustomItem ciModifyMoney,
      @NonNull CustomItem ciPracticeRecording, @NonNull CustomItem ciSetting,
      @NonNull ImageView imageView, @NonNull RelativeLayout rlPersonalData,
      @NonNull SimpleDraweeView sdvPhoto, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.ciBackgroundOptimized = ciBackgroundOptimized;
    this.ciForceExit = ciForceExit;
    this.ciInvite = ciInvite;
    this.ciModifyMoney = ciModifyMoney;
    this.ciPracticeRecording = ciPracticeRecording;
    this.ciSetting = ciSetting;
    this.imageView = imageView;
    this.rlPersonalData = rlPersonalData;
    this.sdvPhoto = sdvPhoto;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is left to the
    // addView below, because inflating with attach set would return the parent, and bind needs the
    // layout root itself.
    View root = inflater.inflate(R.layout.fragment_teacher_me, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherMeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // In this labelled block, each failed lookup breaks out with id still set to that view's id,
    // and reaching the end means every view was found. Example: if cb_title,
    // ci_background_optimized and ci_force_exit are found but ci_invite is not, id holds
    // R.id.ci_invite on exit and the remaining seven lookups never run.
    missingId: {
      id = R.id.cb_title;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no descendant has the id.
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.ci_background_optimized;
      CustomItem ciBackgroundOptimized = ViewBindings.findChildViewById(rootView, id);
      if (ciBackgroundOptimized == null) {
        break missingId;
      }

      id = R.id.ci_force_exit;
      CustomItem ciForceExit = ViewBindings.findChildViewById(rootView, id);
      if (ciForceExit == null) {
        break missingId;
      }

      id = R.id.ci_invite;
      CustomItem ciInvite = ViewBindings.findChildViewById(rootView, id);
      if (ciInvite == null) {
        break missingId;
      }

      id = R.id.ci_modify_money;
      CustomItem ciModifyMoney = ViewBindings.findChildViewById(rootView, id);
      if (ciModifyMoney == null) {
        break missingId;
      }

      id = R.id.ci_practice_recording;
      CustomItem ciPracticeRecording = ViewBindings.findChildViewById(rootView, id);
      if (ciPracticeRecording == null) {
        break missingId;
      }

      id = R.id.ci_setting;
      CustomItem ciSetting = ViewBindings.findChildViewById(rootView, id);
      if (ciSetting == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rl_personal_data;
      RelativeLayout rlPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalData == null) {
        break missingId;
      }

      id = R.id.sdvPhoto;
      SimpleDraweeView sdvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sdvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView. It runs only
      // after all eleven lookups have succeeded.
      return new FragmentTeacherMeBinding((ScrollView) rootView, cbTitle, ciBackgroundOptimized,
          ciForceExit, ciInvite, ciModifyMoney, ciPracticeRecording, ciSetting, imageView,
          rlPersonalData, sdvPhoto, tvNickname);
    }
    // getResourceName gives the full package:type/entry name, so in the example above the message
    // ends with id/ci_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
