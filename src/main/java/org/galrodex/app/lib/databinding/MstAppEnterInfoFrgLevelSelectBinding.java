/*
 * Wraps the views of the layout R.layout.mst_app_enter_info_frg_level_select in one object, so
 * callers read typed fields instead of repeating findViewById. Either inflate overload creates the
 * view tree and passes it to bind, and bind can also wrap a tree that is already inflated. bind
 * looks up every required id in a fixed order and fills the private constructor with the results.
 * If any lookup fails, no binding is built and a NullPointerException names the missing id. Every
 * field is final and set once, so the object stays tied to the one tree it was built from.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.oraltest.EnterInfoSelectLevelBar;
import org.galrodex.app.lib.widget.oraltest.EnterInfoSelectLevelProgressBar;

/**
 * Holds final references into one inflated view tree, and each public field maps to one required
 * id in the layout. Instances come only from bind, directly or through inflate, because the
 * constructor is private.
 */
public final class MstAppEnterInfoFrgLevelSelectBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is private so callers reach it through the
   * ViewBinding interface method, and it is typed as ConstraintLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clSelectLevel;

  /**
   * Holds a nested binding object, not a View, because bind wraps the view found under
   * R.id.commonSmallTitle with MstAppEnterInfoItemSmallTitleBinding.bind before passing it in.
   */
  @NonNull
  public final MstAppEnterInfoItemSmallTitleBinding commonSmallTitle;

  /**
   * The six Group fields follow a numbered 1 to 6 pattern, and so do the tvLevelText, vL and vLine
   * fields. Each index is looked up by its own id, so the six sets stay independent of one
   * another.
   */
  @NonNull
  public final Group groupLevel1;

  @NonNull
  public final Group groupLevel2;

  @NonNull
  public final Group groupLevel3;

  @NonNull
  public final Group groupLevel4;

  @NonNull
  public final Group groupLevel5;

  @NonNull
  public final Group groupLevel6;

  /**
   * ConstraintLayout Guideline helpers, which other views in the layout can be constrained to. The
   * numeric suffix comes straight from the resource id, for example guide_h_173 becomes guideH173.
   */
  @NonNull
  public final Guideline guideH173;

  @NonNull
  public final Guideline guideH269;

  @NonNull
  public final Guideline guideH365;

  @NonNull
  public final Guideline guideH461;

  @NonNull
  public final Guideline guideH557;

  @NonNull
  public final Guideline guideH653;

  @NonNull
  public final Guideline guideH750;

  /**
   * Typed as the app's own EnterInfoSelectLevelProgressBar, so the lookup in bind needs the view
   * under R.id.progressBar to be an instance of that class.
   */
  @NonNull
  public final EnterInfoSelectLevelProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as the app's EnterInfoSelectLevelBar, with the same class requirement on the view under
   * R.id.selectLevelBar as progressBar has.
   */
  @NonNull
  public final EnterInfoSelectLevelBar selectLevelBar;

  /**
   * Android Space views, which take up layout room but draw nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  /**
   * Each level index has three TextViews: a plain one, a Content one and a BottomContent one. All
   * eighteen are required by bind.
   */
  @NonNull
  public final TextView tvLevelText1;

  @NonNull
  public final TextView tvLevelText1BottomContent;

  @NonNull
  public final TextView tvLevelText1Content;

  @NonNull
  public final TextView tvLevelText2;

  @NonNull
  public final TextView tvLevelText2BottomContent;

  @NonNull
  public final TextView tvLevelText2Content;

  @NonNull
  public final TextView tvLevelText3;

  @NonNull
  public final TextView tvLevelText3BottomContent;

  @NonNull
  public final TextView tvLevelText3Content;

  @NonNull
  public final TextView tvLevelText4;

  @NonNull
  public final TextView tvLevelText4BottomContent;

  @NonNull
  public final TextView tvLevelText4Content;

  @NonNull
  public final TextView tvLevelText5;

  @NonNull
  public final TextView tvLevelText5BottomContent;

  @NonNull
  public final TextView tvLevelText5Content;

  @NonNull
  public final TextView tvLevelText6;

  @NonNull
  public final TextView tvLevelText6BottomContent;

  @NonNull
  public final TextView tvLevelText6Content;

  @NonNull
  public final TextView tvSelectLevel;

  @NonNull
  public final TextView tvSelectLevelContent;

  @NonNull
  public final TextView tvSelectLevelSimpleContent;

  /**
   * Plain View fields with no narrower type, so bind accepts any View class under these ids.
   */
  @NonNull
  public final View vL1;

  @NonNull
  public final View vL2;

  @NonNull
  public final View vL3;

  @NonNull
  public final View vL4;

  @NonNull
  public final View vL5;

  @NonNull
  public final View vL6;

  @NonNull
  public final View vLine1Line;

  @NonNull
  public final View vLine1Point;

  @NonNull
  public final View vLine2Line;

  @NonNull
  public final View vLine2Point;

  @NonNull
  public final View vLine3Line;

  @NonNull
  public final View vLine3Point;

  @NonNull
  public final View vLine4Line;

  @NonNull
  public final View vLine4Point;

  @NonNull
  public final View vLine5Line;

  @NonNull
  public final View vLine5Point;

  @NonNull
  public final View vLine6Line;

  @NonNull
  public final View vLine6Point;

  /**
   * vPoint and vScreenClick are looked up last in bind. If either is missing, every earlier lookup
   * has already run and is thrown away.
   */
  @NonNull
  public final View vPoint;

  @NonNull
  public final View vScreenClick;

  /**
   * Only bind calls this constructor, passing arguments by position. Its parameter order must
   * match the argument order of the call in bind exactly, because swapping two parameters of the
   * same type would still compile but bind the wrong views.
   */
  private MstAppEnterInfoFrgLevelSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clSelectLevel,
      @NonNull MstAppEnterInfoItemSmallTitleBinding commonSmallTitle,
      @NonNull Group groupLevel1, @NonNull Group groupLevel2, @NonNull Group groupLevel3,
      @NonNull Group groupLevel4, @NonNull Group groupLevel5, @NonNull Group groupLevel6,
      @NonNull Guideline guideH173, @NonNull Guideline guideH269, @NonNull Guideline guideH365,
      @NonNull Guideline guideH461, @NonNull Guideline guideH557, @NonNull Guideline guideH653,
      @NonNull Guideline guideH750, @NonNull EnterInfoSelectLevelProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull EnterInfoSelectLevelBar selectLevelBar,
      @NonNull Space space, @NonNull Space space1, @NonNull Space space2,
      @NonNull TextView tvLevelText1, @NonNull TextView tvLevelText1BottomContent,
      @NonNull TextView tvLevelText1Content, @NonNull TextView tvLevelText2,
      @NonNull TextView tvLevelText2BottomContent, @NonNull TextView tvLevelText2Content,
      @NonNull TextView tvLevelText3, @NonNull TextView tvLevelText3BottomContent,
      @NonNull TextView tvLevelText3Content, @NonNull TextView tvLevelText4,
      @NonNull TextView tvLevelText4BottomContent, @NonNull TextView tvLevelText4Content,
      @NonNull TextView tvLevelText5, @NonNull TextView tvLevelText5BottomContent,
      @NonNull TextView tvLevelText5Content, @NonNull TextView tvLevelText6,
      @NonNull TextView tvLevelText6BottomContent, @NonNull TextView tvLevelText6Content,
      @NonNull TextView tvSelectLevel, @NonNull TextView tvSelectLevelContent,
      @NonNull TextView tvSelectLevelSimpleContent, @NonNull View vL1, @NonNull View vL2,
      @NonNull View vL3, @NonNull View vL4, @NonNull View vL5, @NonNull View vL6,
      @NonNull View vLine1Line, @NonNull View vLine1Point, @NonNull View vLine2Line,
      @NonNull View vLine2Point, @NonNull View vLine3Line, @NonNull View vLine3Point,
      @NonNull View vLine4Line, @NonNull View vLine4Point, @NonNull View vLine5Line,
      @NonNull View vLine5Point, @NonNull View vLine6Line, @NonNull View vLine6Point,
      @NonNull View vPoint, @NonNull View vScreenClick) {
    // The assignments only store references. No view is inspected or changed here, so building the
    // binding has no visible effect on the UI.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clSelectLevel = clSelectLevel;
    this.commonSmallTitle = commonSmallTitle;
    this.groupLevel1 = groupLevel1;
    this.groupLevel2 = groupLevel2;
    this.groupLevel3 = groupLevel3;
    this.groupLevel4 = groupLevel4;
    this.groupLevel5 = groupLevel5;
    this.groupLevel6 = groupLevel6;
    this.guideH173 = guideH173;
    this.guideH269 = guideH269;
    this.guideH365 = guideH365;
    this.guideH461 = guideH461;
    this.guideH557 = guideH557;
    this.guideH653 = guideH653;
    this.guideH750 = guideH750;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.selectLevelBar = selectLevelBar;
    this.space = space;
    this.space1 = space1;
    this.space2 = space2;
    this.tvLevelText1 = tvLevelText1;
    this.tvLevelText1BottomContent = tvLevelText1BottomContent;
    this.tvLevelText1Content = tvLevelText1Content;
    this.tvLevelText2 = tvLevelText2;
    this.tvLevelText2BottomContent = tvLevelText2BottomContent;
    this.tvLevelText2Content = tvLevelText2Content;
    this.tvLevelText3 = tvLevelText3;
    this.tvLevelText3BottomContent = tvLevelText3BottomContent;
    this.tvLevelText3Content = tvLevelText3Content;
    this.tvLevelText4 = tvLevelText4;
    this.tvLevelText4BottomContent = tvLevelText4BottomContent;
    this.tvLevelText4Content = tvLevelText4Content;
    this.tvLevelText5 = tvLevelText5;
    this.tvLevelText5BottomContent = tvLevelText5BottomContent;
    this.tvLevelText5Content = tvLevelText5Content;
    this.tvLevelText6 = tvLevelText6;
    this.tvLevelText6BottomContent = tvLevelText6BottomContent;
    this.tvLevelText6Content = tvLevelText6Content;
    this.tvSelectLevel = tvSelectLevel;
    this.tvSelectLevelContent = tvSelectLevelContent;
    this.tvSelectLevelSimpleContent = tvSelectLevelSimpleContent;
    this.vL1 = vL1;
    this.vL2 = vL2;
    this.vL3 = vL3;
    this.vL4 = vL4;
    this.vL5 = vL5;
    this.vL6 = vL6;
    this.vLine1Line = vLine1Line;
    this.vLine1Point = vLine1Point;
    this.vLine2Line = vLine2Line;
    this.vLine2Point = vLine2Point;
    this.vLine3Line = vLine3Line;
    this.vLine3Point = vLine3Point;
    this.vLine4Line = vLine4Line;
    this.vLine4Point = vLine4Point;
    this.vLine5Line = vLine5Line;
    this.vLine5Point = vLine5Point;
    this.vLine6Line = vLine6Line;
    this.vLine6Point = vLine6Point;
    this.vPoint = vPoint;
    this.vScreenClick = vScreenClick;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the
   * ConstraintLayout root without casting. The value is the same View that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null root, LayoutInflater cannot build
   * LayoutParams for the layout's top view from a parent, so its layout_ attributes are not
   * applied until a caller adds it to a container.
   */
  @NonNull
  public static MstAppEnterInfoFrgLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unlike LayoutInflater.inflate, this overload always returns the binding for the inflated
   * layout, never one for the parent, whichever value attachToParent has.
   */
  @NonNull
  public static MstAppEnterInfoFrgLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Passing true would make LayoutInflater return
    // parent instead of the new layout root, and bind would then search the wrong tree. The parent
    // still supplies LayoutParams when it is non-null.
    View root = inflater.inflate(R.layout.mst_app_enter_info_frg_level_select, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException before any binding is created.
    if (attachToParent) {
      parent.addView(root);
    }
    // A root that came straight from this layout resource is expected to hold every required id,
    // so this bind call normally succeeds.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. It fails if an id is missing, if a found
   * view is not of the declared field type (ClassCastException from the typed lookup), or if
   * rootView itself is not a ConstraintLayout.
   */
  @NonNull
  public static MstAppEnterInfoFrgLevelSelectBinding bind(@NonNull View rootView) {
    // Each step sets id just before its lookup, so after a break it holds the id that failed. The
    // throw below reports exactly that view, for example R.id.space1 if the first seventeen
    // lookups succeed and that one returns null.
    int id;
    // A labeled block instead of nested ifs. Each break missingId skips straight past the return
    // to the error code at the end of the method. The only way to leave the block normally is the
    // return, so reaching the code after it always means a lookup failed.
    missingId: {
      id = R.id.btnSubmit;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. Its
      // generic return type lets each result be assigned to the declared type without an explicit
      // cast.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clSelectLevel;
      ConstraintLayout clSelectLevel = ViewBindings.findChildViewById(rootView, id);
      if (clSelectLevel == null) {
        break missingId;
      }

      id = R.id.commonSmallTitle;
      // Looked up as a plain View and not as a concrete class, because the field stores a binding
      // wrapper, not the view.
      View commonSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonSmallTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null. Its
      // result replaces the raw View in the constructor call.
      MstAppEnterInfoItemSmallTitleBinding binding_commonSmallTitle = MstAppEnterInfoItemSmallTitleBinding.bind(commonSmallTitle);

      id = R.id.groupLevel1;
      Group groupLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel1 == null) {
        break missingId;
      }

      id = R.id.groupLevel2;
      Group groupLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel2 == null) {
        break missingId;
      }

      id = R.id.groupLevel3;
      Group groupLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel3 == null) {
        break missingId;
      }

      id = R.id.groupLevel4;
      Group groupLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel4 == null) {
        break missingId;
      }

      id = R.id.groupLevel5;
      Group groupLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel5 == null) {
        break missingId;
      }

      id = R.id.groupLevel6;
      Group groupLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel6 == null) {
        break missingId;
      }

      // The resource ids for the guidelines use underscores, while the local names and fields use
      // camel case. This is the one place in the method where the two naming styles differ.
      id = R.id.guide_h_173;
      Guideline guideH173 = ViewBindings.findChildViewById(rootView, id);
      if (guideH173 == null) {
        break missingId;
      }

      id = R.id.guide_h_269;
      Guideline guideH269 = ViewBindings.findChildViewById(rootView, id);
      if (guideH269 == null) {
        break missingId;
      }

      id = R.id.guide_h_365;
      Guideline guideH365 = ViewBindings.findChildViewById(rootView, id);
      if (guideH365 == null) {
        break missingId;
      }

      id = R.id.guide_h_461;
      Guideline guideH461 = ViewBindings.findChildViewById(rootView, id);
      if (guideH461 == null) {
        break missingId;
      }

      id = R.id.guide_h_557;
      Guideline guideH557 = ViewBindings.findChildViewById(rootView, id);
      if (guideH557 == null) {
        break missingId;
      }

      id = R.id.guide_h_653;
      Guideline guideH653 = ViewBindings.findChildViewById(rootView, id);
      if (guideH653 == null) {
        break missingId;
      }

      id = R.id.guide_h_750;
      Guideline guideH750 = ViewBindings.findChildViewById(rootView, id);
      if (guideH750 == null) {
        break missingId;
      }

      // If a view under this id exists but is of another class, the assignment from the generic
      // lookup throws ClassCastException instead of leading to the NullPointerException path.
      id = R.id.progressBar;
      EnterInfoSelectLevelProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectLevelBar;
      EnterInfoSelectLevelBar selectLevelBar = ViewBindings.findChildViewById(rootView, id);
      if (selectLevelBar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      // The eighteen level TextViews are looked up in index order, each index taking the plain,
      // BottomContent and Content views in turn. For a null result, the error only ever names the
      // first missing id in this order, even if later ones are missing too.
      id = R.id.tvLevelText1;
      TextView tvLevelText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText1 == null) {
        break missingId;
      }

      id = R.id.tvLevelText1BottomContent;
      TextView tvLevelText1BottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText1BottomContent == null) {
        break missingId;
      }

      id = R.id.tvLevelText1Content;
      TextView tvLevelText1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText1Content == null) {
        break missingId;
      }

      id = R.id.tvLevelText2;
      TextView tvLevelText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText2 == null) {
        break missingId;
      }

      id = R.id.tvLevelText2BottomContent;
      TextView tvLevelText2BottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText2BottomContent == null) {
        break missingId;
      }

      id = R.id.tvLevelText2Content;
      TextView tvLevelText2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText2Content == null) {
        break missingId;
      }

      id = R.id.tvLevelText3;
      TextView tvLevelText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText3 == null) {
        break missingId;
      }

      id = R.id.tvLevelText3BottomContent;
      TextView tvLevelText3BottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText3BottomContent == null) {
        break missingId;
      }

      id = R.id.tvLevelText3Content;
      TextView tvLevelText3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText3Content == null) {
        break missingId;
      }

      id = R.id.tvLevelText4;
      TextView tvLevelText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText4 == null) {
        break missingId;
      }

      id = R.id.tvLevelText4BottomContent;
      TextView tvLevelText4BottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText4BottomContent == null) {
        break missingId;
      }

      id = R.id.tvLevelText4Content;
      TextView tvLevelText4Content = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText4Content == null) {
        break missingId;
      }

      id = R.id.tvLevelText5;
      TextView tvLevelText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText5 == null) {
        break missingId;
      }

      id = R.id.tvLevelText5BottomContent;
      TextView tvLevelText5BottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText5BottomContent == null) {
        break missingId;
      }

      id = R.id.tvLevelText5Content;
      TextView tvLevelText5Content = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText5Content == null) {
        break missingId;
      }

      id = R.id.tvLevelText6;
      TextView tvLevelText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText6 == null) {
        break missingId;
      }

      id = R.id.tvLevelText6BottomContent;
      TextView tvLevelText6BottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText6BottomContent == null) {
        break missingId;
      }

      id = R.id.tvLevelText6Content;
      TextView tvLevelText6Content = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText6Content == null) {
        break missingId;
      }

      id = R.id.tvSelectLevel;
      TextView tvSelectLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLevel == null) {
        break missingId;
      }

      id = R.id.tvSelectLevelContent;
      TextView tvSelectLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLevelContent == null) {
        break missingId;
      }

      id = R.id.tvSelectLevelSimpleContent;
      TextView tvSelectLevelSimpleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLevelSimpleContent == null) {
        break missingId;
      }

      // vL1 to vL6 are accepted as any View subclass, so for these six ids the only possible
      // failure is a missing view, never a wrong type.
      id = R.id.vL1;
      View vL1 = ViewBindings.findChildViewById(rootView, id);
      if (vL1 == null) {
        break missingId;
      }

      id = R.id.vL2;
      View vL2 = ViewBindings.findChildViewById(rootView, id);
      if (vL2 == null) {
        break missingId;
      }

      id = R.id.vL3;
      View vL3 = ViewBindings.findChildViewById(rootView, id);
      if (vL3 == null) {
        break missingId;
      }

      id = R.id.vL4;
      View vL4 = ViewBindings.findChildViewById(rootView, id);
      if (vL4 == null) {
        break missingId;
      }

      id = R.id.vL5;
      View vL5 = ViewBindings.findChildViewById(rootView, id);
      if (vL5 == null) {
        break missingId;
      }

      id = R.id.vL6;
      View vL6 = ViewBindings.findChildViewById(rootView, id);
      if (vL6 == null) {
        break missingId;
      }

      id = R.id.vLine1Line;
      View vLine1Line = ViewBindings.findChildViewById(rootView, id);
      if (vLine1Line == null) {
        break missingId;
      }

      id = R.id.vLine1Point;
      View vLine1Point = ViewBindings.findChildViewById(rootView, id);
      if (vLine1Point == null) {
        break missingId;
      }

      id = R.id.vLine2Line;
      View vLine2Line = ViewBindings.findChildViewById(rootView, id);
      if (vLine2Line == null) {
        break missingId;
      }

      id = R.id.vLine2Point;
      View vLine2Point = ViewBindings.findChildViewById(rootView, id);
      if (vLine2Point == null) {
        break missingId;
      }

      id = R.id.vLine3Line;
      View vLine3Line = ViewBindings.findChildViewById(rootView, id);
      if (vLine3Line == null) {
        break missingId;
      }

      id = R.id.vLine3Point;
      View vLine3Point = ViewBindings.findChildViewById(rootView, id);
      if (vLine3Point == null) {
        break missingId;
      }

      id = R.id.vLine4Line;
      View vLine4Line = ViewBindings.findChildViewById(rootView, id);
      if (vLine4Line == null) {
        break missingId;
      }

      id = R.id.vLine4Point;
      View vLine4Point = ViewBindings.findChildViewById(rootView, id);
      if (vLine4Point == null) {
        break missingId;
      }

      id = R.id.vLine5Line;
      View vLine5Line = ViewBindings.findChildViewById(rootView, id);
      if (vLine5Line == null) {
        break missingId;
      }

      id = R.id.vLine5Point;
      View vLine5Point = ViewBindings.findChildViewById(rootView, id);
      if (vLine5Point == null) {
        break missingId;
      }

      id = R.id.vLine6Line;
      View vLine6Line = ViewBindings.findChildViewById(rootView, id);
      if (vLine6Line == null) {
        break missingId;
      }

      id = R.id.vLine6Point;
      View vLine6Point = ViewBindings.findChildViewById(rootView, id);
      if (vLine6Point == null) {
        break missingId;
      }

      // All lookups before this point have passed their null checks. Any view found earlier is
      // kept only in locals and is not touched if this or the next lookup fails.
      id = R.id.vPoint;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      id = R.id.vScreenClick;
      View vScreenClick = ViewBindings.findChildViewById(rootView, id);
      if (vScreenClick == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. It is checked only here, after every
      // child lookup has succeeded, so a wrong root class fails with ClassCastException and not
      // with the missing-id error.
      return new MstAppEnterInfoFrgLevelSelectBinding((ConstraintLayout) rootView, btnSubmit,
          clSelectLevel, binding_commonSmallTitle, groupLevel1, groupLevel2, groupLevel3,
          groupLevel4, groupLevel5, groupLevel6, guideH173, guideH269, guideH365, guideH461,
          guideH557, guideH653, guideH750, progressBar, scrollView, selectLevelBar, space, space1,
          space2, tvLevelText1, tvLevelText1BottomContent, tvLevelText1Content, tvLevelText2,
          tvLevelText2BottomContent, tvLevelText2Content, tvLevelText3, tvLevelText3BottomContent,
          tvLevelText3Content, tvLevelText4, tvLevelText4BottomContent, tvLevelText4Content,
          tvLevelText5, tvLevelText5BottomContent, tvLevelText5Content, tvLevelText6,
          tvLevelText6BottomContent, tvLevelText6Content, tvSelectLevel, tvSelectLevelContent,
          tvSelectLevelSimpleContent, vL1, vL2, vL3, vL4, vL5, vL6, vLine1Line, vLine1Point,
          vLine2Line, vLine2Point, vLine3Line, vLine3Point, vLine4Line, vLine4Point, vLine5Line,
          vLine5Point, vLine6Line, vLine6Point, vPoint, vScreenClick);
    }
    // getResourceName turns the numeric id into its full package:type/name string, which makes the
    // message readable. Outside the labeled block, id always holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because the binding promises a non-null reference for every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
