/*
 * Holds typed references to the views of the soundmark_diglog_every_day_study layout, whose root
 * is a RelativeLayout. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up twelve child views by id in a fixed order and stops at the first one that is absent.
 * Only when all twelve are found does bind call the private constructor, so every public field of
 * a returned instance is non-null. The instance keeps no other state, and callers reach the whole
 * tree through getRoot.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SoundmarkDiglogEveryDayStudyBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot; bind casts to this type, so the layout's
   * root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoOn;

  @NonNull
  public final LinearLayout llAllWeek;

  @NonNull
  public final SimpleDraweeView sdvPic;

  /**
   * sdvWeek1 through sdvWeek7 are seven separate Fresco SimpleDraweeView fields, each bound to its
   * own id; nothing groups them into an array, so code that treats them as a set must name each
   * one.
   */
  @NonNull
  public final SimpleDraweeView sdvWeek1;

  @NonNull
  public final SimpleDraweeView sdvWeek2;

  @NonNull
  public final SimpleDraweeView sdvWeek3;

  @NonNull
  public final SimpleDraweeView sdvWeek4;

  @NonNull
  public final SimpleDraweeView sdvWeek5;

  @NonNull
  public final SimpleDraweeView sdvWeek6;

  @NonNull
  public final SimpleDraweeView sdvWeek7;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so an instance can only come from bind, which has already checked each argument
   * against null.
   */
  private SoundmarkDiglogEveryDayStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoOn, @NonNull LinearLayout llAllWeek, @NonNull SimpleDraweeView sdvPic,
      @NonNull SimpleDraweeView sdvWeek1, @NonNull SimpleDraweeView sdvWeek2,
      @NonNull SimpleDraweeView sdvWeek3, @NonNull SimpleDraweeView sdvWeek4,
      @NonNull SimpleDraweeView sdvWeek5, @NonNull SimpleDraweeView sdvWeek6,
      @NonNull SimpleDraweeView sdvWeek7, @NonNull TextView tvStudyTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnGoOn = btnGoOn;
    this.llAllWeek = llAllWeek;
    this.sdvPic = sdvPic;
    this.sdvWeek1 = sdvWeek1;
    this.sdvWeek2 = sdvWeek2;
    this.sdvWeek3 = sdvWeek3;
    this.sdvWeek4 = sdvWeek4;
    this.sdvWeek5 = sdvWeek5;
    this.sdvWeek6 = sdvWeek6;
    this.sdvWeek7 = sdvWeek7;
    this.tvStudyTime = tvStudyTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkDiglogEveryDayStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null. It is handed to the inflater with attach set to false, so it only supplies
   * layout parameters and the inflater does not attach the root.
   */
  @NonNull
  public static SoundmarkDiglogEveryDayStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.soundmark_diglog_every_day_study, parent, false);
    // Attaching is done here with addView instead of by the inflater, so the view added to parent
    // is the same root that bind wraps and getRoot returns.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, not only one made by inflate;
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static SoundmarkDiglogEveryDayStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A labeled block rather than a loop: any break skips the return and all later lookups and
    // falls through to the throw below.
    missingId: {
      id = R.id.btnGoOn;
      Button btnGoOn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOn == null) {
        break missingId;
      }

      id = R.id.llAllWeek;
      LinearLayout llAllWeek = ViewBindings.findChildViewById(rootView, id);
      if (llAllWeek == null) {
        break missingId;
      }

      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.sdvWeek1;
      SimpleDraweeView sdvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (sdvWeek1 == null) {
        break missingId;
      }

      id = R.id.sdvWeek2;
      SimpleDraweeView sdvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (sdvWeek2 == null) {
        break missingId;
      }

      id = R.id.sdvWeek3;
      SimpleDraweeView sdvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (sdvWeek3 == null) {
        break missingId;
      }

      id = R.id.sdvWeek4;
      SimpleDraweeView sdvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (sdvWeek4 == null) {
        break missingId;
      }

      id = R.id.sdvWeek5;
      SimpleDraweeView sdvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (sdvWeek5 == null) {
        break missingId;
      }

      id = R.id.sdvWeek6;
      SimpleDraweeView sdvWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (sdvWeek6 == null) {
        break missingId;
      }

      id = R.id.sdvWeek7;
      SimpleDraweeView sdvWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (sdvWeek7 == null) {
        break missingId;
      }

      id = R.id.tvStudyTime;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, even if all
      // twelve children were found.
      return new SoundmarkDiglogEveryDayStudyBinding((RelativeLayout) rootView, btnGoOn, llAllWeek,
          sdvPic, sdvWeek1, sdvWeek2, sdvWeek3, sdvWeek4, sdvWeek5, sdvWeek6, sdvWeek7,
          tvStudyTime, tvTip);
    }
    // Reached only through a break. For example, if btnGoOn exists but llAllWeek does not, id
    // still holds R.id.llAllWeek, and getResourceName gives a name of the form
    // package:id/llAllWeek.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here reports a missing view, not a null argument; its message is
    // the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
