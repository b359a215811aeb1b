/*
 * Wraps one inflated call-screen layout and gives typed, non-null fields for its views: the root,
 * 32 child views found by id, and one root alias. Callers either inflate the layout through one of
 * the two inflate overloads or hand an already inflated tree to bind; both routes end in bind.
 * bind checks every view it needs in a fixed order and either returns a fully populated instance
 * or throws on the first id it cannot find. No state is shared between instances, and the fields
 * are final, so a binding always refers to the views of the tree it was built from.
 */
package cn.com.ll.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.utils.Anticlockwise;
import cn.com.ll.call.R;

import com.cyvabex.cloud.juscall.CancelableTextView;
import com.cyvabex.cloud.juscall.CircleButton;
import com.cyvabex.cloud.juscall.FontFitTextView;
import com.cyvabex.cloud.juscall.RotateLayout;

public final class LlCallBinding implements ViewBinding {
  /**
   * Backing value for getRoot; the same object is also exposed publicly as callMain, so the two
   * fields never differ.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Anticlockwise acTime;

  @NonNull
  public final LinearLayout callAudio;

  @NonNull
  public final ImageView callBg;

  @NonNull
  public final LinearLayout callCancel;

  @NonNull
  public final CircleButton callEndRedial;

  @NonNull
  public final TextView callEndText;

  @NonNull
  public final CancelableTextView callError;

  @NonNull
  public final RotateLayout callErrorContainer;

  /**
   * This field keeps the stub found at bind time; once a ViewStub is inflated Android swaps it out
   * of the hierarchy, so after that this reference points at a detached stub, not at the content
   * that replaced it.
   */
  @NonNull
  public final ViewStub callIncomingImport;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout callMain;

  @NonNull
  public final CircleButton callMenuAudio;

  @NonNull
  public final CircleButton callMenuCancel;

  @NonNull
  public final CircleButton callMenuEnd;

  @NonNull
  public final CircleButton callMenuMute;

  @NonNull
  public final TextView callMenuSendMsgText;

  @NonNull
  public final LinearLayout callMute;

  @NonNull
  public final FontFitTextView callName;

  @NonNull
  public final RelativeLayout callOperation;

  @NonNull
  public final LinearLayout callRedial;

  @NonNull
  public final TextView callRedialText;

  @NonNull
  public final Button callShrink;

  @NonNull
  public final ImageView callSignal;

  @NonNull
  public final Chronometer callState;

  @NonNull
  public final RelativeLayout callStateLayout;

  @NonNull
  public final ImageView callStatistic;

  @NonNull
  public final RelativeLayout callSubOperation;

  @NonNull
  public final RelativeLayout callUser;

  @NonNull
  public final ImageButton iBtnSwitch2Weike;

  @NonNull
  public final RelativeLayout rlTeacherWeikeTips;

