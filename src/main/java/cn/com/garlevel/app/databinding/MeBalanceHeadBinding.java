/*
 * Inflates the balance header layout and keeps its LinearLayout root and one TextView for the
 * balance. Instances come only from bind, reached directly or through either inflate overload, and
 * bind throws rather than return a partly filled binding.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class MeBalanceHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlance;

  private MeBalanceHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlance) {
    this.rootView = rootView;
    this.tvBlance = tvBlance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeBalanceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeBalanceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_balance_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeBalanceHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path below can report which view was missing,
      // here tv_blance.
      id = R.id.tv_blance;
      TextView tvBlance = ViewBindings.findChildViewById(rootView, id);
      if (tvBlance == null) {
        break missingId;
      }

      return new MeBalanceHeadBinding((LinearLayout) rootView, tvBlance);
    }
    // getResourceName yields the id's readable resource name, so the exception message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
