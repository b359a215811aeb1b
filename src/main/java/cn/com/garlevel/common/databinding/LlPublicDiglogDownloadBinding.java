/*
 * Binds the ll_public_diglog_download layout to three typed fields under a RelativeLayout root: a
 * button, a HorizontalProgressBar and a text view. inflate creates the view tree and passes it to
 * bind. bind finds all three children by ID before calling the private constructor, and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.widget.download.HorizontalProgressBar;

public final class LlPublicDiglogDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReAction;

  /**
   * Must be a HorizontalProgressBar in the XML; the lookup result is cast to that type when
   * assigned in bind.
   */
  @NonNull
  public final HorizontalProgressBar soundmarkBar;

  @NonNull
  public final TextView tvTitle;

  private LlPublicDiglogDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReAction, @NonNull HorizontalProgressBar soundmarkBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReAction = btnReAction;
    this.soundmarkBar = soundmarkBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlPublicDiglogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlPublicDiglogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that attaching happens only in the explicit addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ll_public_diglog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlPublicDiglogDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being searched, so after a break it holds the first absent one. A tree
    // lacking both soundmarkBar and tvTitle reports soundmarkBar.
    missingId: {
      id = R.id.btnReAction;
      Button btnReAction = ViewBindings.findChildViewById(rootView, id);
      if (btnReAction == null) {
        break missingId;
      }

      id = R.id.soundmarkBar;
      HorizontalProgressBar soundmarkBar = ViewBindings.findChildViewById(rootView, id);
      if (soundmarkBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException.
      return new LlPublicDiglogDownloadBinding((RelativeLayout) rootView, btnReAction,
          soundmarkBar, tvTitle);
    }
    // Resolves the ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
