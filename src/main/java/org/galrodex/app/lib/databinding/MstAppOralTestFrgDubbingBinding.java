/*
 * Binds the dubbing fragment layout, a ConstraintLayout root holding a submit Button, an included
 * small-title layout, a RecyclerView, a plain View named vScreenClick and a playerbase
 * BaseVideoView. inflate creates the tree unattached, adds it to the parent when asked, and calls
 * bind. bind finds the five ids in order and wraps the included title in its own binding. It
 * throws a NullPointerException naming the first id it cannot find.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kk.taurus.playerbase.widget.BaseVideoView;

import org.galrodex.app.lib.R;

public final class MstAppOralTestFrgDubbingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * This holds the binding of the included title layout; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final MstAppOralTestItemSmallTitleBinding commonSmallTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final View vScreenClick;

  @NonNull
  public final BaseVideoView videoView;

  private MstAppOralTestFrgDubbingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull MstAppOralTestItemSmallTitleBinding commonSmallTitle,
      @NonNull RecyclerView recyclerview, @NonNull View vScreenClick,
      @NonNull BaseVideoView videoView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commonSmallTitle = commonSmallTitle;
    this.recyclerview = recyclerview;
    this.vScreenClick = vScreenClick;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppOralTestFrgDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppOralTestFrgDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.mst_app_oral_test_frg_dubbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppOralTestFrgDubbingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets which id is reported when several are missing. For example, if
    // recyclerview and videoView are both absent, only recyclerview is named.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.commonSmallTitle;
      // The included layout's root is fetched as a plain View and then wrapped on the next line.
      View commonSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSmallTitle == null) {
        break missingId;
      }
      // The wrapping happens before recyclerview is looked up, so the nested bind runs even if a
      // later lookup then fails.
      MstAppOralTestItemSmallTitleBinding binding_commonSmallTitle = MstAppOralTestItemSmallTitleBinding.bind(commonSmallTitle);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.vScreenClick;
      View vScreenClick = ViewBindings.findChildViewById(rootView, id);
      if (vScreenClick == null) {
        break missingId;
      }

      id = R.id.videoView;
      BaseVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and the nested title binding replaces the raw
      // included view in the constructor.
      return new MstAppOralTestFrgDubbingBinding((ConstraintLayout) rootView, btnSubmit,
          binding_commonSmallTitle, recyclerview, vScreenClick, videoView);
    }
    // The numeric id is turned into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
