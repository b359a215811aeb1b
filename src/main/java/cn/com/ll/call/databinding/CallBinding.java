/*
 * Binds the call screen's layout resource to typed fields so callers can reach its views without
 * their own id lookups. Either inflate method builds the view tree from R.layout.call and hands
 * its root to bind. bind resolves each required descendant by id, stops at the first one that is
 * absent, and passes the views it found to the private constructor. The object stores only these
 * references and keeps no other state. Every field points into the one tree that getRoot returns,
 * so all of them refer to views of that single inflation.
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

/**
 * Implementing ViewBinding lets code that accepts any binding still reach the root through
 * getRoot; every field is final and set exactly once in the constructor.
 */
public final class CallBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the incoming view
   * to RelativeLayout, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Anticlockwise acTime;

  @NonNull
  public final Button btnChangeVideoVoice;

  @NonNull
  public final Button btnGotoChat;

  @NonNull
  public final LinearLayout callAudio;

  @NonNull
  public final ImageView callBg;

  @NonNull
  public final LinearLayout callCancel;

  @NonNull
  public final TextView callEnd;

  @NonNull
  public final CircleButton callEndRedial;

  @NonNull
  public final TextView callEndText;

  @NonNull
  public final CancelableTextView callError;

  @NonNull
  public final RotateLayout callErrorContainer;

  /**
   * Holds the ViewStub placeholder itself; once its inflate() runs, the stub leaves the hierarchy
   * and the inflated layout takes its place, but this field keeps referring to the stub, not to
   * the new view.
   */
  @NonNull
  public final ViewStub callIncomingImport;

  /**
   * Not found by a child lookup: bind assigns the root here, so callMain and getRoot() return the
   * same object.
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

  /**
   * A Chronometer, so it can count elapsed time from a base set with setBase and started with
   * start, not only show fixed text.
   */
  @NonNull
  public final Chronometer callState;

  @NonNull
  public final RelativeLayout callStateLayout;

  @NonNull
  public final ImageView callStatistic;

  @NonNull
  public final RelativeLayout callSubLlOperation;

  @NonNull
  public final RelativeLayout callSubOperation;

  @NonNull
  public final RelativeLayout callUser;

  @NonNull
  public final ImageButton iBtnSwitch2Weike;

  @NonNull
  public final ImageButton iBtnSwitchCamera;

  @NonNull
  public final LinearLayout llCallEnd;

  @NonNull
  public final RelativeLayout pager;

  @NonNull
  public final RelativeLayout rlChangeVideoVoice;

  @NonNull
  public final RelativeLayout rlGotoChat;

  @NonNull
  public final RelativeLayout rlTeacherWeikeTips;

  @NonNull
  public final TextView tvChangeVideoVoice;

  @NonNull
  public final TextView tvCourseTimeTip;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvGotoChat;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so a view of any class placed under the vEnd id binds here with no
   * narrower type check.
   */
  @NonNull
  public final View vEnd;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor copies references and does no lookups of its own.
   */
  private CallBinding(@NonNull RelativeLayout rootView, @NonNull Anticlockwise acTime,
      @NonNull Button btnChangeVideoVoice, @NonNull Button btnGotoChat,
      @NonNull LinearLayout callAudio, @NonNull ImageView callBg, @NonNull LinearLayout callCancel,
      @NonNull TextView callEnd, @NonNull CircleButton callEndRedial,
      @NonNull TextView callEndText, @NonNull CancelableTextView callError,
      @NonNull RotateLayout callErrorContainer, @NonNull ViewStub callIncomingImport,
      @NonNull RelativeLayout callMain, @NonNull CircleButton callMenuAudio,
      @NonNull CircleButton callMenuCancel, @NonNull CircleButton callMenuEnd,
      @NonNull CircleButton callMenuMute, @NonNull LinearLayout callMute,
      @NonNull FontFitTextView callName, @NonNull RelativeLayout callOperation,
      @NonNull LinearLayout callRedial, @NonNull TextView callRedialText, @NonNull Button callShrink,
      @NonNull ImageView callSignal, @NonNull Chronometer callState,
      @NonNull RelativeLayout callStateLayout, @NonNull ImageView callStatistic,
      @NonNull RelativeLayout callSubLlOperation, @NonNull RelativeLayout callSubOperation,
      @NonNull RelativeLayout callUser, @NonNull ImageButton iBtnSwitch2Weike,
      @NonNull ImageButton iBtnSwitchCamera, @NonNull LinearLayout llCallEnd,
      @NonNull RelativeLayout pager, @NonNull RelativeLayout rlChangeVideoVoice,
      @NonNull RelativeLayout rlGotoChat, @NonNull RelativeLayout rlTeacherWeikeTips,
      @NonNull TextView tvChangeVideoVoice, @NonNull TextView tvCourseTimeTip,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvGotoChat,
      @NonNull TextView tvPrompt, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View vEnd) {
    this.rootView = rootView;
    this.acTime = acTime;
    this.btnChangeVideoVoice = btnChangeVideoVoice;
    this.btnGotoChat = btnGotoChat;
    this.callAudio = callAudio;
    this.callBg = callBg;
    this.callCancel = callCancel;
    this.callEnd = callEnd;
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
    this.callSubLlOperation = callSubLlOperation;
    this.callSubOperation = callSubOperation;
    this.callUser = callUser;
    this.iBtnSwitch2Weike = iBtnSwitch2Weike;
    this.iBtnSwitchCamera = iBtnSwitchCamera;
    this.llCallEnd = llCallEnd;
    this.pager = pager;
    this.rlChangeVideoVoice = rlChangeVideoVoice;
    this.rlGotoChat = rlGotoChat;
    this.rlTeacherWeikeTips = rlTeacherWeikeTips;
    this.tvChangeVideoVoice = tvChangeVideoVoice;
    this.tvCourseTimeTip = tvCourseTimeTip;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvGotoChat = tvGotoChat;
    this.tvPrompt = tvPrompt;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vEnd = vEnd;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's own layout_ attributes on the root
   * get no params from a container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from parent's type even
   * though the view is not attached by the inflater; attachToParent true requires a non-null
   * parent, because parent.addView is called directly and throws NullPointerException on null.
   */
  @NonNull
  public static CallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // which is the view bind needs; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.call, parent, false);
    if (attachToParent) {
      // The root is added before binding, so if bind then throws for a missing view, the root
      // stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout containing every required
   * id, not only one built by inflate; ids are checked in the order written and the first absent
   * one decides the exception message.
   */
  @NonNull
  public static CallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ac_time;
      // findChildViewById searches the root's descendants but skips the root itself; its result is
      // cast to the declared variable type, so a view of a different class under this id throws
      // ClassCastException instead of reaching the missing-id branch.
      Anticlockwise acTime = ViewBindings.findChildViewById(rootView, id);
      if (acTime == null) {
        break missingId;
      }

      // Ordering example: if ac_time is found but btnChangeVideoVoice is absent, id holds
      // R.id.btnChangeVideoVoice when the break runs, and no later id is looked up.
      id = R.id.btnChangeVideoVoice;
      Button btnChangeVideoVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeVideoVoice == null) {
        break missingId;
      }

      id = R.id.btnGotoChat;
      Button btnGotoChat = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoChat == null) {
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

      id = R.id.call_end;
      TextView callEnd = ViewBindings.findChildViewById(rootView, id);
      if (callEnd == null) {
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
      // Resolves only the stub; its layout is not inflated here, so views it would produce are not
      // part of this binding.
      ViewStub callIncomingImport = ViewBindings.findChildViewById(rootView, id);
      if (callIncomingImport == null) {
        break missingId;
      }

      // Assigned from the root instead of looked up, since findChildViewById skips the root and
      // could not return it; a root of another class fails here with ClassCastException before any
      // later id is checked.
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

      id = R.id.call_sub_ll_operation;
      RelativeLayout callSubLlOperation = ViewBindings.findChildViewById(rootView, id);
      if (callSubLlOperation == null) {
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

      id = R.id.iBtnSwitchCamera;
      ImageButton iBtnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (iBtnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ll_call_end;
      LinearLayout llCallEnd = ViewBindings.findChildViewById(rootView, id);
      if (llCallEnd == null) {
        break missingId;
      }

      id = R.id.pager;
      RelativeLayout pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rlChangeVideoVoice;
      RelativeLayout rlChangeVideoVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeVideoVoice == null) {
        break missingId;
      }

      id = R.id.rlGotoChat;
      RelativeLayout rlGotoChat = ViewBindings.findChildViewById(rootView, id);
      if (rlGotoChat == null) {
        break missingId;
      }

      id = R.id.rlTeacherWeikeTips;
      RelativeLayout rlTeacherWeikeTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacherWeikeTips == null) {
        break missingId;
      }

      id = R.id.tvChangeVideoVoice;
      TextView tvChangeVideoVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeVideoVoice == null) {
        break missingId;
      }

      id = R.id.tvCourseTimeTip;
      TextView tvCourseTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTimeTip == null) {
        break missingId;
      }

      id = R.id.tvDownloadProgress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tvGotoChat;
      TextView tvGotoChat = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoChat == null) {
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

      id = R.id.vEnd;
      // Last required lookup; reaching the constructor call below means every id was found and
      // matched its declared type.
      View vEnd = ViewBindings.findChildViewById(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once cast here as the private root and once as
      // callMain, which the earlier cast produced from the same view.
      return new CallBinding((RelativeLayout) rootView, acTime, btnChangeVideoVoice, btnGotoChat,
          callAudio, callBg, callCancel, callEnd, callEndRedial, callEndText, callError,
          callErrorContainer, callIncomingImport, callMain, callMenuAudio, callMenuCancel,
          callMenuEnd, callMenuMute, callMute, callName, callOperation, callRedial, callRedialText,
          callShrink, callSignal, callState, callStateLayout, callStatistic, callSubLlOperation,
          callSubOperation, callUser, iBtnSwitch2Weike, iBtnSwitchCamera, llCallEnd, pager,
          rlChangeVideoVoice, rlGotoChat, rlTeacherWeikeTips, tvChangeVideoVoice, tvCourseTimeTip,
          tvDownloadProgress, tvGotoChat, tvPrompt, tvSubTitle, tvTitle, vEnd);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so the message ends in id/call_end when that view is the first one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view,
    // which the non-null annotations on the fields rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
