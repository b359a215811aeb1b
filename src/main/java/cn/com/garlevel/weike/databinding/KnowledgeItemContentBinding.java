/*
 * Binds the knowledge_item_content layout, whose RelativeLayout root is itself one of the named
 * views. bind takes the root as llContentRoot directly, then finds six descendants by id and fails
 * on the first absent one. Both rootView and llContentRoot end up referring to the same object, so
 * getRoot and llContentRoot are interchangeable.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

public final class KnowledgeItemContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same instance as rootView, not a separate child view.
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

  @NonNull
  public final View vLineLong;

  @NonNull
  public final View vLineShort;

  /**
   * Receives the root twice, as rootView and llContentRoot.
   */
  private KnowledgeItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llContentRoot, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlSource, @NonNull TextView tvSource, @NonNull TextView tvTranslate,
      @NonNull View vLineLong, @NonNull View vLineShort) {
    this.rootView = rootView;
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
  public static KnowledgeItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root, which it needs because the root
    // doubles as llContentRoot.
    View root = inflater.inflate(R.layout.knowledge_item_content, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeItemContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is taken as this view instead of being searched for among its descendants; this
      // cast runs before any lookup, so a non-RelativeLayout root fails here with a
      // ClassCastException.
      RelativeLayout llContentRoot = (RelativeLayout) rootView;

      id = R.id.rlContent;
      // From here on the search covers only views below the root.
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
        // vLineLong and vLineShort are plain View fields, so any view class under those ids
        // satisfies the lookup.
        break missingId;
      }

      id = R.id.vLineShort;
      View vLineShort = ViewBindings.findChildViewById(rootView, id);
      if (vLineShort == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in llContentRoot.
      return new KnowledgeItemContentBinding((RelativeLayout) rootView, llContentRoot, rlContent,
          rlSource, tvSource, tvTranslate, vLineLong, vLineShort);
    }
    // getResourceName throws Resources.NotFoundException if the id is not known to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
