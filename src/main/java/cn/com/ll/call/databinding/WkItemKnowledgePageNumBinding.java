/*
 * Binds a small layout: a LinearLayout root around a single required TextView. inflate leads into
 * bind, which returns the binding or throws if that TextView is not present.
 */
package cn.com.ll.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ll.call.R;

public final class WkItemKnowledgePageNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPageNum;

  private WkItemKnowledgePageNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPageNum) {
    this.rootView = rootView;
    this.tvPageNum = tvPageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkItemKnowledgePageNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkItemKnowledgePageNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null, and the
    // root is added before bind runs.
    View root = inflater.inflate(R.layout.wk_item_knowledge_page_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkItemKnowledgePageNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view; a null result sets id on the failure path and breaks to the error
      // below.
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, R.id.tvPageNum);
      if (tvPageNum == null) {
        id = R.id.tvPageNum;
        break missingId;
      }
      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new WkItemKnowledgePageNumBinding((LinearLayout) rootView, tvPageNum);
    }
    // Only reachable after the tvPageNum lookup failed, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
