/*
 * Binds a list-item layout whose RelativeLayout root holds a send button, a collect checkbox,
 * content and source containers, two text views and two divider views. bind looks up the seven
 * child views in a fixed order and aliases the root as llContentRoot; the first missing view stops
 * it with an exception naming that id. inflate only adds the optional attach step before the same
 * bind.
 */
package cn.com.ll.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ll.call.R;

public final class WkItemKnowledgeContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox cbCollect;

  /**
   * Same object as rootView: bind fills it by casting the root, so it needs no id lookup and
   * always equals getRoot().
   */
  @NonNull
  public final RelativeLayout llContentRoot;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlSource;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Typed as plain View, so any widget class carrying the id satisfies the lookup; only its
   * presence is checked, never its class.
   */
  @NonNull
  public final View vLineLong;

  @NonNull
  public final View vLineShort;

  private WkItemKnowledgeContentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull CheckBox cbCollect, @NonNull RelativeLayout llContentRoot,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlSource,
      @NonNull TextView tvSource, @NonNull TextView tvTranslate, @NonNull View vLineLong,
      @NonNull View vLineShort) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cbCollect = cbCollect;
    this.llContentRoot = llContentRoot;
    this.rlContent = rlContent;
    this.rlSource = rlSource;
    this.tvSource = tvSource;
    this.tvTranslate = tvTranslate;
    this.vLineLong = vLineLong;
    this.vLineShort = vLineShort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkItemKnowledgeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkItemKnowledgeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wk_item_knowledge_content, parent, false);
    // A true attachToParent requires a non-null parent; the add happens before bind, so the item
    // stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkItemKnowledgeContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being searched for when the
      // null check breaks out.
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cbCollect;
      CheckBox cbCollect = ViewBindings.findChildViewById(rootView, id);
      if (cbCollect == null) {
        break missingId;
      }

      // The root is skipped by findChildViewById, so it is taken by casting; a non-RelativeLayout
      // root throws ClassCastException at this point.
      RelativeLayout llContentRoot = (RelativeLayout) rootView;

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_source;
      RelativeLayout rlSource = ViewBindings.findChildViewById(rootView, id);
      if (rlSource == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.vLineLong;
      View vLineLong = ViewBindings.findChildViewById(rootView, id);
      if (vLineLong == null) {
        break missingId;
      }

      id = R.id.vLineShort;
      View vLineShort = ViewBindings.findChildViewById(rootView, id);
      if (vLineShort == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; llContentRoot and the first argument are
      // the same view passed twice.
      return new WkItemKnowledgeContentBinding((RelativeLayout) rootView, btnSend, cbCollect,
          llContentRoot, rlContent, rlSource, tvSource, tvTranslate, vLineLong, vLineShort);
    }
    // For example, if rl_source is missing, btnSend, cbCollect and rlContent are found first, and
    // the message then ends in id/rl_source.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
