/*
 * Binds the views of the activity_bundling_list layout to typed fields so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind, which looks up ten child views by id in a fixed order and passes them all to the
 * private constructor. The finished object holds only final references, and getRoot returns the
 * RelativeLayout root. A layout that lacks any of the ten ids makes bind throw instead of
 * returning a partly filled object.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.weike.R;

/**
 * Instances exist only through bind, so every public field refers to a view found under the same
 * root.
 */
public final class ActivityBundlingListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which overrides ViewBinding with the narrower
   * RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnLeftBtn;

  @NonNull
  public final RecyclerView bundingRecyclerView;

  @NonNull
  public final CustomRefresh bundingRefresh;

  @NonNull
  public final RelativeLayout commonHeadContainer;

  @NonNull
  public final TextView tvAdvancedTitle;

  @NonNull
  public final TextView tvIntermediateTitle;

  @NonNull
  public final TextView tvIntroductoryTitle;

  @NonNull
  public final View vAdvancedLine;

  @NonNull
  public final View vIntermediateLine;

  @NonNull
  public final View vIntroductoryLine;

  /**
   * Private so that bind is the only way in; it copies the arguments unchanged and does no checks
   * of its own, relying on bind having already rejected nulls.
   */
  private ActivityBundlingListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnLeftBtn, @NonNull RecyclerView bundingRecyclerView,
      @NonNull CustomRefresh bundingRefresh, @NonNull RelativeLayout commonHeadContainer,
      @NonNull TextView tvAdvancedTitle, @NonNull TextView tvIntermediateTitle,
      @NonNull TextView tvIntroductoryTitle, @NonNull View vAdvancedLine,
      @NonNull View vIntermediateLine, @NonNull View vIntroductoryLine) {
    this.rootView = rootView;
    this.btnLeftBtn = btnLeftBtn;
    this.bundingRecyclerView = bundingRecyclerView;
    this.bundingRefresh = bundingRefresh;
    this.commonHeadContainer = commonHeadContainer;
    this.tvAdvancedTitle = tvAdvancedTitle;
    this.tvIntermediateTitle = tvIntermediateTitle;
    this.tvIntroductoryTitle = tvIntroductoryTitle;
    this.vAdvancedLine = vAdvancedLine;
    this.vIntermediateLine = vIntermediateLine;
    this.vIntroductoryLine = vIntroductoryLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBundlingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBundlingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, which
    // bind needs, and the parent only supplies layout parameters; attaching, if asked for, happens
    // in the next step via addView.
    View root = inflater.inflate(R.layout.activity_bundling_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBundlingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is declared outside the labelled block so that after any break it still holds the id
    // whose lookup failed; lookups run in this order and the first missing view ends the block, so
    // later ids are never checked.
    missingId: {
      id = R.id.btn_left_btn;
      // findChildViewById searches below rootView and the result is cast to the declared type; a
      // view with this id but a different class fails with ClassCastException rather than null.
      ImageButton btnLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftBtn == null) {
        break missingId;
      }

      id = R.id.bunding_recyclerView;
      RecyclerView bundingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bundingRecyclerView == null) {
        break missingId;
      }

      id = R.id.bunding_refresh;
      CustomRefresh bundingRefresh = ViewBindings.findChildViewById(rootView, id);
      if (bundingRefresh == null) {
        break missingId;
      }

      id = R.id.common_head_container;
      RelativeLayout commonHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonHeadContainer == null) {
        break missingId;
      }

      id = R.id.tv_advanced_title;
      TextView tvAdvancedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedTitle == null) {
        break missingId;
      }

      id = R.id.tv_intermediate_title;
      TextView tvIntermediateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntermediateTitle == null) {
        break missingId;
      }

      id = R.id.tv_introductory_title;
      TextView tvIntroductoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductoryTitle == null) {
        break missingId;
      }

      id = R.id.v_advanced_line;
      View vAdvancedLine = ViewBindings.findChildViewById(rootView, id);
      if (vAdvancedLine == null) {
        break missingId;
      }

      id = R.id.v_intermediate_line;
      View vIntermediateLine = ViewBindings.findChildViewById(rootView, id);
      if (vIntermediateLine == null) {
        break missingId;
      }

      id = R.id.v_introductory_line;
      View vIntroductoryLine = ViewBindings.findChildViewById(rootView, id);
      if (vIntroductoryLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast needs the layout root to be a
      // RelativeLayout, otherwise ClassCastException.
      return new ActivityBundlingListBinding((RelativeLayout) rootView, btnLeftBtn,
          bundingRecyclerView, bundingRefresh, commonHeadContainer, tvAdvancedTitle,
          tvIntermediateTitle, tvIntroductoryTitle, vAdvancedLine, vIntermediateLine,
          vIntroductoryLine);
    }
    // Turns the failed numeric id into its full resource name, e.g. a layout without
    // bunding_refresh gives a message ending in id/bunding_refresh, after btn_left_btn and
    // bunding_recyclerView were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
