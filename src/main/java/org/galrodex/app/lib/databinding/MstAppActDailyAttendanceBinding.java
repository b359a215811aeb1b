/*
 * Keeps one inflated copy of the mst_app_act_daily_attendance layout and holds a typed reference
 * to each of 26 views found beneath its root, so callers can reach them without doing their own
 * lookups. Both inflate overloads end in bind. bind looks up every id in a fixed order and builds
 * an instance only when all of them are found; the private constructor just stores the results.
 * The first id that cannot be found is turned into its resource name and thrown as a
 * NullPointerException, so no instance ever holds a missing view. getRoot returns the same
 * ConstraintLayout that bind received.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;

/**
 * Every field is final and assigned once, so a binding stays tied to the single view tree it was
 * built from.
 */
public final class MstAppActDailyAttendanceBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is non-null once construction finishes, because bind builds an
   * instance only after every lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout clShareArea;

  @NonNull
  public final CustomBar customBar;

  @NonNull
  public final Guideline guideV250;

  @NonNull
  public final Guideline guideV500;

  @NonNull
  public final Guideline guideV750;

  @NonNull
  public final ImageView imavSave;

  @NonNull
  public final ImageView imavShare;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvBg;

  @NonNull
  public final SimpleDraweeView sdvQRCode;

  @NonNull
  public final Space spaceTvTipBottom;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSentenceAuthor;

  @NonNull
  public final TextView tvSentenceCn;

  @NonNull
  public final TextView tvSentenceEn;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStudyDay;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTextDay;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vClickSave;

  @NonNull
  public final View vClickShare;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vSdvBgBottom;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument as given and
   * checks nothing itself, relying on bind having already found every child view.
   */
  private MstAppActDailyAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareArea, @NonNull CustomBar customBar,
      @NonNull Guideline guideV250, @NonNull Guideline guideV500, @NonNull Guideline guideV750,
      @NonNull ImageView imavSave, @NonNull ImageView imavShare,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull SimpleDraweeView sdvBg,
      @NonNull SimpleDraweeView sdvQRCode, @NonNull Space spaceTvTipBottom, @NonNull TextView tvSave,
      @NonNull TextView tvSentenceAuthor, @NonNull TextView tvSentenceCn,
      @NonNull TextView tvSentenceEn, @NonNull TextView tvShare, @NonNull TextView tvStudyDay,
      @NonNull TextView tvText1, @NonNull TextView tvTextDay, @NonNull TextView tvTip,
      @NonNull TextView tvUserName, @NonNull View vBottomBg, @NonNull View vClickSave,
      @NonNull View vClickShare, @NonNull View vLine2, @NonNull View vSdvBgBottom) {
    this.rootView = rootView;
    this.clShareArea = clShareArea;
    this.customBar = customBar;
    this.guideV250 = guideV250;
    this.guideV500 = guideV500;
    this.guideV750 = guideV750;
    this.imavSave = imavSave;
    this.imavShare = imavShare;
    this.sdvAvatar = sdvAvatar;
    this.sdvBg = sdvBg;
    this.sdvQRCode = sdvQRCode;
    this.spaceTvTipBottom = spaceTvTipBottom;
    this.tvSave = tvSave;
    this.tvSentenceAuthor = tvSentenceAuthor;
    this.tvSentenceCn = tvSentenceCn;
    this.tvSentenceEn = tvSentenceEn;
    this.tvShare = tvShare;
    this.tvStudyDay = tvStudyDay;
    this.tvText1 = tvText1;
    this.tvTextDay = tvTextDay;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
    this.vBottomBg = vBottomBg;
    this.vClickSave = vClickSave;
    this.vClickShare = vClickShare;
    this.vLine2 = vLine2;
    this.vSdvBgBottom = vSdvBgBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no container to build
   * layout params from, so the root's layout_ attributes in the XML do not take effect at
   * inflation.
   */
  @NonNull
  public static MstAppActDailyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActDailyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the call returns the
    // layout's own root rather than parent. parent is still passed so that the root gets layout
    // params of the parent's type.
    View root = inflater.inflate(R.layout.mst_app_act_daily_attendance, parent, false);
    // Attaching is done by hand afterwards, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree came from this layout. rootView itself must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static MstAppActDailyAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for failure: a failed lookup breaks out to the error code
    // after the block and skips construction, while success returns from inside the block.
    missingId: {
      // Lookups run in field order, so when several ids are absent the first one in this sequence
      // is reported. For example, if both customBar and tvTip were missing, the message names
      // customBar.
      id = R.id.clShareArea;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. If a view with this id exists but is not a ConstraintLayout, the implicit generic cast
      // here throws ClassCastException instead of breaking out.
      ConstraintLayout clShareArea = ViewBindings.findChildViewById(rootView, id);
      if (clShareArea == null) {
        break missingId;
      }

      id = R.id.customBar;
      CustomBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      // The field names and ids differ here: guideV250 is found under guide_v_250, and the same
      // holds for the 500 and 750 guidelines. Searching the layout XML for the field name will not
      // find them.
      id = R.id.guide_v_250;
      Guideline guideV250 = ViewBindings.findChildViewById(rootView, id);
      if (guideV250 == null) {
        break missingId;
      }

      id = R.id.guide_v_500;
      Guideline guideV500 = ViewBindings.findChildViewById(rootView, id);
      if (guideV500 == null) {
        break missingId;
      }

      id = R.id.guide_v_750;
      Guideline guideV750 = ViewBindings.findChildViewById(rootView, id);
      if (guideV750 == null) {
        break missingId;
      }

      id = R.id.imavSave;
      ImageView imavSave = ViewBindings.findChildViewById(rootView, id);
      if (imavSave == null) {
        break missingId;
      }

      id = R.id.imavShare;
      ImageView imavShare = ViewBindings.findChildViewById(rootView, id);
      if (imavShare == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdvBg;
      SimpleDraweeView sdvBg = ViewBindings.findChildViewById(rootView, id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.sdvQRCode;
      SimpleDraweeView sdvQRCode = ViewBindings.findChildViewById(rootView, id);
      if (sdvQRCode == null) {
        break missingId;
      }

      id = R.id.spaceTvTipBottom;
      Space spaceTvTipBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceTvTipBottom == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSentenceAuthor;
      TextView tvSentenceAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceAuthor == null) {
        break missingId;
      }

      id = R.id.tvSentenceCn;
      TextView tvSentenceCn = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceCn == null) {
        break missingId;
      }

      id = R.id.tvSentenceEn;
      TextView tvSentenceEn = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceEn == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvStudyDay;
      TextView tvStudyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDay == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvTextDay;
      TextView tvTextDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDay == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vBottomBg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.vClickSave;
      View vClickSave = ViewBindings.findChildViewById(rootView, id);
      if (vClickSave == null) {
        break missingId;
      }

      id = R.id.vClickShare;
      View vClickShare = ViewBindings.findChildViewById(rootView, id);
      if (vClickShare == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vSdvBgBottom;
      View vSdvBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vSdvBgBottom == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast ties this binding to a layout whose
      // root element is a ConstraintLayout.
      return new MstAppActDailyAttendanceBinding((ConstraintLayout) rootView, clShareArea,
          customBar, guideV250, guideV500, guideV750, imavSave, imavShare, sdvAvatar, sdvBg,
          sdvQRCode, spaceTvTipBottom, tvSave, tvSentenceAuthor, tvSentenceCn, tvSentenceEn, tvShare,
          tvStudyDay, tvText1, tvTextDay, tvTip, tvUserName, vBottomBg, vClickSave, vClickShare,
          vLine2, vSdvBgBottom);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into
    // package:type/entry form for the message, or throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the failure is a NullPointerException, callers can only tell it apart from other
    // null errors by reading its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
