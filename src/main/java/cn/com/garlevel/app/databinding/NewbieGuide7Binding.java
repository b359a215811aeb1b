/*
 * Inflates the newbie_guide7 layout and holds only its LinearLayout root; no child view is
 * referenced. bind does not look up ids, so any LinearLayout is accepted.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garlevel.app.R;

public final class NewbieGuide7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewbieGuide7Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieGuide7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieGuide7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newbie_guide7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieGuide7Binding bind(@NonNull View rootView) {
    // A null view is turned into a NullPointerException naming rootView; inflate always provides a
    // view, so only direct bind calls can fail here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a LinearLayout.
    return new NewbieGuide7Binding((LinearLayout) rootView);
  }
}
