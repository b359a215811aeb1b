/*
 * Wraps one inflated yx_study_frg_main view tree and exposes its 35 required child views as final
 * fields, so callers reach them without doing their own lookups. Both inflate overloads build the
 * tree from R.layout.yx_study_frg_main and hand it to bind. bind looks up each child by ID in a
 * fixed order and only then calls the private constructor. If any child is missing, an exception
 * is thrown rather than a half-filled binding being returned. The instance holds no state besides
 * these references, so each binding belongs to the one tree it was built from.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;
import cn.com.garlevel.study.widget.CircleProgressBar;
import cn.com.garlevel.study.widget.RoundItemView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Implements ViewBinding so code that works with any binding can reach this layout's top view
 * through getRoot.
 */
public final class YxStudyFrgMainBinding implements ViewBinding {
  /**
   * The top of the bound tree; bind casts the view it is given to ConstraintLayout, so this is the
   * same object the caller passed to bind or the one inflate created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and marked non-null because bind builds an instance only
   * after every lookup has returned a view; they point at live views in the tree, so changes made
   * through them show on screen.
   */
  @NonNull
  public final Button btnEnterClass;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imavBack;

  /**
   * Seven fields of the custom RoundItemView type follow, each found in bind under the R.id name
   * that matches its field name exactly.
   */
  @NonNull
  public final RoundItemView itemClassTime;

  @NonNull
  public final RoundItemView itemListening;

  @NonNull
  public final RoundItemView itemRolePlay;

  @NonNull
  public final RoundItemView itemSentences;

  @NonNull
  public final RoundItemView itemSpeakOut;

  @NonNull
  public final RoundItemView itemTestSummary;

  @NonNull
  public final RoundItemView itemWords;

  /**
   * Typed as the module's CircleProgressBar; if the layout declared a different class under this
   * ID, assigning the result of findChildViewById in bind would fail with a ClassCastException.
   */
  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final SimpleDraweeView sdvBgPic;

  @NonNull
  public final TextView tvTitle;

  /**
   * First of 22 Guideline fields, 6 named with H and 16 with V; bind requires each one to exist,
   * so removing any guideline from the layout makes bind throw even if no caller reads that field.
   */
  @NonNull
  public final Guideline yxStudyGuidelineH344;

  @NonNull
  public final Guideline yxStudyGuidelineH402;

  @NonNull
  public final Guideline yxStudyGuidelineH508;

  @NonNull
  public final Guideline yxStudyGuidelineH558;

  @NonNull
  public final Guideline yxStudyGuidelineH702;

  @NonNull
  public final Guideline yxStudyGuidelineH709;

  @NonNull
  public final Guideline yxStudyGuidelineV103;

  @NonNull
  public final Guideline yxStudyGuidelineV173;

  @NonNull
  public final Guideline yxStudyGuidelineV261;

  @NonNull
  public final Guideline yxStudyGuidelineV267;

  @NonNull
  public final Guideline yxStudyGuidelineV328;

  @NonNull
  public final Guideline yxStudyGuidelineV331;

  @NonNull
  public final Guideline yxStudyGuidelineV421;

  @NonNull
  public final Guideline yxStudyGuidelineV425;

  @NonNull
  public final Guideline yxStudyGuidelineV574;

  @NonNull
  public final Guideline yxStudyGuidelineV579;

  @NonNull
  public final Guideline yxStudyGuidelineV663;

  @NonNull
  public final Guideline yxStudyGuidelineV672;

  @NonNull
  public final Guideline yxStudyGuidelineV732;

  @NonNull
  public final Guideline yxStudyGuidelineV741;

  @NonNull
  public final Guideline yxStudyGuidelineV821;

  @NonNull
  public final Guideline yxStudyGuidelineV899;

