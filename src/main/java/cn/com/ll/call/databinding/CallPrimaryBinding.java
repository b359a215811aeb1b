/*
 * Binds the views of the call_primary layout: inflate builds the view tree from that resource and
 * passes its root to bind, which finds ten required children in a fixed order and only then
 * constructs the object. The root must be a RelativeLayout and is exposed through getRoot. The
 * first missing child stops binding with a NullPointerException that names its id, so no instance
 * ever has a null field.
 */
package cn.com.ll.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ll.call.R;

import com.cyvabex.cloud.juscall.CircleButton;

 public final class CallPrimaryBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final LinearLayout callCameraOff;

   @NonNull
   public final TextView callCameraOffText;

   @NonNull
   public final LinearLayout callCameraOn;

   @NonNull
   public final TextView callCameraOnText;

   @NonNull
   public final TextView callCameraSwitchText;

   /**
    * Found by id among the root's descendants; unlike callMain in the other binding, it is not the
    * root, which is held only in rootView.
    */
   @NonNull
   public final RelativeLayout callMenu;

   @NonNull
   public final CircleButton callMenuCameraOff;

   @NonNull
   public final CircleButton callMenuCameraOn;

   @NonNull
   public final CircleButton callMenuSwitch;

   @NonNull
   public final LinearLayout callSwitch;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field non-null.
   */
  private CallPrimaryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout callCameraOff, @NonNull TextView callCameraOffText,
      @NonNull LinearLayout callCameraOn, @NonNull TextView callCameraOnText,
      @NonNull TextView callCameraSwitchText, @NonNull RelativeLayout callMenu,
      @NonNull CircleButton callMenuCameraOff, @NonNull CircleButton callMenuCameraOn,
      @NonNull CircleButton callMenuSwitch, @NonNull LinearLayout callSwitch) {
    this.rootView = rootView;
    this.callCameraOff = callCameraOff;
    this.callCameraOffText = callCameraOffText;
    this.callCameraOn = callCameraOn;
    this.callCameraOnText = callCameraOnText;
    this.callCameraSwitchText = callCameraSwitchText;
    this.callMenu = callMenu;
    this.callMenuCameraOff = callMenuCameraOff;
    this.callMenuCameraOn = callMenuCameraOn;
    this.callMenuSwitch = callMenuSwitch;
    this.callSwitch = callSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree stays detached, and the layout_ attributes on the layout's root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater is never asked to attach, so
   * it returns the layout's own root instead of the parent, which is the view bind needs to cast;
   * the root is then added to the parent here.
   */
  @NonNull
  public static CallPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains all ten ids below among its descendants.
   */
  @NonNull
  public static CallPrimaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and leaves the block at the first missing one.
    int id;
    // id always holds the id of the latest lookup; for example, if call_camera_on is missing, the
    // two camera_off views are found, the block breaks with id equal to R.id.call_camera_on, and
    // the rest are skipped.
    missingId: {
      id = R.id.call_camera_off;
      LinearLayout callCameraOff = ViewBindings.findChildViewById(rootView, id);
      if (callCameraOff == null) {
        break missingId;
      }

      id = R.id.call_camera_off_text;
      TextView callCameraOffText = ViewBindings.findChildViewById(rootView, id);
      if (callCameraOffText == null) {
        break missingId;
      }

      id = R.id.call_camera_on;
      LinearLayout callCameraOn = ViewBindings.findChildViewById(rootView, id);
      if (callCameraOn == null) {
        break missingId;
      }

      id = R.id.call_camera_on_text;
      TextView callCameraOnText = ViewBindings.findChildViewById(rootView, id);
      if (callCameraOnText == null) {
        break missingId;
      }

      id = R.id.call_camera_switch_text;
      TextView callCameraSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (callCameraSwitchText == null) {
        break missingId;
      }

      id = R.id.call_menu;
      RelativeLayout callMenu = ViewBindings.findChildViewById(rootView, id);
      if (callMenu == null) {
        break missingId;
      }

      id = R.id.call_menu_camera_off;
      CircleButton callMenuCameraOff = ViewBindings.findChildViewById(rootView, id);
      if (callMenuCameraOff == null) {
        break missingId;
      }

      id = R.id.call_menu_camera_on;
      CircleButton callMenuCameraOn = ViewBindings.findChildViewById(rootView, id);
      if (callMenuCameraOn == null) {
        break missingId;
      }

      id = R.id.call_menu_switch;
      CircleButton callMenuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (callMenuSwitch == null) {
        break missingId;
      }

      id = R.id.call_switch;
      LinearLayout callSwitch = ViewBindings.findChildViewById(rootView, id);
      if (callSwitch == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a root of the wrong type throws
      // ClassCastException here rather than the missing-view error.
      return new CallPrimaryBinding((RelativeLayout) rootView, callCameraOff, callCameraOffText,
          callCameraOn, callCameraOnText, callCameraSwitchText, callMenu, callMenuCameraOff,
          callMenuCameraOn, callMenuSwitch, callSwitch);
    }
    // getResourceName converts the failed id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
