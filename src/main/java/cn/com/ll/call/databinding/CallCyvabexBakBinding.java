/*
 * Wraps the views of one inflated call screen layout in a single object, so callers reach each
 * child through a typed field instead of repeated lookups. Either inflate overload builds the view
 * tree from the layout resource and hands its root to bind, or a caller passes an already inflated
 * tree to bind directly. bind resolves every child id in a fixed order, reuses the root itself as
 * callMain, and only then calls the private constructor, so a binding never exists with a missing
 * view. The first absent id ends the lookup and surfaces as a NullPointerException naming that id.
 */
package cn.com.ll.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ll.call.R;

import com.cyvabex.cloud.juscall.CancelableTextView;
import com.cyvabex.cloud.juscall.CircleButton;
import com.cyvabex.cloud.juscall.FontFitTextView;
import com.cyvabex.cloud.juscall.RotateLayout;

 /**
  * Holds the views of the call_cyvabex_bak layout, whose root must be a RelativeLayout. Every
  * public field is non-null once bind has returned, so callers can use them without checks.
  */
 public final class CallCyvabexBakBinding implements ViewBinding {
   /**
    * The view handed to bind, cast to RelativeLayout; getRoot returns it, and it is the same
    * object as callMain.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final CircleButton callAnswer;

   @NonNull
   public final LinearLayout callAudio;

   @NonNull
   public final ImageView callBg;

   @NonNull
   public final LinearLayout callCancel;

   @NonNull
   public final CircleButton callDecline;

   @NonNull
   public final CircleButton callEndRedial;

   @NonNull
   public final TextView callEndText;

   @NonNull
   public final CancelableTextView callError;

   @NonNull
   public final RotateLayout callErrorContainer;

   /**
    * Kept as the unexpanded stub: bind only finds it and does not inflate it, so the stub's layout
    * is not part of the tree until its inflate method is called.
    */
   @NonNull
   public final ViewStub callIncomingImport;

   @NonNull
   public final RelativeLayout callIncomingSimple;

   /**
    * Same object as rootView rather than a separate child, because bind takes it from the root
    * instead of looking it up by id.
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
   public final RelativeLayout pager;

  /**
   * Private so that bind is the only way to build an instance, which is what keeps every field
   * non-null.
   */
  private CallCyvabexBakBinding(@NonNull RelativeLayout rootView, @NonNull CircleButton callAnswer,
      @NonNull LinearLayout callAudio, @NonNull ImageView callBg, @NonNull LinearLayout callCancel,
      @NonNull CircleButton callDecline, @NonNull CircleButton callEndRedial,
      @NonNull TextView callEndText, @NonNull CancelableTextView callError,
      @NonNull RotateLayout callErrorContainer, @NonNull ViewStub callIncomingImport,
      @NonNull RelativeLayout callIncomingSimple, @NonNull RelativeLayout callMain,
      @NonNull CircleButton callMenuAudio, @NonNull CircleButton callMenuCancel,
      @NonNull CircleButton callMenuEnd, @NonNull CircleButton callMenuMute,
      @NonNull LinearLayout callMute, @NonNull FontFitTextView callName,
      @NonNull RelativeLayout callOperation, @NonNull LinearLayout callRedial,
      @NonNull TextView callRedialText, @NonNull Button callShrink, @NonNull ImageView callSignal,
      @NonNull Chronometer callState, @NonNull RelativeLayout callStateLayout,
      @NonNull ImageView callStatistic, @NonNull RelativeLayout callSubOperation,
      @NonNull RelativeLayout callUser, @NonNull RelativeLayout pager) {
    this.rootView = rootView;
    this.callAnswer = callAnswer;
    this.callAudio = callAudio;
    this.callBg = callBg;
    this.callCancel = callCancel;
    this.callDecline = callDecline;
    this.callEndRedial = callEndRedial;
    this.callEndText = callEndText;
    this.callError = callError;
    this.callErrorContainer = callErrorContainer;
    this.callIncomingImport = callIncomingImport;
    this.callIncomingSimple = callIncomingSimple;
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
    this.callSubOperation = callSubOperation;
    this.callUser = callUser;
    this.pager = pager;
  }

  /**
   * Returns the RelativeLayout that bind received, so a caller can attach it or set it as content
   * after inflate(inflater) left it detached.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the tree stays detached and, under LayoutInflater's rules, the
   * layout_ attributes on the layout's root element are not applied; the three-argument form with
   * a parent keeps them.
   */
  @NonNull
  public static CallCyvabexBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced for addView. The
   * inflater is always told not to attach, so the parent only supplies layout params and inflate
   * returns the layout's own root rather than the parent; bind needs that root, and the root is
   * then added by hand.
   */
  @NonNull
  public static CallCyvabexBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_cyvabex_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that holds every required id among its descendants;
   * otherwise a ClassCastException or the NullPointerException at the end stops the call.
   */
  @NonNull
  public static CallCyvabexBakBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and leaves the block at the first missing one.
    int id;
    // id is assigned before each lookup, so when the block is left early it still holds the id
    // that failed; for example, if call_bg is absent, call_answer and call_audio are found, the
    // block breaks with id equal to R.id.call_bg, and no later id is looked up.
    missingId: {
      id = R.id.call_answer;
      // findChildViewById searches the root's descendants, not the root itself, which is why
      // callMain below is taken from the root directly.
      CircleButton callAnswer = ViewBindings.findChildViewById(rootView, id);
      if (callAnswer == null) {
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

      id = R.id.call_decline;
      CircleButton callDecline = ViewBindings.findChildViewById(rootView, id);
      if (callDecline == null) {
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

      id = R.id.call_incoming_simple;
      RelativeLayout callIncomingSimple = ViewBindings.findChildViewById(rootView, id);
      if (callIncomingSimple == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself; a root that is not a
      // RelativeLayout throws ClassCastException here, after the first eleven lookups have already
      // run.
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

      id = R.id.pager;
      RelativeLayout pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the root cast here is the same one
      // already made for callMain.
      return new CallCyvabexBakBinding((RelativeLayout) rootView, callAnswer, callAudio, callBg,
          callCancel, callDecline, callEndRedial, callEndText, callError, callErrorContainer,
          callIncomingImport, callIncomingSimple, callMain, callMenuAudio, callMenuCancel,
          callMenuEnd, callMenuMute, callMute, callName, callOperation, callRedial, callRedialText,
          callShrink, callSignal, callState, callStateLayout, callStatistic, callSubOperation,
          callUser, pager);
    }
    // Reached only through a break; getResourceName turns the failed id into its package-qualified
    // resource name for the message, and throws Resources.NotFoundException instead if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning, so a caller never gets a partially filled binding to work
    // with.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