  /**
   * Private so instances come only from bind, which has already checked that none of the 36
   * arguments is null; the argument order must match the call in bind, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private YxStudyFrgMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnterClass,
      @NonNull Button btnStart, @NonNull ImageView imavBack, @NonNull RoundItemView itemClassTime,
      @NonNull RoundItemView itemListening, @NonNull RoundItemView itemRolePlay,
      @NonNull RoundItemView itemSentences, @NonNull RoundItemView itemSpeakOut,
      @NonNull RoundItemView itemTestSummary, @NonNull RoundItemView itemWords,
      @NonNull CircleProgressBar progressBar, @NonNull SimpleDraweeView sdvBgPic,
      @NonNull TextView tvTitle, @NonNull Guideline yxStudyGuidelineH344,
      @NonNull Guideline yxStudyGuidelineH402, @NonNull Guideline yxStudyGuidelineH508,
      @NonNull Guideline yxStudyGuidelineH558, @NonNull Guideline yxStudyGuidelineH702,
      @NonNull Guideline yxStudyGuidelineH709, @NonNull Guideline yxStudyGuidelineV103,
      @NonNull Guideline yxStudyGuidelineV173, @NonNull Guideline yxStudyGuidelineV261,
      @NonNull Guideline yxStudyGuidelineV267, @NonNull Guideline yxStudyGuidelineV328,
      @NonNull Guideline yxStudyGuidelineV331, @NonNull Guideline yxStudyGuidelineV421,
      @NonNull Guideline yxStudyGuidelineV425, @NonNull Guideline yxStudyGuidelineV574,
      @NonNull Guideline yxStudyGuidelineV579, @NonNull Guideline yxStudyGuidelineV663,
      @NonNull Guideline yxStudyGuidelineV672, @NonNull Guideline yxStudyGuidelineV732,
      @NonNull Guideline yxStudyGuidelineV741, @NonNull Guideline yxStudyGuidelineV821,
      @NonNull Guideline yxStudyGuidelineV899) {
    this.rootView = rootView;
    this.btnEnterClass = btnEnterClass;
    this.btnStart = btnStart;
    this.imavBack = imavBack;
    this.itemClassTime = itemClassTime;
    this.itemListening = itemListening;
    this.itemRolePlay = itemRolePlay;
    this.itemSentences = itemSentences;
    this.itemSpeakOut = itemSpeakOut;
    this.itemTestSummary = itemTestSummary;
    this.itemWords = itemWords;
    this.progressBar = progressBar;
    this.sdvBgPic = sdvBgPic;
    this.tvTitle = tvTitle;
    this.yxStudyGuidelineH344 = yxStudyGuidelineH344;
    this.yxStudyGuidelineH402 = yxStudyGuidelineH402;
    this.yxStudyGuidelineH508 = yxStudyGuidelineH508;
    this.yxStudyGuidelineH558 = yxStudyGuidelineH558;
    this.yxStudyGuidelineH702 = yxStudyGuidelineH702;
    this.yxStudyGuidelineH709 = yxStudyGuidelineH709;
    this.yxStudyGuidelineV103 = yxStudyGuidelineV103;
    this.yxStudyGuidelineV173 = yxStudyGuidelineV173;
    this.yxStudyGuidelineV261 = yxStudyGuidelineV261;
    this.yxStudyGuidelineV267 = yxStudyGuidelineV267;
    this.yxStudyGuidelineV328 = yxStudyGuidelineV328;
    this.yxStudyGuidelineV331 = yxStudyGuidelineV331;
    this.yxStudyGuidelineV421 = yxStudyGuidelineV421;
    this.yxStudyGuidelineV425 = yxStudyGuidelineV425;
    this.yxStudyGuidelineV574 = yxStudyGuidelineV574;
    this.yxStudyGuidelineV579 = yxStudyGuidelineV579;
    this.yxStudyGuidelineV663 = yxStudyGuidelineV663;
    this.yxStudyGuidelineV672 = yxStudyGuidelineV672;
    this.yxStudyGuidelineV732 = yxStudyGuidelineV732;
    this.yxStudyGuidelineV741 = yxStudyGuidelineV741;
    this.yxStudyGuidelineV821 = yxStudyGuidelineV821;
    this.yxStudyGuidelineV899 = yxStudyGuidelineV899;
  }

  /**
   * Returns the stored root rather than looking it up, so it costs nothing and gives the same
   * object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attach, giving a detached tree
   * whose root's layout attributes are not turned into layout params by any parent.
   */
  @NonNull
  public static YxStudyFrgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced directly; with
   * a parent but no attach, the parent only supplies layout params for the root.
   */
  @NonNull
  public static YxStudyFrgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the inflater returns the layout's own root rather than
    // the parent; attaching is done by hand below, which keeps root pointed at the view bind
    // expects.
    View root = inflater.inflate(R.layout.yx_study_frg_main, parent, false);
    if (attachToParent) {
      // The tree is added before bind runs, so if bind then throws for a missing view, the tree
      // stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree; rootView must be a ConstraintLayout with all 35 child
   * IDs among its descendants, otherwise a ClassCastException or NullPointerException is thrown
   * and nothing is returned.
   */
  @NonNull
  public static YxStudyFrgMainBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step; it is declared outside the labelled block so that
    // after a break it still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this block to the error path after it, and only reaching the
    // block's end returns a binding; lookups stop at the first missing view, so only that one is
    // reported.
    missingId: {
      id = R.id.btnEnterClass;
      // ViewBindings.findChildViewById searches below the root and returns null when the ID is
      // absent; the result is assigned straight to the declared type.
      Button btnEnterClass = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterClass == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imavBack;
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.itemClassTime;
      RoundItemView itemClassTime = ViewBindings.findChildViewById(rootView, id);
      if (itemClassTime == null) {
        break missingId;
      }

      id = R.id.itemListening;
      RoundItemView itemListening = ViewBindings.findChildViewById(rootView, id);
      if (itemListening == null) {
        break missingId;
      }

      id = R.id.itemRolePlay;
      RoundItemView itemRolePlay = ViewBindings.findChildViewById(rootView, id);
      if (itemRolePlay == null) {
        break missingId;
      }

      id = R.id.itemSentences;
      RoundItemView itemSentences = ViewBindings.findChildViewById(rootView, id);
      if (itemSentences == null) {
        break missingId;
      }

      id = R.id.itemSpeakOut;
      RoundItemView itemSpeakOut = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeakOut == null) {
        break missingId;
      }

      id = R.id.itemTestSummary;
      RoundItemView itemTestSummary = ViewBindings.findChildViewById(rootView, id);
      if (itemTestSummary == null) {
        break missingId;
      }

      id = R.id.itemWords;
      RoundItemView itemWords = ViewBindings.findChildViewById(rootView, id);
      if (itemWords == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sdvBgPic;
      SimpleDraweeView sdvBgPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvBgPic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // From here the lookup IDs differ from the field names: the resource names use underscores,
      // and some, such as yx_study_guideline_h_50_8, split the number where the field
      // yxStudyGuidelineH508 does not, so trace a field back to the layout by its ID.
      id = R.id.yx_study_guideline_h_344;
      Guideline yxStudyGuidelineH344 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineH344 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_h_402;
      Guideline yxStudyGuidelineH402 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineH402 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_h_50_8;
      Guideline yxStudyGuidelineH508 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineH508 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_h_558;
      Guideline yxStudyGuidelineH558 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineH558 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_h_70_2;
      Guideline yxStudyGuidelineH702 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineH702 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_h_709;
      Guideline yxStudyGuidelineH709 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineH709 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_103;
      Guideline yxStudyGuidelineV103 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV103 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_173;
      Guideline yxStudyGuidelineV173 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV173 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_261;
      Guideline yxStudyGuidelineV261 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV261 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_267;
      Guideline yxStudyGuidelineV267 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV267 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_32_8;
      Guideline yxStudyGuidelineV328 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV328 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_331;
      Guideline yxStudyGuidelineV331 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV331 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_421;
      Guideline yxStudyGuidelineV421 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV421 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_425;
      Guideline yxStudyGuidelineV425 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV425 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_574;
      Guideline yxStudyGuidelineV574 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV574 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_579;
      Guideline yxStudyGuidelineV579 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV579 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_663;
      Guideline yxStudyGuidelineV663 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV663 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_67_2;
      Guideline yxStudyGuidelineV672 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV672 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_732;
      Guideline yxStudyGuidelineV732 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV732 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_741;
      Guideline yxStudyGuidelineV741 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV741 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_821;
      Guideline yxStudyGuidelineV821 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV821 == null) {
        break missingId;
      }

      id = R.id.yx_study_guideline_v_899;
      Guideline yxStudyGuidelineV899 = ViewBindings.findChildViewById(rootView, id);
      if (yxStudyGuidelineV899 == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded; the cast assumes the layout's root element is
      // a ConstraintLayout.
      return new YxStudyFrgMainBinding((ConstraintLayout) rootView, btnEnterClass, btnStart,
          imavBack, itemClassTime, itemListening, itemRolePlay, itemSentences, itemSpeakOut,
          itemTestSummary, itemWords, progressBar, sdvBgPic, tvTitle, yxStudyGuidelineH344,
          yxStudyGuidelineH402, yxStudyGuidelineH508, yxStudyGuidelineH558, yxStudyGuidelineH702,
          yxStudyGuidelineH709, yxStudyGuidelineV103, yxStudyGuidelineV173, yxStudyGuidelineV261,
          yxStudyGuidelineV267, yxStudyGuidelineV328, yxStudyGuidelineV331, yxStudyGuidelineV421,
          yxStudyGuidelineV425, yxStudyGuidelineV574, yxStudyGuidelineV579, yxStudyGuidelineV663,
          yxStudyGuidelineV672, yxStudyGuidelineV732, yxStudyGuidelineV741, yxStudyGuidelineV821,
          yxStudyGuidelineV899);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so a missing
    // btnStart is reported under its id/btnStart entry rather than as a number; getResourceName
    // itself throws Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, matching the non-null contract the fields
    // declare; callers that catch it get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
