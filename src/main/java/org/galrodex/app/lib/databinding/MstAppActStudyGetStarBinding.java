/*
 * Gives callers typed, final references to a ConstraintLayout root and 36 child views of the
 * mst_app_act_study_get_star layout: two buttons, 14 guidelines, a close icon, five star images,
 * 12 text views and two plain views. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each child by id and passes them all to the private constructor, so bind is
 * the only place an instance is created. A binding either holds every view or is never returned,
 * because bind throws at the first id it cannot find.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppActStudyGetStarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null on a returned binding,
   * since bind will not build one while any lookup is null.
   */
  @NonNull
  public final Button btnBackIndex;

  @NonNull
  public final Button btnReStudy;

  /**
   * Guideline fields are only stored here; nothing in this class reads or moves their positions.
   */
  @NonNull
  public final Guideline guideH273;

  @NonNull
  public final Guideline guideH560;

  @NonNull
  public final Guideline guideH925;

  @NonNull
  public final Guideline guideV150;

  @NonNull
  public final Guideline guideV247;

  @NonNull
  public final Guideline guideV287;

  @NonNull
  public final Guideline guideV393;

  @NonNull
  public final Guideline guideV433;

  @NonNull
  public final Guideline guideV500;

  @NonNull
  public final Guideline guideV566;

  @NonNull
  public final Guideline guideV606;

  @NonNull
  public final Guideline guideV713;

  @NonNull
  public final Guideline guideV753;

  @NonNull
  public final Guideline guideV850;

  /**
   * Typed as AppCompatImageView, unlike the star images, so a view of another class under this id
   * makes bind fail with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final AppCompatImageView imavClose;

  /**
   * The star images are five separate fields numbered 1 to 5; nothing here groups them.
   */
  @NonNull
  public final ImageView imavStar1;

  @NonNull
  public final ImageView imavStar2;

  @NonNull
  public final ImageView imavStar3;

  @NonNull
  public final ImageView imavStar4;

  @NonNull
  public final ImageView imavStar5;

  /**
   * Fields are bound once and never looked up again, so if a view is later replaced in the tree,
   * the field still points at the old one.
   */
  @NonNull
  public final TextView tvCenterCount;

  @NonNull
  public final TextView tvCenterCount2;

  @NonNull
  public final TextView tvCenterFlag;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvRecordCount2;

  @NonNull
  public final TextView tvRecordCountFlag;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvStudyTime21;

  @NonNull
  public final TextView tvStudyTimeFlag;

  @NonNull
  public final TextView tvTitle;

  /**
   * vBg and vLine are typed as plain View, so any view class under these ids satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind; it stores each argument without checks and relies
   * on bind having rejected nulls.
   */
  private MstAppActStudyGetStarBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBackIndex,
      @NonNull Button btnReStudy, @NonNull Guideline guideH273, @NonNull Guideline guideH560,
      @NonNull Guideline guideH925, @NonNull Guideline guideV150, @NonNull Guideline guideV247,
      @NonNull Guideline guideV287, @NonNull Guideline guideV393, @NonNull Guideline guideV433,
      @NonNull Guideline guideV500, @NonNull Guideline guideV566, @NonNull Guideline guideV606,
      @NonNull Guideline guideV713, @NonNull Guideline guideV753, @NonNull Guideline guideV850,
      @NonNull AppCompatImageView imavClose, @NonNull ImageView imavStar1,
      @NonNull ImageView imavStar2, @NonNull ImageView imavStar3, @NonNull ImageView imavStar4,
      @NonNull ImageView imavStar5, @NonNull TextView tvCenterCount, @NonNull TextView tvCenterCount2,
      @NonNull TextView tvCenterFlag, @NonNull TextView tvCongratulation,
      @NonNull TextView tvRecordCount, @NonNull TextView tvRecordCount2,
      @NonNull TextView tvRecordCountFlag, @NonNull TextView tvStar, @NonNull TextView tvStudyTime,
      @NonNull TextView tvStudyTime21, @NonNull TextView tvStudyTimeFlag, @NonNull TextView tvTitle,
      @NonNull View vBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnBackIndex = btnBackIndex;
    this.btnReStudy = btnReStudy;
    this.guideH273 = guideH273;
    this.guideH560 = guideH560;
    this.guideH925 = guideH925;
    this.guideV150 = guideV150;
    this.guideV247 = guideV247;
    this.guideV287 = guideV287;
    this.guideV393 = guideV393;
    this.guideV433 = guideV433;
    this.guideV500 = guideV500;
    this.guideV566 = guideV566;
    this.guideV606 = guideV606;
    this.guideV713 = guideV713;
    this.guideV753 = guideV753;
    this.guideV850 = guideV850;
    this.imavClose = imavClose;
    this.imavStar1 = imavStar1;
    this.imavStar2 = imavStar2;
    this.imavStar3 = imavStar3;
    this.imavStar4 = imavStar4;
    this.imavStar5 = imavStar5;
    this.tvCenterCount = tvCenterCount;
    this.tvCenterCount2 = tvCenterCount2;
    this.tvCenterFlag = tvCenterFlag;
    this.tvCongratulation = tvCongratulation;
    this.tvRecordCount = tvRecordCount;
    this.tvRecordCount2 = tvRecordCount2;
    this.tvRecordCountFlag = tvRecordCountFlag;
    this.tvStar = tvStar;
    this.tvStudyTime = tvStudyTime;
    this.tvStudyTime21 = tvStudyTime21;
    this.tvStudyTimeFlag = tvStudyTimeFlag;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vLine = vLine;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater creates the root without layout params derived from a
   * parent, so whoever adds it to a container supplies them.
   */
  @NonNull
  public static MstAppActStudyGetStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActStudyGetStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params for the root;
    // attach is always false here, so any attachment happens in the next step through addView.
    View root = inflater.inflate(R.layout.mst_app_act_study_get_star, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView and sees the same tree whether or not it is attached.
    return bind(root);
  }

  /**
   * Searches under rootView for the 36 ids in field order and returns a binding only if all of
   * them are found; it inflates nothing, so it also works on a tree built elsewhere.
   */
  @NonNull
  public static MstAppActStudyGetStarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return below and falling
    // through to the throw; the label and the later String missingId share a name but live in
    // separate namespaces.
    missingId: {
      id = R.id.btnBackIndex;
      Button btnBackIndex = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found; when several are missing, the lookup
      // order decides which one is reported.
      if (btnBackIndex == null) {
        break missingId;
      }

      // Example: if btnBackIndex is found and btnReStudy is not, id equals R.id.btnReStudy at the
      // break, so the error names btnReStudy.
      id = R.id.btnReStudy;
      Button btnReStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnReStudy == null) {
        break missingId;
      }

      // The lookups below follow the same pattern and the constructor's parameter order, so adding
      // a view means adding a field, a lookup and a constructor argument together.
      id = R.id.guide_h_273;
      Guideline guideH273 = ViewBindings.findChildViewById(rootView, id);
      if (guideH273 == null) {
        break missingId;
      }

      id = R.id.guide_h_560;
      Guideline guideH560 = ViewBindings.findChildViewById(rootView, id);
      if (guideH560 == null) {
        break missingId;
      }

      id = R.id.guide_h_925;
      Guideline guideH925 = ViewBindings.findChildViewById(rootView, id);
      if (guideH925 == null) {
        break missingId;
      }

      id = R.id.guide_v_150;
      Guideline guideV150 = ViewBindings.findChildViewById(rootView, id);
      if (guideV150 == null) {
        break missingId;
      }

      id = R.id.guide_v_247;
      Guideline guideV247 = ViewBindings.findChildViewById(rootView, id);
      if (guideV247 == null) {
        break missingId;
      }

      id = R.id.guide_v_287;
      Guideline guideV287 = ViewBindings.findChildViewById(rootView, id);
      if (guideV287 == null) {
        break missingId;
      }

      id = R.id.guide_v_393;
      Guideline guideV393 = ViewBindings.findChildViewById(rootView, id);
      if (guideV393 == null) {
        break missingId;
      }

      id = R.id.guide_v_433;
      Guideline guideV433 = ViewBindings.findChildViewById(rootView, id);
      if (guideV433 == null) {
        break missingId;
      }

      id = R.id.guide_v_500;
      Guideline guideV500 = ViewBindings.findChildViewById(rootView, id);
      if (guideV500 == null) {
        break missingId;
      }

      id = R.id.guide_v_566;
      Guideline guideV566 = ViewBindings.findChildViewById(rootView, id);
      if (guideV566 == null) {
        break missingId;
      }

      id = R.id.guide_v_606;
      Guideline guideV606 = ViewBindings.findChildViewById(rootView, id);
      if (guideV606 == null) {
        break missingId;
      }

      id = R.id.guide_v_713;
      Guideline guideV713 = ViewBindings.findChildViewById(rootView, id);
      if (guideV713 == null) {
        break missingId;
      }

      id = R.id.guide_v_753;
      Guideline guideV753 = ViewBindings.findChildViewById(rootView, id);
      if (guideV753 == null) {
        break missingId;
      }

      id = R.id.guide_v_850;
      Guideline guideV850 = ViewBindings.findChildViewById(rootView, id);
      if (guideV850 == null) {
        break missingId;
      }

      id = R.id.imavClose;
      AppCompatImageView imavClose = ViewBindings.findChildViewById(rootView, id);
      if (imavClose == null) {
        break missingId;
      }

      id = R.id.imavStar1;
      ImageView imavStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imavStar1 == null) {
        break missingId;
      }

      id = R.id.imavStar2;
      ImageView imavStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imavStar2 == null) {
        break missingId;
      }

      id = R.id.imavStar3;
      ImageView imavStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imavStar3 == null) {
        break missingId;
      }

      id = R.id.imavStar4;
      ImageView imavStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imavStar4 == null) {
        break missingId;
      }

      id = R.id.imavStar5;
      ImageView imavStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imavStar5 == null) {
        break missingId;
      }

      id = R.id.tvCenterCount;
      TextView tvCenterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterCount == null) {
        break missingId;
      }

      id = R.id.tvCenterCount2;
      TextView tvCenterCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterCount2 == null) {
        break missingId;
      }

      id = R.id.tvCenterFlag;
      TextView tvCenterFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterFlag == null) {
        break missingId;
      }

      id = R.id.tvCongratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tvRecordCount;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tvRecordCount2;
      TextView tvRecordCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount2 == null) {
        break missingId;
      }

      id = R.id.tvRecordCountFlag;
      TextView tvRecordCountFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCountFlag == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvStudyTime;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tvStudyTime21;
      TextView tvStudyTime21 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime21 == null) {
        break missingId;
      }

      id = R.id.tvStudyTimeFlag;
      TextView tvStudyTimeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTimeFlag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null; the root cast happens here, after the
      // lookups, so a root that is not a ConstraintLayout fails with ClassCastException, not with
      // the missing-view message.
      return new MstAppActStudyGetStarBinding((ConstraintLayout) rootView, btnBackIndex,
          btnReStudy, guideH273, guideH560, guideH925, guideV150, guideV247, guideV287, guideV393,
          guideV433, guideV500, guideV566, guideV606, guideV713, guideV753, guideV850, imavClose,
          imavStar1, imavStar2, imavStar3, imavStar4, imavStar5, tvCenterCount, tvCenterCount2,
          tvCenterFlag, tvCongratulation, tvRecordCount, tvRecordCount2, tvRecordCountFlag, tvStar,
          tvStudyTime, tvStudyTime21, tvStudyTimeFlag, tvTitle, vBg, vLine);
    }
    // Turns the failing id into its full resource name for the message; id always holds the lookup
    // that broke, since it is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller sees the resource name of the view, not the Java field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
