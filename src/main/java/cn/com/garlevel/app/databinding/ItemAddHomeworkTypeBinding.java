/*
 * Maps the item_add_homework_type layout onto typed fields: a LinearLayout, three RelativeLayouts
 * and two plain Views. inflate builds the tree from the layout and calls bind. bind looks up the
 * six children by id in declaration order and throws as soon as one is absent, so a returned
 * binding always holds all of them.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class ItemAddHomeworkTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddContentType;

  @NonNull
  public final RelativeLayout rlAddPic;

  @NonNull
  public final RelativeLayout rlAddText;

  @NonNull
  public final RelativeLayout rlAddVoice;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Reached only through bind, after all six lookups have returned non-null views.
   */
  private ItemAddHomeworkTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddContentType, @NonNull RelativeLayout rlAddPic,
      @NonNull RelativeLayout rlAddText, @NonNull RelativeLayout rlAddVoice, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.llAddContentType = llAddContentType;
    this.rlAddPic = rlAddPic;
    this.rlAddText = rlAddText;
    this.rlAddVoice = rlAddVoice;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddHomeworkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddHomeworkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, while parent still shapes the layout params the
    // inflater creates.
    View root = inflater.inflate(R.layout.item_add_homework_type, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddHomeworkTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order. If both rlAddText and vLine2 are missing, only
      // rlAddText is reported, because the first failure ends the block.
      id = R.id.llAddContentType;
      LinearLayout llAddContentType = ViewBindings.findChildViewById(rootView, id);
      if (llAddContentType == null) {
        break missingId;
      }

      id = R.id.rlAddPic;
      RelativeLayout rlAddPic = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPic == null) {
        break missingId;
      }

      id = R.id.rlAddText;
      RelativeLayout rlAddText = ViewBindings.findChildViewById(rootView, id);
      if (rlAddText == null) {
        break missingId;
      }

      id = R.id.rlAddVoice;
      RelativeLayout rlAddVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlAddVoice == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the given view tree is not a RelativeLayout.
      return new ItemAddHomeworkTypeBinding((RelativeLayout) rootView, llAddContentType, rlAddPic,
          rlAddText, rlAddVoice, vLine1, vLine2);
    }
    // getResourceName turns the numeric id left in id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
