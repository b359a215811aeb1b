/*
 * Binds the views of the doodle_activity layout, whose root is a DrawerLayout, to typed fields so
 * that callers reach them without repeated findViewById calls. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up thirty-three child views by id in a fixed order,
 * takes the root itself as drawerLayout, and then builds the binding through the private
 * constructor. If any required child is absent, bind throws a NullPointerException that names the
 * first missing resource, so a binding is never returned with a null field.
 */
package cn.com.ll.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.ll.call.R;

/**
 * Holds one reference per required view plus the root. Instances come only from bind, so every
 * public field is non-null from the moment an instance exists.
 */
public final class DoodleActivityBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout, because bind passes the cast root for both. getRoot
   * and drawerLayout therefore hand out one instance.
   */
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout rootView;

  @NonNull
  public final LinearLayout doodleBrushTool;

  @NonNull
  public final Button doodleBtnBrushBlack;

  @NonNull
  public final Button doodleBtnBrushBlue;

  @NonNull
  public final Button doodleBtnBrushRed;

  @NonNull
  public final Button doodleBtnClean;

  @NonNull
  public final Button doodleBtnEarse;

  @NonNull
  public final Button doodleBtnNext;

  @NonNull
  public final Button doodleBtnPhoto;

  @NonNull
  public final Button doodleBtnPrev;

  @NonNull
  public final LinearLayout doodleExtraTool;

  @NonNull
  public final Button doodleLineLarge;

  @NonNull
  public final Button doodleLineMid;

  @NonNull
  public final Button doodleLineSmall;

  @NonNull
  public final LinearLayout doodleLineTool;

  @NonNull
  public final RelativeLayout doodleTool;

  @NonNull
  public final ViewPager doodleViewpager;

  /**
   * This view is not looked up by id but is the root itself, cast in bind. The child search used
   * there only walks descendants of the root and would not match the root.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fLayoutMore;

  @NonNull
  public final FrameLayout frDrawer;

  @NonNull
  public final FrameLayout frTranslate;

  @NonNull
  public final ImageButton iBtnEliminate;

  @NonNull
  public final ImageButton iBtnGraffitiStatus;

  @NonNull
  public final ImageView iBtnMore;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final RelativeLayout rlEliminate;

  @NonNull
  public final RelativeLayout rlGraffitiStatus;

  @NonNull
  public final RelativeLayout rlKnowledgeMsg;

  @NonNull
  public final RelativeLayout rlLlLayout;

  @NonNull
  public final TextView rlPager;

  @NonNull
  public final TextView tvCourseTimeTip;

  @NonNull
  public final TextView txtKnowledgeContent;

  @NonNull
  public final TextView txtKnowledgeType;

  @NonNull
  public final View vKnowledgeLine;

  @NonNull
  public final View vUnreadMsg;

  /**
   * The constructor is private so that bind is the only way in. It stores each argument as given
   * with no checks, relying on bind having already rejected every null lookup.
   */
  private DoodleActivityBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
      @NonNull LinearLayout doodleBrushTool, @NonNull Button doodleBtnBrushBlack,
      @NonNull Button doodleBtnBrushBlue, @NonNull Button doodleBtnBrushRed,
      @NonNull Button doodleBtnClean, @NonNull Button doodleBtnEarse, @NonNull Button doodleBtnNext,
      @NonNull Button doodleBtnPhoto, @NonNull Button doodleBtnPrev,
      @NonNull LinearLayout doodleExtraTool, @NonNull Button doodleLineLarge,
      @NonNull Button doodleLineMid, @NonNull Button doodleLineSmall,
      @NonNull LinearLayout doodleLineTool, @NonNull RelativeLayout doodleTool,
      @NonNull ViewPager doodleViewpager,
      @NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      @NonNull FrameLayout fLayoutMore, @NonNull FrameLayout frDrawer,
      @NonNull FrameLayout frTranslate, @NonNull ImageButton iBtnEliminate,
      @NonNull ImageButton iBtnGraffitiStatus, @NonNull ImageView iBtnMore,
      @NonNull LinearLayout llTool, @NonNull RelativeLayout rlEliminate,
      @NonNull RelativeLayout rlGraffitiStatus, @NonNull RelativeLayout rlKnowledgeMsg,
      @NonNull RelativeLayout rlLlLayout, @NonNull TextView rlPager,
      @NonNull TextView tvCourseTimeTip, @NonNull TextView txtKnowledgeContent,
      @NonNull TextView txtKnowledgeType, @NonNull View vKnowledgeLine, @NonNull View vUnreadMsg) {
    this.rootView = rootView;
    this.doodleBrushTool = doodleBrushTool;
    this.doodleBtnBrushBlack = doodleBtnBrushBlack;
    this.doodleBtnBrushBlue = doodleBtnBrushBlue;
    this.doodleBtnBrushRed = doodleBtnBrushRed;
    this.doodleBtnClean = doodleBtnClean;
    this.doodleBtnEarse = doodleBtnEarse;
    this.doodleBtnNext = doodleBtnNext;
    this.doodleBtnPhoto = doodleBtnPhoto;
    this.doodleBtnPrev = doodleBtnPrev;
    this.doodleExtraTool = doodleExtraTool;
    this.doodleLineLarge = doodleLineLarge;
    this.doodleLineMid = doodleLineMid;
    this.doodleLineSmall = doodleLineSmall;
    this.doodleLineTool = doodleLineTool;
    this.doodleTool = doodleTool;
    this.doodleViewpager = doodleViewpager;
    this.drawerLayout = drawerLayout;
    this.fLayoutMore = fLayoutMore;
    this.frDrawer = frDrawer;
    this.frTranslate = frTranslate;
    this.iBtnEliminate = iBtnEliminate;
    this.iBtnGraffitiStatus = iBtnGraffitiStatus;
    this.iBtnMore = iBtnMore;
    this.llTool = llTool;
    this.rlEliminate = rlEliminate;
    this.rlGraffitiStatus = rlGraffitiStatus;
    this.rlKnowledgeMsg = rlKnowledgeMsg;
    this.rlLlLayout = rlLlLayout;
    this.rlPager = rlPager;
    this.tvCourseTimeTip = tvCourseTimeTip;
    this.txtKnowledgeContent = txtKnowledgeContent;
    this.txtKnowledgeType = txtKnowledgeType;
    this.vKnowledgeLine = vKnowledgeLine;
    this.vUnreadMsg = vUnreadMsg;
  }

  /**
   * Returns the root typed as DrawerLayout rather than plain View, so drawer operations on it need
   * no cast.
   */
  @Override
  @NonNull
  public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached anywhere, and its layout_ attributes have no parent
   * to build layout params from.
   */
  @NonNull
  public static DoodleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoodleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attachToParent is true. With true the
    // inflater would return the parent instead of the layout root, and bind needs the layout root.
    // A non-null parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.doodle_activity, parent, false);
    // Attaching is done by hand after inflation. Calling with attachToParent true and a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated doodle_activity. A root that is not a DrawerLayout fails at
   * the cast further down with ClassCastException, but only if the earlier lookups all succeed.
   */
  @NonNull
  public static DoodleActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the failure path after the block can still read
    // which id was being looked up when the break happened.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id holding exactly the missing
      // view's id. For example, if doodle_btn_clean is absent, the first four lookups succeed and
      // id equals R.id.doodle_btn_clean at the break, so the message names that resource.
      id = R.id.doodle_brush_tool;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of an incompatible class throws ClassCastException rather than
      // taking the break.
      LinearLayout doodleBrushTool = ViewBindings.findChildViewById(rootView, id);
      if (doodleBrushTool == null) {
        break missingId;
      }

      id = R.id.doodle_btn_brush_black;
      Button doodleBtnBrushBlack = ViewBindings.findChildViewById(rootView, id);
      if (doodleBtnBrushBlack == null) {
        break missingId;
      }

      id = R.id.doodle_btn_brush_blue;
      Button doodleBtnBrushBlue = ViewBindings.findChildViewById(rootView, id);
      if (doodleBtnBrushBlue == null) {
        break missingId;
      }

      id = R.id.doodle_btn_brush_red;
      Button doodleBtnBrushRed = ViewBindings.findChildViewById(rootView, id);
      if (doodleBtnBrushRed == null) {
        break missingId;
      }

      id = R.id.doodle_btn_clean;
      Button doodleBtnClean = ViewBindings.findChildViewById(rootView, id);
      if (doodleBtnClean == null) {
        break missingId;
      }

      id = R.id.doodle_btn_earse;
      Button doodleBtnEarse = ViewBindings.findChildViewById(rootView, id);
      if (doodleBtnEarse == null) {
        break missingId;
      }

      id = R.id.doodle_btn_next;
      Button doodleBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (doodleBtnNext == null) {
        break missingId;
      }

      id = R.id.doodle_btn_photo;
      Button doodleBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (doodleBtnPhoto == null) {
        break missingId;
      }

      id = R.id.doodle_btn_prev;
      Button doodleBtnPrev = ViewBindings.findChildViewById(rootView, id);
      if (doodleBtnPrev == null) {
        break missingId;
      }

      id = R.id.doodle_extra_tool;
      LinearLayout doodleExtraTool = ViewBindings.findChildViewById(rootView, id);
      if (doodleExtraTool == null) {
        break missingId;
      }

      id = R.id.doodle_line_large;
      Button doodleLineLarge = ViewBindings.findChildViewById(rootView, id);
      if (doodleLineLarge == null) {
        break missingId;
      }

      id = R.id.doodle_line_mid;
      Button doodleLineMid = ViewBindings.findChildViewById(rootView, id);
      if (doodleLineMid == null) {
        break missingId;
      }

      id = R.id.doodle_line_small;
      Button doodleLineSmall = ViewBindings.findChildViewById(rootView, id);
      if (doodleLineSmall == null) {
        break missingId;
      }

      id = R.id.doodle_line_tool;
      LinearLayout doodleLineTool = ViewBindings.findChildViewById(rootView, id);
      if (doodleLineTool == null) {
        break missingId;
      }

      id = R.id.doodle_tool;
      RelativeLayout doodleTool = ViewBindings.findChildViewById(rootView, id);
      if (doodleTool == null) {
        break missingId;
      }

      id = R.id.doodle_viewpager;
      ViewPager doodleViewpager = ViewBindings.findChildViewById(rootView, id);
      if (doodleViewpager == null) {
        break missingId;
      }

      // A cast cannot yield null, so there is no break check here. Because it comes after the
      // sixteen lookups above, a wrongly typed root is only reported if all of those found their
      // views.
      androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;

      id = R.id.fLayoutMore;
      FrameLayout fLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (fLayoutMore == null) {
        break missingId;
      }

      id = R.id.frDrawer;
      FrameLayout frDrawer = ViewBindings.findChildViewById(rootView, id);
      if (frDrawer == null) {
        break missingId;
      }

      id = R.id.frTranslate;
      FrameLayout frTranslate = ViewBindings.findChildViewById(rootView, id);
      if (frTranslate == null) {
        break missingId;
      }

      id = R.id.iBtnEliminate;
      ImageButton iBtnEliminate = ViewBindings.findChildViewById(rootView, id);
      if (iBtnEliminate == null) {
        break missingId;
      }

      id = R.id.iBtnGraffitiStatus;
      ImageButton iBtnGraffitiStatus = ViewBindings.findChildViewById(rootView, id);
      if (iBtnGraffitiStatus == null) {
        break missingId;
      }

      id = R.id.iBtnMore;
      ImageView iBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (iBtnMore == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.rlEliminate;
      RelativeLayout rlEliminate = ViewBindings.findChildViewById(rootView, id);
      if (rlEliminate == null) {
        break missingId;
      }

      id = R.id.rlGraffitiStatus;
      RelativeLayout rlGraffitiStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlGraffitiStatus == null) {
        break missingId;
      }

      id = R.id.rl_knowledge_msg;
      RelativeLayout rlKnowledgeMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlKnowledgeMsg == null) {
        break missingId;
      }

      id = R.id.rl_ll_Layout;
      RelativeLayout rlLlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLlLayout == null) {
        break missingId;
      }

      id = R.id.rlPager;
      TextView rlPager = ViewBindings.findChildViewById(rootView, id);
      if (rlPager == null) {
        break missingId;
      }

      id = R.id.tvCourseTimeTip;
      TextView tvCourseTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTimeTip == null) {
        break missingId;
      }

      id = R.id.txt_knowledge_content;
      TextView txtKnowledgeContent = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowledgeContent == null) {
        break missingId;
      }

      id = R.id.txt_knowledge_type;
      TextView txtKnowledgeType = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowledgeType == null) {
        break missingId;
      }

      id = R.id.v_knowledge_line;
      View vKnowledgeLine = ViewBindings.findChildViewById(rootView, id);
      if (vKnowledgeLine == null) {
        break missingId;
      }

      // This is the last required lookup. Any new view added to the layout's required set must be
      // looked up before the return, following the same pattern.
      id = R.id.vUnreadMsg;
      View vUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (vUnreadMsg == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // argument, giving the same object that was passed as drawerLayout.
      return new DoodleActivityBinding((androidx.drawerlayout.widget.DrawerLayout) rootView,
          doodleBrushTool, doodleBtnBrushBlack, doodleBtnBrushBlue, doodleBtnBrushRed,
          doodleBtnClean, doodleBtnEarse, doodleBtnNext, doodleBtnPhoto, doodleBtnPrev,
          doodleExtraTool, doodleLineLarge, doodleLineMid, doodleLineSmall, doodleLineTool,
          doodleTool, doodleViewpager, drawerLayout, fLayoutMore, frDrawer, frTranslate,
          iBtnEliminate, iBtnGraffitiStatus, iBtnMore, llTool, rlEliminate, rlGraffitiStatus,
          rlKnowledgeMsg, rlLlLayout, rlPager, tvCourseTimeTip, txtKnowledgeContent, txtKnowledgeType,
          vKnowledgeLine, vUnreadMsg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException and no partial binding escapes the
    // method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
