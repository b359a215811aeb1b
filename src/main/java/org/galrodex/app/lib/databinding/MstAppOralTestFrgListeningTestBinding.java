/*
 * Binds the listening-test fragment layout, a ConstraintLayout root holding an included
 * small-title layout, a LinearLayout, a PlayVoiceBarLayout, a TextView and a plain View named
 * vScreenClick. inflate builds the tree without attaching, adds it to the parent when
 * attachToParent is true, and then calls bind. bind checks five ids in a fixed order and wraps the
 * included title in its own binding. It either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first missing id.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.oraltest.PlayVoiceBarLayout;

public final class MstAppOralTestFrgListeningTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the binding of the included title layout rather than a View; use getRoot() on it
   * for the view.
   */
  @NonNull
  public final MstAppOralTestItemSmallTitleBinding commonSmallTitle;

  @NonNull
  public final LinearLayout llBottomChoose;

  @NonNull
  public final PlayVoiceBarLayout playVoiceBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vScreenClick;

  private MstAppOralTestFrgListeningTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MstAppOralTestItemSmallTitleBinding commonSmallTitle,
      @NonNull LinearLayout llBottomChoose, @NonNull PlayVoiceBarLayout playVoiceBar,
      @NonNull TextView tvContent, @NonNull View vScreenClick) {
    this.rootView = rootView;
    this.commonSmallTitle = commonSmallTitle;
    this.llBottomChoose = llBottomChoose;
    this.playVoiceBar = playVoiceBar;
    this.tvContent = tvContent;
    this.vScreenClick = vScreenClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppOralTestFrgListeningTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppOralTestFrgListeningTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. The parent is
    // used only for layout params until the manual attach below.
    View root = inflater.inflate(R.layout.mst_app_oral_test_frg_listening_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppOralTestFrgListeningTestBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this block on a null result. Returning from inside is the only
    // success path, so code after the block always handles a missing view.
    missingId: {
      id = R.id.commonSmallTitle;
      // The included title is found first, as a plain View, because it is the root of a separately
      // bound layout.
      View commonSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSmallTitle == null) {
        break missingId;
      }
      // The nested binding is created immediately, before llBottomChoose and the remaining ids are
      // checked.
      MstAppOralTestItemSmallTitleBinding binding_commonSmallTitle = MstAppOralTestItemSmallTitleBinding.bind(commonSmallTitle);

      id = R.id.llBottomChoose;
      LinearLayout llBottomChoose = ViewBindings.findChildViewById(rootView, id);
      if (llBottomChoose == null) {
        break missingId;
      }

      // PlayVoiceBarLayout is a widget from this app's own oraltest package and must carry this id
      // in the layout.
      id = R.id.playVoiceBar;
      PlayVoiceBarLayout playVoiceBar = ViewBindings.findChildViewById(rootView, id);
      if (playVoiceBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vScreenClick;
      View vScreenClick = ViewBindings.findChildViewById(rootView, id);
      if (vScreenClick == null) {
        break missingId;
      }

      // All five lookups have succeeded; the cast assumes a ConstraintLayout root and throws
      // ClassCastException for any other root type.
      return new MstAppOralTestFrgListeningTestBinding((ConstraintLayout) rootView,
          binding_commonSmallTitle, llBottomChoose, playVoiceBar, tvContent, vScreenClick);
    }
    // id still holds the lookup that failed, and it is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
