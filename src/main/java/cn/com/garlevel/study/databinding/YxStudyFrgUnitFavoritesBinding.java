/*
 * Inflates or binds the yx_study_frg_unit_favorites layout and keeps its ConstraintLayout root
 * with six child views, including a Guideline, a ViewPager and a plain View. inflate always routes
 * through bind, which checks the children in a fixed order and either builds the holder with all
 * of them or throws naming the first one it could not find. Once an instance exists, its fields
 * never change and none of them is null.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.study.R;

public final class YxStudyFrgUnitFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineV500;

  @NonNull
  public final ImageView imavBack;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final View vTabBg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private YxStudyFrgUnitFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineV500, @NonNull ImageView imavBack, @NonNull TextView tvSentence,
      @NonNull TextView tvWord, @NonNull View vTabBg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.guideLineV500 = guideLineV500;
    this.imavBack = imavBack;
    this.tvSentence = tvSentence;
    this.tvWord = tvWord;
    this.vTabBg = vTabBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgUnitFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes cannot be resolved against a container, so
    // whoever adds this view later supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgUnitFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout root itself rather
    // than the parent; the root is then attached by hand only when asked.
    View root = inflater.inflate(R.layout.yx_study_frg_unit_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgUnitFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes right before its lookup, so breaking out leaves id on the
    // failing view. For example, if imavBack and viewPager are both missing, the second check
    // breaks with id equal to R.id.imavBack, and the later checks never run.
    missingId: {
      id = R.id.guide_line_v_500;
      Guideline guideLineV500 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV500 == null) {
        break missingId;
      }

      id = R.id.imavBack;
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.tvSentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.vTabBg;
      View vTabBg = ViewBindings.findChildViewById(rootView, id);
      if (vTabBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind needs the root of this layout; a root of any
      // other type fails here with a ClassCastException.
      return new YxStudyFrgUnitFavoritesBinding((ConstraintLayout) rootView, guideLineV500, imavBack,
          tvSentence, tvWord, vTabBg, viewPager);
    }
    // The resource name is resolved only on this failure path, so a successful bind does no name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
