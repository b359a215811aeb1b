/*
 * Provides typed fields for the fr_daily_sentence layout: back and share images, two nested
 * RelativeLayouts, five text views and a ViewPager. inflate creates the tree and hands it to bind.
 * bind finds each of the ten children in a fixed order and builds the binding only when none is
 * missing. Every field is final, so the binding keeps pointing at the views of the tree it was
 * built from.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.student.R;

public final class FrDailySentenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavBack;

  @NonNull
  public final ImageView imavShare;

  /**
   * A child container found by id, unlike the root, which is reached only through getRoot.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChineseContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEnglishContent;

  @NonNull
  public final TextView tvMonthYear;

  /**
   * The layout must hold an androidx ViewPager under the id viewPager; any other class there makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  private FrDailySentenceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imavBack,
      @NonNull ImageView imavShare, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAuthor,
      @NonNull TextView tvChineseContent, @NonNull TextView tvDay,
      @NonNull TextView tvEnglishContent, @NonNull TextView tvMonthYear,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imavBack = imavBack;
    this.imavShare = imavShare;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.tvAuthor = tvAuthor;
    this.tvChineseContent = tvChineseContent;
    this.tvDay = tvDay;
    this.tvEnglishContent = tvEnglishContent;
    this.tvMonthYear = tvMonthYear;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving placement to the caller.
   */
  @NonNull
  public static FrDailySentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrDailySentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. Attaching afterward with addView keeps
    // bind working on the layout root, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fr_daily_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only a fully populated binding; any absent child ends in an exception rather than a
   * binding with null fields.
   */
  @NonNull
  public static FrDailySentenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imavBack;
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.imavShare;
      ImageView imavShare = ViewBindings.findChildViewById(rootView, id);
      if (imavShare == null) {
        break missingId;
      }

      id = R.id.rlContent;
      // findChildViewById searches the descendants of rootView, so nested containers like this
      // one, and the views inside them, are found from the root.
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvChineseContent;
      TextView tvChineseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseContent == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvEnglishContent;
      TextView tvEnglishContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishContent == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all ten lookups.
      return new FrDailySentenceBinding((RelativeLayout) rootView, imavBack, imavShare, rlContent,
          rlTitle, tvAuthor, tvChineseContent, tvDay, tvEnglishContent, tvMonthYear, viewPager);
    }
    // Turns id into a resource name in the package:type/entry form for the message. For example, a
    // missing tvDay gives a message ending in id/tvDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
