/*
 * Binds the incoming-call layout to typed views whose root is a CallIncomingSlideView rather than
 * a plain layout. inflate builds R.layout.call_incoming and hands the root to bind. bind looks up
 * the answer, camera-off answer, decline, animation image and short_track views in that order and
 * throws on the first one absent. Once all five are found, bind casts the root and builds the
 * object.
 */
package cn.com.ll.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ll.call.R;

import com.cyvabex.cloud.juscall.CallIncomingSlideView;
import com.cyvabex.cloud.juscall.CircleButton;

public final class CallIncomingBinding implements ViewBinding {
  /**
   * Typed as the slide view so getRoot returns it without a cast; bind's cast fails with
   * ClassCastException if the layout root is any other view class.
   */
  @NonNull
  private final CallIncomingSlideView rootView;

  @NonNull
  public final CircleButton callAnswer;

  @NonNull
  public final CircleButton callAnswerCameraOff;

  @NonNull
  public final CircleButton callDecline;

  @NonNull
  public final ImageView callIncomingAnim;

  @NonNull
  public final RelativeLayout shortTrack;

  private CallIncomingBinding(@NonNull CallIncomingSlideView rootView,
      @NonNull CircleButton callAnswer, @NonNull CircleButton callAnswerCameraOff,
      @NonNull CircleButton callDecline, @NonNull ImageView callIncomingAnim,
      @NonNull RelativeLayout shortTrack) {
    this.rootView = rootView;
    this.callAnswer = callAnswer;
    this.callAnswerCameraOff = callAnswerCameraOff;
    this.callDecline = callDecline;
    this.callIncomingAnim = callIncomingAnim;
    this.shortTrack = shortTrack;
  }

  @Override
  @NonNull
  public CallIncomingSlideView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the slide view itself; with true it
    // would return parent, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.call_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallIncomingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each lookup searches only descendants of the slide view; a view under this id that is not
      // a CircleButton throws ClassCastException here instead of being reported as missing.
      id = R.id.call_answer;
      CircleButton callAnswer = ViewBindings.findChildViewById(rootView, id);
      if (callAnswer == null) {
        break missingId;
      }

      id = R.id.call_answer_camera_off;
      CircleButton callAnswerCameraOff = ViewBindings.findChildViewById(rootView, id);
      if (callAnswerCameraOff == null) {
        break missingId;
      }

      id = R.id.call_decline;
      CircleButton callDecline = ViewBindings.findChildViewById(rootView, id);
      if (callDecline == null) {
        break missingId;
      }

      id = R.id.call_incoming_anim;
      ImageView callIncomingAnim = ViewBindings.findChildViewById(rootView, id);
      if (callIncomingAnim == null) {
        break missingId;
      }

      id = R.id.short_track;
      RelativeLayout shortTrack = ViewBindings.findChildViewById(rootView, id);
      if (shortTrack == null) {
        break missingId;
      }

      return new CallIncomingBinding((CallIncomingSlideView) rootView, callAnswer,
          callAnswerCameraOff, callDecline, callIncomingAnim, shortTrack);
    }
    // Only reached by a break; the message names the first absent id in the order above, so
    // supplying one missing view may expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
