/*
 * Binds the medal screen layout: a LinearLayout root with a CustomBar title and six
 * SimpleDraweeView medal slots, sdvMedal1 to sdvMedal6. inflate builds the tree detached, adds it
 * to the parent only when asked, then calls bind. bind resolves the seven ids one by one, title
 * first and then the medals in numeric order, and returns only when every one is found; otherwise
 * it throws a NullPointerException naming the first absent id. The six medal fields are separate
 * members rather than an array, so callers address each slot by its own name.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.soundmark.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SoundmarkFrgMedalBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, which the layout's root element must be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final SimpleDraweeView sdvMedal1;

  @NonNull
  public final SimpleDraweeView sdvMedal2;

  @NonNull
  public final SimpleDraweeView sdvMedal3;

  @NonNull
  public final SimpleDraweeView sdvMedal4;

  @NonNull
  public final SimpleDraweeView sdvMedal5;

  @NonNull
  public final SimpleDraweeView sdvMedal6;

  /**
   * Parameter order matches the lookup order in bind; all eight references are stored unchanged.
   */
  private SoundmarkFrgMedalBinding(@NonNull LinearLayout rootView, @NonNull CustomBar cbTitle,
      @NonNull SimpleDraweeView sdvMedal1, @NonNull SimpleDraweeView sdvMedal2,
      @NonNull SimpleDraweeView sdvMedal3, @NonNull SimpleDraweeView sdvMedal4,
      @NonNull SimpleDraweeView sdvMedal5, @NonNull SimpleDraweeView sdvMedal6) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.sdvMedal1 = sdvMedal1;
    this.sdvMedal2 = sdvMedal2;
    this.sdvMedal3 = sdvMedal3;
    this.sdvMedal4 = sdvMedal4;
    this.sdvMedal5 = sdvMedal5;
    this.sdvMedal6 = sdvMedal6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no layout params, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching below keeps bind working on the inflated root itself
    // rather than on the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.soundmark_frg_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgMedalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The title bar's id is cb_title while its field is cbTitle; the name in any error message
    // comes from the id.
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.sdvMedal1;
      SimpleDraweeView sdvMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (sdvMedal1 == null) {
        break missingId;
      }

      id = R.id.sdvMedal2;
      SimpleDraweeView sdvMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (sdvMedal2 == null) {
        break missingId;
      }

      id = R.id.sdvMedal3;
      SimpleDraweeView sdvMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (sdvMedal3 == null) {
        break missingId;
      }

      id = R.id.sdvMedal4;
      SimpleDraweeView sdvMedal4 = ViewBindings.findChildViewById(rootView, id);
      if (sdvMedal4 == null) {
        break missingId;
      }

      id = R.id.sdvMedal5;
      SimpleDraweeView sdvMedal5 = ViewBindings.findChildViewById(rootView, id);
      if (sdvMedal5 == null) {
        break missingId;
      }

      // If five medals exist but sdvMedal6 is missing, the bind fails entirely; there is no
      // partial binding with fewer slots.
      id = R.id.sdvMedal6;
      SimpleDraweeView sdvMedal6 = ViewBindings.findChildViewById(rootView, id);
      if (sdvMedal6 == null) {
        break missingId;
      }

      return new SoundmarkFrgMedalBinding((LinearLayout) rootView, cbTitle, sdvMedal1, sdvMedal2,
          sdvMedal3, sdvMedal4, sdvMedal5, sdvMedal6);
    }
    // id holds the last id tried, so the message names exactly the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
