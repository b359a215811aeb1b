/*
 * Holds typed references to the views of the activity_prepare_main layout, so callers reach them
 * without repeated lookups. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and hand its root to bind, or they call bind directly on a root that is
 * already inflated. bind resolves each required child id in a fixed order. It either builds the
 * binding with all sixteen views or throws on the first id it cannot find. Every view field is
 * final and set once by the private constructor, so a binding never changes after creation.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.widget.CircleProgressBar;
import cn.com.garlevel.weike.widget.PatternItemView;

public final class ActivityPrepareMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts it to
   * RelativeLayout, so this layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final FrameLayout center;

  @NonNull
  public final View empty;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imBackground;

  /**
   * pivCheck through pivWords all share the PatternItemView type, so bind tells them apart only by
   * id; two swapped ids in the layout would not be caught here.
   */
  @NonNull
  public final PatternItemView pivCheck;

  @NonNull
  public final PatternItemView pivRolePlay;

  @NonNull
  public final PatternItemView pivSpeak;

  @NonNull
  public final PatternItemView pivSumup;

  @NonNull
  public final PatternItemView pivTime;

  @NonNull
  public final PatternItemView pivType;

  @NonNull
  public final PatternItemView pivWords;

  /**
   * Typed as CircleProgressBar. If the view with id progressBar in this layout has another type,
   * the assignment in bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private so that instances come only from bind, after every view has been found. It only stores
   * the references and makes no checks of its own.
   */
  private ActivityPrepareMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnter,
      @NonNull Button btnStart, @NonNull FrameLayout center, @NonNull View empty,
      @NonNull ImageButton ibBack, @NonNull ImageView imBackground, @NonNull PatternItemView pivCheck,
      @NonNull PatternItemView pivRolePlay, @NonNull PatternItemView pivSpeak,
      @NonNull PatternItemView pivSumup, @NonNull PatternItemView pivTime,
      @NonNull PatternItemView pivType, @NonNull PatternItemView pivWords,
      @NonNull CircleProgressBar progressBar, @NonNull RelativeLayout rl, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnStart = btnStart;
    this.center = center;
    this.empty = empty;
    this.ibBack = ibBack;
    this.imBackground = imBackground;
    this.pivCheck = pivCheck;
    this.pivRolePlay = pivRolePlay;
    this.pivSpeak = pivSpeak;
    this.pivSumup = pivSumup;
    this.pivTime = pivTime;
    this.pivType = pivType;
    this.pivWords = pivWords;
    this.progressBar = progressBar;
    this.rl = rl;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepareMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form when the root is to be placed in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. parent is given only
    // so the root's layout attributes become layout params, and attaching is done by hand below so
    // that bind receives the root View rather than the parent.
    View root = inflater.inflate(R.layout.activity_prepare_main, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepareMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, then breaks out of this block on the first
    // null, so the code after the block knows which id failed. Example: if btn_enter and btn_start
    // are found but center is not, id still holds R.id.center at the break, and none of the later
    // views are looked up.
    missingId: {
      id = R.id.btn_enter;
      // findChildViewById searches the views beneath rootView, not rootView itself, and the result
      // takes the type of the variable it is assigned to.
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.center;
      FrameLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.im_background;
      ImageView imBackground = ViewBindings.findChildViewById(rootView, id);
      if (imBackground == null) {
        break missingId;
      }

      id = R.id.piv_check;
      PatternItemView pivCheck = ViewBindings.findChildViewById(rootView, id);
      if (pivCheck == null) {
        break missingId;
      }

      id = R.id.piv_role_play;
      PatternItemView pivRolePlay = ViewBindings.findChildViewById(rootView, id);
      if (pivRolePlay == null) {
        break missingId;
      }

      id = R.id.piv_speak;
      PatternItemView pivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (pivSpeak == null) {
        break missingId;
      }

      id = R.id.piv_sumup;
      PatternItemView pivSumup = ViewBindings.findChildViewById(rootView, id);
      if (pivSumup == null) {
        break missingId;
      }

      id = R.id.piv_time;
      PatternItemView pivTime = ViewBindings.findChildViewById(rootView, id);
      if (pivTime == null) {
        break missingId;
      }

      id = R.id.piv_type;
      PatternItemView pivType = ViewBindings.findChildViewById(rootView, id);
      if (pivType == null) {
        break missingId;
      }

      id = R.id.piv_words;
      PatternItemView pivWords = ViewBindings.findChildViewById(rootView, id);
      if (pivWords == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityPrepareMainBinding((RelativeLayout) rootView, btnEnter, btnStart, center,
          empty, ibBack, imBackground, pivCheck, pivRolePlay, pivSpeak, pivSumup, pivTime, pivType,
          pivWords, progressBar, rl, tvTopic);
    }
    // getResourceName turns the failing id into its full name of the form package:id/entry, so in
    // the example above the message ends in id/center.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view is an unchecked failure at bind time
    // instead of a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
