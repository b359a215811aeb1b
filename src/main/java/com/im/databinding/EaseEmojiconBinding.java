/*
 * Binds the emoji panel layout: inflate creates the view tree, then bind resolves the one required
 * child, a ViewPager, and wraps it with the root. The root LinearLayout is exposed twice, as the
 * private root and as llFaceContainer, both holding the same object. A missing pager stops
 * construction with a NullPointerException naming the resource.
 */
package com.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.im.R;

public final class EaseEmojiconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFaceContainer;

  @NonNull
  public final ViewPager vPager;

  private EaseEmojiconBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFaceContainer, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.llFaceContainer = llFaceContainer;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseEmojiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseEmojiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_emojicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseEmojiconBinding bind(@NonNull View rootView) {
    // The face container is the root itself, so no lookup is needed, and the cast fails with
    // ClassCastException if the root is another type.
    LinearLayout llFaceContainer = (LinearLayout) rootView;

    // Breaking out of missingId reports the id that was not found.
    int id;
    missingId: {
      id = R.id.vPager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      return new EaseEmojiconBinding((LinearLayout) rootView,
          llFaceContainer,
          vPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
