/*
 * Binds the fragment_main layout, rooted at a LinearLayout, to two Buttons. inflate builds the
 * tree and bind looks up btn_s_me, then btn_t_me, throwing an exception that names the first ID it
 * cannot find.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSMe;

  @NonNull
  public final Button btnTMe;

  /**
   * Called only from bind, after both lookups returned non-null views.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnSMe,
      @NonNull Button btnTMe) {
    this.rootView = rootView;
    this.btnSMe = btnSMe;
    this.btnTMe = btnTMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // If btn_s_me is absent, the break leaves id at btn_s_me's value and btn_t_me is never
    // searched for.
    missingId: {
      id = R.id.btn_s_me;
      Button btnSMe = ViewBindings.findChildViewById(rootView, id);
      if (btnSMe == null) {
        break missingId;
      }

      id = R.id.btn_t_me;
      Button btnTMe = ViewBindings.findChildViewById(rootView, id);
      if (btnTMe == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentMainBinding((LinearLayout) rootView, btnSMe, btnTMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
