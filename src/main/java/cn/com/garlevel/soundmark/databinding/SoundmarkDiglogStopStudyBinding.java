/*
 * Binds the three buttons of the soundmark_diglog_stop_study layout, whose root is a
 * RelativeLayout. inflate builds the tree and defers to bind. bind checks btnExitStudy,
 * btnGoOnStudy and btnReStudy in that order and throws on the first one it cannot find; otherwise
 * it returns an instance whose fields all hold found views.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;

public final class SoundmarkDiglogStopStudyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExitStudy;

  @NonNull
  public final Button btnGoOnStudy;

  @NonNull
  public final Button btnReStudy;

  /**
   * Private; bind is its only caller, and calls it only after all three lookups have succeeded.
   */
  private SoundmarkDiglogStopStudyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExitStudy, @NonNull Button btnGoOnStudy, @NonNull Button btnReStudy) {
    this.rootView = rootView;
    this.btnExitStudy = btnExitStudy;
    this.btnGoOnStudy = btnGoOnStudy;
    this.btnReStudy = btnReStudy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkDiglogStopStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkDiglogStopStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only provides layout parameters here,
    // and attaching is done below with addView.
    View root = inflater.inflate(R.layout.soundmark_diglog_stop_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkDiglogStopStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves id holding the button that was not found. For example, it holds
    // R.id.btnGoOnStudy when only btnExitStudy exists, and btnReStudy is then never looked up.
    missingId: {
      id = R.id.btnExitStudy;
      Button btnExitStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnExitStudy == null) {
        break missingId;
      }

      id = R.id.btnGoOnStudy;
      Button btnGoOnStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOnStudy == null) {
        break missingId;
      }

      id = R.id.btnReStudy;
      Button btnReStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnReStudy == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout; any other root type fails this cast.
      return new SoundmarkDiglogStopStudyBinding((RelativeLayout) rootView, btnExitStudy,
          btnGoOnStudy, btnReStudy);
    }
    // If id named no resource in rootView's resources, getResourceName would throw
    // Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
