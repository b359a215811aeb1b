/*
 * Binds the explain screen layout, whose RelativeLayout root holds a close button, a
 * SoundmarkSubjectHorizontalProgressBar2 and a NoScrollViewPagerView. inflate creates the tree
 * without attaching, optionally adds it to a parent and passes it to bind. bind resolves the three
 * ids in order and either returns a binding with all fields set or throws, naming the first id not
 * found.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.NoScrollViewPagerView;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.view.SoundmarkSubjectHorizontalProgressBar2;

public final class SoundmarkFrgExplainBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts the root to it, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton iBtnClose;

  @NonNull
  public final SoundmarkSubjectHorizontalProgressBar2 progressBar;

  @NonNull
  public final NoScrollViewPagerView viewPager;

  private SoundmarkFrgExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton iBtnClose, @NonNull SoundmarkSubjectHorizontalProgressBar2 progressBar,
      @NonNull NoScrollViewPagerView viewPager) {
    this.rootView = rootView;
    this.iBtnClose = iBtnClose;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the optional attach happens next and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.soundmark_frg_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgExplainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order iBtnClose, progressBar, viewPager fixes which id an error reports when
    // several are absent.
    missingId: {
      id = R.id.iBtnClose;
      ImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The declared type is taken on trust from the view found; a view with this id but of
      // another class fails with ClassCastException at this assignment.
      SoundmarkSubjectHorizontalProgressBar2 progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPagerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SoundmarkFrgExplainBinding((RelativeLayout) rootView, iBtnClose, progressBar,
          viewPager);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
