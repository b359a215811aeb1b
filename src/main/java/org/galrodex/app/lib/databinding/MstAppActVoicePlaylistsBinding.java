/*
 * Gives typed fields for the three child views of the voice playlist screen layout, whose root is
 * a RelativeLayout. The inflate overloads inflate the layout and hand its root to bind. bind
 * resolves customBar, flTop and llAllPlayList by id and throws on the first one that is missing.
 * Only when all three are found does it build the binding through the private constructor.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import org.galrodex.app.lib.R;

public final class MstAppActVoicePlaylistsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar customBar;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final LinearLayout llAllPlayList;

  private MstAppActVoicePlaylistsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBar customBar, @NonNull FrameLayout flTop,
      @NonNull LinearLayout llAllPlayList) {
    this.rootView = rootView;
    this.customBar = customBar;
    this.flTop = flTop;
    this.llAllPlayList = llAllPlayList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppActVoicePlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActVoicePlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes LayoutInflater return the layout root itself, which bind
    // needs. Attaching is done by hand below and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.mst_app_act_voice_playlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppActVoicePlaylistsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The checks run in the order customBar, flTop, llAllPlayList. A null result breaks here with
    // id still set to that view's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.llAllPlayList;
      LinearLayout llAllPlayList = ViewBindings.findChildViewById(rootView, id);
      if (llAllPlayList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a RelativeLayout.
      return new MstAppActVoicePlaylistsBinding((RelativeLayout) rootView, customBar, flTop,
          llAllPlayList);
    }
    // Converts the id held at the break into its resource name, so the error names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
