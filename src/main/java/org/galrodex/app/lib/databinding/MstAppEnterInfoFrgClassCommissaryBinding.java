/*
 * Collects typed references for a ConstraintLayout-rooted layout with three buttons, an ExoPlayer
 * PlayerView, a ScrollView, a TextView, a View field vScreenClick and an included section wrapped
 * in MstAppEnterInfoItemSmallTitleBinding. inflate builds the tree and delegates to bind. bind
 * searches for the eight children in a fixed order and wraps the included view in its own binding
 * as soon as it is found. The first absent ID ends the search with a NullPointerException naming
 * it, so the constructor only ever receives found views.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import org.galrodex.app.lib.R;

public final class MstAppEnterInfoFrgClassCommissaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelect1;

  @NonNull
  public final Button btnSelect2;

  @NonNull
  public final Button btnStart;

  /**
   * Nested binding for the included section; its inner views are accessed through it rather than
   * through fields here.
   */
  @NonNull
  public final MstAppEnterInfoItemSmallTitleBinding commonSmallTitle;

  /**
   * PlayerView comes from the ExoPlayer UI library; this class only holds the reference, and any
   * player setup is left to callers.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final View vScreenClick;

  /**
   * Private; the argument order must match the call at the end of bind, which passes the nested
   * binding in the fourth position.
   */
  private MstAppEnterInfoFrgClassCommissaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelect1, @NonNull Button btnSelect2, @NonNull Button btnStart,
      @NonNull MstAppEnterInfoItemSmallTitleBinding commonSmallTitle,
      @NonNull PlayerView playerView, @NonNull ScrollView scrollView,
      @NonNull TextView tvSmallTitle, @NonNull View vScreenClick) {
    this.rootView = rootView;
    this.btnSelect1 = btnSelect1;
    this.btnSelect2 = btnSelect2;
    this.btnStart = btnStart;
    this.commonSmallTitle = commonSmallTitle;
    this.playerView = playerView;
    this.scrollView = scrollView;
    this.tvSmallTitle = tvSmallTitle;
    this.vScreenClick = vScreenClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppEnterInfoFrgClassCommissaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppEnterInfoFrgClassCommissaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the view is attached below when attachToParent is
    // true, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.mst_app_enter_info_frg_class_commissary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppEnterInfoFrgClassCommissaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break carries the failing ID out of the block. For
    // example, if the three buttons are found but commonSmallTitle is not, the message names
    // commonSmallTitle and no nested binding is created.
    missingId: {
      id = R.id.btnSelect1;
      Button btnSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect1 == null) {
        break missingId;
      }

      id = R.id.btnSelect2;
      Button btnSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect2 == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.commonSmallTitle;
      View commonSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSmallTitle == null) {
        break missingId;
      }
      // Runs right after the included view is found, so the nested binding exists before
      // playerView, scrollView and the rest are searched for.
      MstAppEnterInfoItemSmallTitleBinding binding_commonSmallTitle = MstAppEnterInfoItemSmallTitleBinding.bind(commonSmallTitle);

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.vScreenClick;
      View vScreenClick = ViewBindings.findChildViewById(rootView, id);
      if (vScreenClick == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root element to be one, or a
      // ClassCastException is raised after all lookups succeed.
      return new MstAppEnterInfoFrgClassCommissaryBinding((ConstraintLayout) rootView, btnSelect1,
          btnSelect2, btnStart, binding_commonSmallTitle, playerView, scrollView, tvSmallTitle,
          vScreenClick);
    }
    // Only reachable by a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
