/*
 * Gives typed access to the views of the word-choice layout: a small-title block, a voice playback
 * bar, four Fresco image views and a click view. inflate creates the layout and calls bind. bind
 * finds each child by ID in a fixed order and passes them to the private constructor, or throws
 * naming the first ID that could not be found. The title block is bound through its own binding
 * class inside that call.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.oraltest.PlayVoiceBarLayout;

/**
 * 单词选择
 */
public final class MstAppOralTestFrgWordChoiceBinding implements ViewBinding {
  /**
   * Root ConstraintLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included small-title layout, made by its own bind from the view under this ID.
   */
  @NonNull
  public final MstAppOralTestItemSmallTitleBinding commonSmallTitle;

  @NonNull
  public final PlayVoiceBarLayout playVoiceBar;

  /**
   * The four picture views are independent fields with their own IDs. bind requires all four, so a
   * layout with fewer fails to bind.
   */
  @NonNull
  public final SimpleDraweeView sdvPic1;

  @NonNull
  public final SimpleDraweeView sdvPic2;

  @NonNull
  public final SimpleDraweeView sdvPic3;

  @NonNull
  public final SimpleDraweeView sdvPic4;

  @NonNull
  public final View vScreenClick;

  /**
   * Only bind calls this, and only after all seven children were found.
   */
  private MstAppOralTestFrgWordChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MstAppOralTestItemSmallTitleBinding commonSmallTitle,
      @NonNull PlayVoiceBarLayout playVoiceBar, @NonNull SimpleDraweeView sdvPic1,
      @NonNull SimpleDraweeView sdvPic2, @NonNull SimpleDraweeView sdvPic3,
      @NonNull SimpleDraweeView sdvPic4, @NonNull View vScreenClick) {
    this.rootView = rootView;
    this.commonSmallTitle = commonSmallTitle;
    this.playVoiceBar = playVoiceBar;
    this.sdvPic1 = sdvPic1;
    this.sdvPic2 = sdvPic2;
    this.sdvPic3 = sdvPic3;
    this.sdvPic4 = sdvPic4;
    this.vScreenClick = vScreenClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppOralTestFrgWordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppOralTestFrgWordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only provides layout params. Attaching is done
    // manually below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_oral_test_frg_word_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppOralTestFrgWordChoiceBinding bind(@NonNull View rootView) {
    // Because id is assigned before every search, a break leaves it on the missing view's ID. For
    // example, if sdvPic3 is absent, id is R.id.sdvPic3, and sdvPic4 and vScreenClick are not
    // looked up.
    int id;
    missingId: {
      id = R.id.commonSmallTitle;
      View commonSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSmallTitle == null) {
        break missingId;
      }
      // This nested bind validates the title layout's own children and can throw before any later
      // view here is checked.
      MstAppOralTestItemSmallTitleBinding binding_commonSmallTitle = MstAppOralTestItemSmallTitleBinding.bind(commonSmallTitle);

      id = R.id.playVoiceBar;
      PlayVoiceBarLayout playVoiceBar = ViewBindings.findChildViewById(rootView, id);
      if (playVoiceBar == null) {
        break missingId;
      }

      id = R.id.sdvPic1;
      SimpleDraweeView sdvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic1 == null) {
        break missingId;
      }

      id = R.id.sdvPic2;
      SimpleDraweeView sdvPic2 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic2 == null) {
        break missingId;
      }

      id = R.id.sdvPic3;
      SimpleDraweeView sdvPic3 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic3 == null) {
        break missingId;
      }

      id = R.id.sdvPic4;
      SimpleDraweeView sdvPic4 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic4 == null) {
        break missingId;
      }

      id = R.id.vScreenClick;
      View vScreenClick = ViewBindings.findChildViewById(rootView, id);
      if (vScreenClick == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new MstAppOralTestFrgWordChoiceBinding((ConstraintLayout) rootView,
          binding_commonSmallTitle, playVoiceBar, sdvPic1, sdvPic2, sdvPic3, sdvPic4, vScreenClick);
    }
    // getResourceName yields a readable form such as package:id/sdvPic3, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
