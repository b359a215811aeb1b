/*
 * Gives typed, non-null access to the child views of the ranking-list layout resource, so callers
 * need no lookups of their own. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or by calling bind directly on a hierarchy that already exists.
 * bind resolves each child id in a fixed order and builds the instance only when every one is
 * found. If any is absent it throws instead, so no partly filled binding ever escapes. The root is
 * cast to ConstraintLayout, so the layout's top element must be one.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

import org.galrodex.app.lib.R;

/**
 * All fields are final and are set only by the private constructor, and only bind calls that
 * constructor, so an instance keeps the same view references for its whole life.
 */
public final class MstAppActRankingListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the concrete ConstraintLayout so
   * callers can use its API without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so callers can show or hide those views as one unit.
   */
  @NonNull
  public final Group groupMyselfView;

  /**
   * Guidelines only position other views and draw nothing, so these fields matter only to code
   * that reads or moves them at runtime.
   */
  @NonNull
  public final Guideline guideV080;

  @NonNull
  public final Guideline guideV170;

  @NonNull
  public final Guideline guideV260;

  @NonNull
  public final Guideline guideV380;

  @NonNull
  public final Guideline guideV500;

  @NonNull
  public final Guideline guideV620;

  @NonNull
  public final Guideline guideV740;

  @NonNull
  public final Guideline guideV830;

  @NonNull
  public final Guideline guideV920;

  @NonNull
  public final ImageView imavBack;

  @NonNull
  public final ImageView imavStar;

  @NonNull
  public final ImageView imavStar1;

  @NonNull
  public final ImageView imavStar2;

  @NonNull
  public final ImageView imavStar3;

  @NonNull
  public final RelativeLayout rlMyselfData;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvCrown1;

  @NonNull
  public final SimpleDraweeView sdvCrown2;

  @NonNull
  public final SimpleDraweeView sdvCrown3;

  @NonNull
  public final SimpleDraweeView sdvRank1;

  @NonNull
  public final SimpleDraweeView sdvRank2;

  @NonNull
  public final SimpleDraweeView sdvRank3;

  /**
   * The binding does not link tabLayout to viewPager; any such wiring is left to the code that
   * uses the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvNotOnTop;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWeek;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final View vListArea;

  @NonNull
  public final View vSelfArea;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional and several share a type (thirteen TextViews, nine Guidelines), so
   * swapping two of the same type still compiles but binds the wrong view; keep the order in step
   * with the call in bind.
   */
  private MstAppActRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMyselfView, @NonNull Guideline guideV080, @NonNull Guideline guideV170,
      @NonNull Guideline guideV260, @NonNull Guideline guideV380, @NonNull Guideline guideV500,
      @NonNull Guideline guideV620, @NonNull Guideline guideV740, @NonNull Guideline guideV830,
      @NonNull Guideline guideV920, @NonNull ImageView imavBack, @NonNull ImageView imavStar,
      @NonNull ImageView imavStar1, @NonNull ImageView imavStar2, @NonNull ImageView imavStar3,
      @NonNull RelativeLayout rlMyselfData, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull SimpleDraweeView sdvCrown1, @NonNull SimpleDraweeView sdvCrown2,
      @NonNull SimpleDraweeView sdvCrown3, @NonNull SimpleDraweeView sdvRank1,
      @NonNull SimpleDraweeView sdvRank2, @NonNull SimpleDraweeView sdvRank3,
      @NonNull TabLayout tabLayout, @NonNull TextView tvContent, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvDay,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvNotOnTop, @NonNull TextView tvRank, @NonNull TextView tvScreen,
      @NonNull TextView tvUsername, @NonNull TextView tvWeek, @NonNull View vCenter,
      @NonNull View vListArea, @NonNull View vSelfArea, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.groupMyselfView = groupMyselfView;
    this.guideV080 = guideV080;
    this.guideV170 = guideV170;
    this.guideV260 = guideV260;
    this.guideV380 = guideV380;
    this.guideV500 = guideV500;
    this.guideV620 = guideV620;
    this.guideV740 = guideV740;
    this.guideV830 = guideV830;
    this.guideV920 = guideV920;
    this.imavBack = imavBack;
    this.imavStar = imavStar;
    this.imavStar1 = imavStar1;
    this.imavStar2 = imavStar2;
    this.imavStar3 = imavStar3;
    this.rlMyselfData = rlMyselfData;
    this.sdvAvatar = sdvAvatar;
    this.sdvCrown1 = sdvCrown1;
    this.sdvCrown2 = sdvCrown2;
    this.sdvCrown3 = sdvCrown3;
    this.sdvRank1 = sdvRank1;
    this.sdvRank2 = sdvRank2;
    this.sdvRank3 = sdvRank3;
    this.tabLayout = tabLayout;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvDay = tvDay;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNotOnTop = tvNotOnTop;
    this.tvRank = tvRank;
    this.tvScreen = tvScreen;
    this.tvUsername = tvUsername;
    this.tvWeek = tvWeek;
    this.vCenter = vCenter;
    this.vListArea = vListArea;
    this.vSelfArea = vSelfArea;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, so callers must attach or display this view rather
    // than inflate the layout again.
    return rootView;
  }

  @NonNull
  public static MstAppActRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppActRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams generated by that parent, and
    // attachToRoot is always false. With true, LayoutInflater would return the parent instead of
    // the layout's own root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.mst_app_act_ranking_list, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, appending the root as the last child. A
      // non-null parent is therefore needed whenever attachToParent is true.
      parent.addView(root);
    }
    // A freshly inflated root still goes through the full lookup, so a layout edit that drops an
    // id fails here at inflate time.
    return bind(root);
  }

  @NonNull
  public static MstAppActRankingListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still holding the id that failed. For example, if tvDay is missing, every
    // earlier lookup has already succeeded and the message names tvDay.
    missingId: {
      id = R.id.groupMyselfView;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id; the generic return type is inferred from this assignment.
      Group groupMyselfView = ViewBindings.findChildViewById(rootView, id);
      if (groupMyselfView == null) {
        break missingId;
      }

      // The checks run in this order, and only the first failure is reported. Reordering them
      // changes which id is named when several are missing at once.
      id = R.id.guide_v_080;
      Guideline guideV080 = ViewBindings.findChildViewById(rootView, id);
      if (guideV080 == null) {
        break missingId;
      }

      id = R.id.guide_v_170;
      Guideline guideV170 = ViewBindings.findChildViewById(rootView, id);
      if (guideV170 == null) {
        break missingId;
      }

      id = R.id.guide_v_260;
      Guideline guideV260 = ViewBindings.findChildViewById(rootView, id);
      if (guideV260 == null) {
        break missingId;
      }

      id = R.id.guide_v_380;
      Guideline guideV380 = ViewBindings.findChildViewById(rootView, id);
      if (guideV380 == null) {
        break missingId;
      }

      id = R.id.guide_v_500;
      Guideline guideV500 = ViewBindings.findChildViewById(rootView, id);
      if (guideV500 == null) {
        break missingId;
      }

      id = R.id.guide_v_620;
      Guideline guideV620 = ViewBindings.findChildViewById(rootView, id);
      if (guideV620 == null) {
        break missingId;
      }

      id = R.id.guide_v_740;
      Guideline guideV740 = ViewBindings.findChildViewById(rootView, id);
      if (guideV740 == null) {
        break missingId;
      }

      id = R.id.guide_v_830;
      Guideline guideV830 = ViewBindings.findChildViewById(rootView, id);
      if (guideV830 == null) {
        break missingId;
      }

      id = R.id.guide_v_920;
      Guideline guideV920 = ViewBindings.findChildViewById(rootView, id);
      if (guideV920 == null) {
        break missingId;
      }

      id = R.id.imavBack;
      ImageView imavBack = ViewBindings.findChildViewById(rootView, id);
      if (imavBack == null) {
        break missingId;
      }

      id = R.id.imavStar;
      ImageView imavStar = ViewBindings.findChildViewById(rootView, id);
      if (imavStar == null) {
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

      id = R.id.rlMyselfData;
      RelativeLayout rlMyselfData = ViewBindings.findChildViewById(rootView, id);
      if (rlMyselfData == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdvCrown1;
      SimpleDraweeView sdvCrown1 = ViewBindings.findChildViewById(rootView, id);
      if (sdvCrown1 == null) {
        break missingId;
      }

      id = R.id.sdvCrown2;
      SimpleDraweeView sdvCrown2 = ViewBindings.findChildViewById(rootView, id);
      if (sdvCrown2 == null) {
        break missingId;
      }

      id = R.id.sdvCrown3;
      SimpleDraweeView sdvCrown3 = ViewBindings.findChildViewById(rootView, id);
      if (sdvCrown3 == null) {
        break missingId;
      }

      id = R.id.sdvRank1;
      SimpleDraweeView sdvRank1 = ViewBindings.findChildViewById(rootView, id);
      if (sdvRank1 == null) {
        break missingId;
      }

      id = R.id.sdvRank2;
      SimpleDraweeView sdvRank2 = ViewBindings.findChildViewById(rootView, id);
      if (sdvRank2 == null) {
        break missingId;
      }

      id = R.id.sdvRank3;
      SimpleDraweeView sdvRank3 = ViewBindings.findChildViewById(rootView, id);
      if (sdvRank3 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvNotOnTop;
      TextView tvNotOnTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNotOnTop == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.vCenter;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.vListArea;
      View vListArea = ViewBindings.findChildViewById(rootView, id);
      if (vListArea == null) {
        break missingId;
      }

      id = R.id.vSelfArea;
      View vSelfArea = ViewBindings.findChildViewById(rootView, id);
      if (vSelfArea == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. If the root is not a ConstraintLayout,
      // this cast fails with ClassCastException rather than the missing-view message.
      return new MstAppActRankingListBinding((ConstraintLayout) rootView, groupMyselfView, guideV080,
          guideV170, guideV260, guideV380, guideV500, guideV620, guideV740, guideV830, guideV920,
          imavBack, imavStar, imavStar1, imavStar2, imavStar3, rlMyselfData, sdvAvatar, sdvCrown1,
          sdvCrown2, sdvCrown3, sdvRank1, sdvRank2, sdvRank3, tabLayout, tvContent, tvContent1,
          tvContent2, tvContent3, tvDay, tvName1, tvName2, tvName3, tvNotOnTop, tvRank, tvScreen,
          tvUsername, tvWeek, vCenter, vListArea, vSelfArea, viewPager);
    }
    // getResourceName gives the form package:type/entry, so a missing tvDay is reported as
    // something ending in ":id/tvDay".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see at once which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