  @NonNull
  public final TextView tvMenuMute;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself validates nothing and just stores the references.
   */
  private LlCallBinding(@NonNull RelativeLayout rootView, @NonNull Anticlockwise acTime,
      @NonNull LinearLayout callAudio, @NonNull ImageView callBg, @NonNull LinearLayout callCancel,
      @NonNull CircleButton callEndRedial, @NonNull TextView callEndText,
      @NonNull CancelableTextView callError, @NonNull RotateLayout callErrorContainer,
      @NonNull ViewStub callIncomingImport, @NonNull RelativeLayout callMain,
      @NonNull CircleButton callMenuAudio, @NonNull CircleButton callMenuCancel,
      @NonNull CircleButton callMenuEnd, @NonNull CircleButton callMenuMute,
      @NonNull TextView callMenuSendMsgText, @NonNull LinearLayout callMute,
      @NonNull FontFitTextView callName, @NonNull RelativeLayout callOperation,
      @NonNull LinearLayout callRedial, @NonNull TextView callRedialText, @NonNull Button callShrink,
      @NonNull ImageView callSignal, @NonNull Chronometer callState,
      @NonNull RelativeLayout callStateLayout, @NonNull ImageView callStatistic,
      @NonNull RelativeLayout callSubOperation, @NonNull RelativeLayout callUser,
      @NonNull ImageButton iBtnSwitch2Weike, @NonNull RelativeLayout rlTeacherWeikeTips,
      @NonNull TextView tvMenuMute, @NonNull TextView tvPrompt, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acTime = acTime;
    this.callAudio = callAudio;
    this.callBg = callBg;
    this.callCancel = callCancel;
    this.callEndRedial = callEndRedial;
    this.callEndText = callEndText;
    this.callError = callError;
    this.callErrorContainer = callErrorContainer;
    this.callIncomingImport = callIncomingImport;
    this.callMain = callMain;
    this.callMenuAudio = callMenuAudio;
    this.callMenuCancel = callMenuCancel;
    this.callMenuEnd = callMenuEnd;
    this.callMenuMute = callMenuMute;
    this.callMenuSendMsgText = callMenuSendMsgText;
    this.callMute = callMute;
    this.callName = callName;
    this.callOperation = callOperation;
    this.callRedial = callRedial;
    this.callRedialText = callRedialText;
    this.callShrink = callShrink;
    this.callSignal = callSignal;
    this.callState = callState;
    this.callStateLayout = callStateLayout;
    this.callStatistic = callStatistic;
    this.callSubOperation = callSubOperation;
    this.callUser = callUser;
    this.iBtnSwitch2Weike = iBtnSwitch2Weike;
    this.rlTeacherWeikeTips = rlTeacherWeikeTips;
    this.tvMenuMute = tvMenuMute;
    this.tvPrompt = tvPrompt;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top-level RelativeLayout, the single view that callers attach to a window or
   * parent to show the whole layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so layout_ attributes on
   * the root element that need a parent are dropped until the view is added somewhere.
   */
  @NonNull
  public static LlCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's LayoutParams from
    // parent without adding it; attaching is then done explicitly below, so one path serves both
    // the attached and the detached case.
    View root = inflater.inflate(R.layout.ll_call, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // a null parent is only valid with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order and stops at the first missing one; for
   * example, if call_mute is absent, every lookup from ac_time to call_menu_send_msg_text succeeds
   * and the call_mute check breaks out with id still holding that id.
   */
  @NonNull
  public static LlCallBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; every check assigns it before searching, so on a
    // break it always names the view that was missing.
    int id;
    // The labeled block works as a jump target: success returns from inside it, and any break
    // skips straight to building the error after the block.
    missingId: {
      id = R.id.ac_time;
      // findChildViewById searches only the descendants of rootView and never matches rootView
      // itself.
      Anticlockwise acTime = ViewBindings.findChildViewById(rootView, id);
      if (acTime == null) {
        break missingId;
      }

      id = R.id.call_audio;
      LinearLayout callAudio = ViewBindings.findChildViewById(rootView, id);
      if (callAudio == null) {
        break missingId;
      }

      id = R.id.call_bg;
      ImageView callBg = ViewBindings.findChildViewById(rootView, id);
      if (callBg == null) {
        break missingId;
      }

      id = R.id.call_cancel;
      LinearLayout callCancel = ViewBindings.findChildViewById(rootView, id);
      if (callCancel == null) {
        break missingId;
      }

      id = R.id.call_end_redial;
      CircleButton callEndRedial = ViewBindings.findChildViewById(rootView, id);
      if (callEndRedial == null) {
        break missingId;
      }

      id = R.id.call_end_text;
      TextView callEndText = ViewBindings.findChildViewById(rootView, id);
      if (callEndText == null) {
        break missingId;
      }

      id = R.id.call_error;
      CancelableTextView callError = ViewBindings.findChildViewById(rootView, id);
      if (callError == null) {
        break missingId;
      }

      id = R.id.call_error_container;
      RotateLayout callErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (callErrorContainer == null) {
        break missingId;
      }

      id = R.id.call_incoming_import;
      ViewStub callIncomingImport = ViewBindings.findChildViewById(rootView, id);
      if (callIncomingImport == null) {
        break missingId;
      }

      // The root gets no lookup because findChildViewById skips it; a root that is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view error.
      RelativeLayout callMain = (RelativeLayout) rootView;

      id = R.id.call_menu_audio;
      CircleButton callMenuAudio = ViewBindings.findChildViewById(rootView, id);
      if (callMenuAudio == null) {
        break missingId;
      }

      id = R.id.call_menu_cancel;
      CircleButton callMenuCancel = ViewBindings.findChildViewById(rootView, id);
      if (callMenuCancel == null) {
        break missingId;
      }

      id = R.id.call_menu_end;
      CircleButton callMenuEnd = ViewBindings.findChildViewById(rootView, id);
      if (callMenuEnd == null) {
        break missingId;
      }

      id = R.id.call_menu_mute;
      CircleButton callMenuMute = ViewBindings.findChildViewById(rootView, id);
      if (callMenuMute == null) {
        break missingId;
      }

      id = R.id.call_menu_send_msg_text;
      TextView callMenuSendMsgText = ViewBindings.findChildViewById(rootView, id);
      if (callMenuSendMsgText == null) {
        break missingId;
      }

      id = R.id.call_mute;
      LinearLayout callMute = ViewBindings.findChildViewById(rootView, id);
      if (callMute == null) {
        break missingId;
      }

      id = R.id.call_name;
      FontFitTextView callName = ViewBindings.findChildViewById(rootView, id);
      if (callName == null) {
        break missingId;
      }

      id = R.id.call_operation;
      RelativeLayout callOperation = ViewBindings.findChildViewById(rootView, id);
      if (callOperation == null) {
        break missingId;
      }

      id = R.id.call_redial;
      LinearLayout callRedial = ViewBindings.findChildViewById(rootView, id);
      if (callRedial == null) {
        break missingId;
      }

      id = R.id.call_redial_text;
      TextView callRedialText = ViewBindings.findChildViewById(rootView, id);
      if (callRedialText == null) {
        break missingId;
      }

      id = R.id.call_shrink;
      Button callShrink = ViewBindings.findChildViewById(rootView, id);
      if (callShrink == null) {
        break missingId;
      }

      id = R.id.call_signal;
      ImageView callSignal = ViewBindings.findChildViewById(rootView, id);
      if (callSignal == null) {
        break missingId;
      }

      id = R.id.call_state;
      Chronometer callState = ViewBindings.findChildViewById(rootView, id);
      if (callState == null) {
        break missingId;
      }

      id = R.id.call_state_layout;
      RelativeLayout callStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (callStateLayout == null) {
        break missingId;
      }

      id = R.id.call_statistic;
      ImageView callStatistic = ViewBindings.findChildViewById(rootView, id);
      if (callStatistic == null) {
        break missingId;
      }

      id = R.id.call_sub_operation;
      RelativeLayout callSubOperation = ViewBindings.findChildViewById(rootView, id);
      if (callSubOperation == null) {
        break missingId;
      }

      id = R.id.call_user;
      RelativeLayout callUser = ViewBindings.findChildViewById(rootView, id);
      if (callUser == null) {
        break missingId;
      }

      id = R.id.iBtnSwitch2Weike;
      ImageButton iBtnSwitch2Weike = ViewBindings.findChildViewById(rootView, id);
      if (iBtnSwitch2Weike == null) {
        break missingId;
      }

      id = R.id.rlTeacherWeikeTips;
      RelativeLayout rlTeacherWeikeTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacherWeikeTips == null) {
        break missingId;
      }

      id = R.id.tv_menu_mute;
      TextView tvMenuMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuMute == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view; arguments are positional, so they must stay
      // in the exact order of the constructor parameters or views end up in the wrong fields.
      return new LlCallBinding((RelativeLayout) rootView, acTime, callAudio, callBg, callCancel,
          callEndRedial, callEndText, callError, callErrorContainer, callIncomingImport, callMain,
          callMenuAudio, callMenuCancel, callMenuEnd, callMenuMute, callMenuSendMsgText, callMute,
          callName, callOperation, callRedial, callRedialText, callShrink, callSignal, callState,
          callStateLayout, callStatistic, callSubOperation, callUser, iBtnSwitch2Weike,
          rlTeacherWeikeTips, tvMenuMute, tvPrompt, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a missing
    // call_shrink yields a message ending in id/call_shrink rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound instance
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
