/*
 * Wraps one inflated mst_app_frg_playvoice_big_play layout, holding final references to its
 * ConstraintLayout root and seventeen required children: two Guidelines, six image views, a
 * RepeatProgressLayout from this app's widget package, a SimpleDraweeView, five TextViews and two
 * plain Views. inflate builds the tree from the layout resource, and bind resolves each child by
 * id under the root. The constructor runs only after all seventeen lookups succeed, so every
 * public field is non-null for the life of the object.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.repeatprogress.RepeatProgressLayout;

public final class MstAppFrgPlayvoiceBigPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id guide_v_150. Field names here drop the id's underscores and capitalise what
   * follows, so searching the layout for guideV150 finds nothing.
   */
  @NonNull
  public final Guideline guideV150;

  @NonNull
  public final Guideline guideV750;

  /**
   * Typed as AppCompatImageView, unlike the other image fields, so the view at imavClose must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView imavClose;

  @NonNull
  public final ImageView imavCycle;

  @NonNull
  public final ImageView imavNext;

  @NonNull
  public final ImageView imavPlay;

  @NonNull
  public final ImageView imavPre;

  @NonNull
  public final ImageView imavSelectAB;

  /**
   * Named progressBar but typed RepeatProgressLayout; the declared type, not the name, decides
   * what bind accepts at R.id.progressBar.
   */
  @NonNull
  public final RepeatProgressLayout progressBar;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView titleCn;

  @NonNull
  public final TextView titleEn;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvPlaySpeed;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final View vCoverBg;

  @NonNull
  public final View vPlayModeBg;

  private MstAppFrgPlayvoiceBigPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideV150, @NonNull Guideline guideV750,
      @NonNull AppCompatImageView imavClose, @NonNull ImageView imavCycle,
      @NonNull ImageView imavNext, @NonNull ImageView imavPlay, @NonNull ImageView imavPre,
      @NonNull ImageView imavSelectAB, @NonNull RepeatProgressLayout progressBar,
      @NonNull SimpleDraweeView sdvCover, @NonNull TextView titleCn, @NonNull TextView titleEn,
      @NonNull TextView tvAllTime, @NonNull TextView tvPlaySpeed, @NonNull TextView tvProgressTime,
      @NonNull View vCoverBg, @NonNull View vPlayModeBg) {
    this.rootView = rootView;
    this.guideV150 = guideV150;
    this.guideV750 = guideV750;
    this.imavClose = imavClose;
    this.imavCycle = imavCycle;
    this.imavNext = imavNext;
    this.imavPlay = imavPlay;
    this.imavPre = imavPre;
    this.imavSelectAB = imavSelectAB;
    this.progressBar = progressBar;
    this.sdvCover = sdvCover;
    this.titleCn = titleCn;
    this.titleEn = titleEn;
    this.tvAllTime = tvAllTime;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvProgressTime = tvProgressTime;
    this.vCoverBg = vCoverBg;
    this.vPlayModeBg = vPlayModeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppFrgPlayvoiceBigPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no container layout params; the caller adds getRoot() to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgPlayvoiceBigPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. A given parent only provides layout params,
    // and the branch below does the attach.
    View root = inflater.inflate(R.layout.mst_app_frg_playvoice_big_play, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this throws NullPointerException before
      // any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgPlayvoiceBigPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All seventeen lookups share one labeled block: each sets id, searches and breaks on null, so
    // the exception reports just the first gap. For example, if sdvCover and tvAllTime are both
    // missing, nine lookups succeed and the tenth breaks with id = R.id.sdvCover. tvAllTime is
    // never reached.
    missingId: {
      id = R.id.guide_v_150;
      Guideline guideV150 = ViewBindings.findChildViewById(rootView, id);
      if (guideV150 == null) {
        break missingId;
      }

      id = R.id.guide_v_750;
      Guideline guideV750 = ViewBindings.findChildViewById(rootView, id);
      if (guideV750 == null) {
        break missingId;
      }

      id = R.id.imavClose;
      AppCompatImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.imavCycle;
      ImageView imavCycle = ViewBindings.findChildViewById(rootView, id);
      if (imavCycle == null) {
        break missingId;
      }

      id = R.id.imavNext;
      ImageView imavNext = ViewBindings.findChildViewById(rootView, id);
      if (imavNext == null) {
        break missingId;
      }

      id = R.id.imavPlay;
      ImageView imavPlay = ViewBindings.findChildViewById(rootView, id);
      if (imavPlay == null) {
        break missingId;
      }

      id = R.id.imavPre;
      ImageView imavPre = ViewBindings.findChildViewById(rootView, id);
      if (imavPre == null) {
        break missingId;
      }

      id = R.id.imavSelectAB;
      ImageView imavSelectAB = ViewBindings.findChildViewById(rootView, id);
      if (imavSelectAB == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RepeatProgressLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sdvCover;
      SimpleDraweeView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.titleCn;
      TextView titleCn = ViewBindings.findChildViewById(rootView, id);
      if (titleCn == null) {
        break missingId;
      }

      id = R.id.titleEn;
      TextView titleEn = ViewBindings.findChildViewById(rootView, id);
      if (titleEn == null) {
        break missingId;
      }

      id = R.id.tvAllTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvPlaySpeed;
      TextView tvPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.vCoverBg;
      View vCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (vCoverBg == null) {
        break missingId;
      }

      id = R.id.vPlayModeBg;
      View vPlayModeBg = ViewBindings.findChildViewById(rootView, id);
      if (vPlayModeBg == null) {
        break missingId;
      }

      // Arguments are passed by position. If the constructor's parameter order changes, same-typed
      // neighbours such as the five TextViews would be swapped silently, since the compiler only
      // catches type mismatches.
      return new MstAppFrgPlayvoiceBigPlayBinding((ConstraintLayout) rootView, guideV150,
          guideV750, imavClose, imavCycle, imavNext, imavPlay, imavPre, imavSelectAB, progressBar,
          sdvCover, titleCn, titleEn, tvAllTime, tvPlaySpeed, tvProgressTime, vCoverBg, vPlayModeBg);
    }
    // getResourceName gives the readable package:id/entry form of the id's name rather than the
    // field's. For example, the message ends in id/guide_v_150 when the first guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
