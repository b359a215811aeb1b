/*
 * Gives typed access to the views of the layout ll_public_frg_feedback_type_content, so callers
 * never look up ids themselves. Either inflate overload loads the layout and passes the new root
 * to bind. bind finds every required child by id and hands them to the private constructor. bind
 * can also be called directly on a view that was inflated elsewhere. The resulting object holds
 * the root and its children for as long as the caller keeps it, and getRoot returns the root so it
 * can be placed on screen.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

import com.facebook.drawee.view.SimpleDraweeView;

public final class LlPublicFrgFeedbackTypeContentBinding implements ViewBinding {
  /**
   * The root is typed by the cast in bind. It is private and reached only through getRoot, which
   * narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetLogInfo;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imavAddImage;

  @NonNull
  public final ScrollView scrollView;

  /**
   * sdvPic1 through sdvPic9 are nine separate image views. bind looks up and null-checks each one
   * on its own, and none of them is optional.
   */
  @NonNull
  public final SimpleDraweeView sdvPic1;

  @NonNull
  public final SimpleDraweeView sdvPic2;

  @NonNull
  public final SimpleDraweeView sdvPic3;

  @NonNull
  public final SimpleDraweeView sdvPic4;

  @NonNull
  public final SimpleDraweeView sdvPic5;

  @NonNull
  public final SimpleDraweeView sdvPic6;

  @NonNull
  public final SimpleDraweeView sdvPic7;

  @NonNull
  public final SimpleDraweeView sdvPic8;

  @NonNull
  public final SimpleDraweeView sdvPic9;

  @NonNull
  public final Space spaceBottom;

  /**
   * CustomBar is a project widget. bind only requires that a view with id title exists beneath the
   * root and can be assigned to this type.
   */
  @NonNull
  public final CustomBar title;

  @NonNull
  public final TextView tvAppUse;

  @NonNull
  public final TextView tvFunctionException;

  @NonNull
  public final TextView tvOptimize;

  @NonNull
  public final TextView tvOtherQA;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View vProblemTypeBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LlPublicFrgFeedbackTypeContentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetLogInfo, @NonNull Button btnSubmit, @NonNull ConstraintLayout clRoot,
      @NonNull EditText etContent, @NonNull ImageView imavAddImage, @NonNull ScrollView scrollView,
      @NonNull SimpleDraweeView sdvPic1, @NonNull SimpleDraweeView sdvPic2,
      @NonNull SimpleDraweeView sdvPic3, @NonNull SimpleDraweeView sdvPic4,
      @NonNull SimpleDraweeView sdvPic5, @NonNull SimpleDraweeView sdvPic6,
      @NonNull SimpleDraweeView sdvPic7, @NonNull SimpleDraweeView sdvPic8,
      @NonNull SimpleDraweeView sdvPic9, @NonNull Space spaceBottom, @NonNull CustomBar title,
      @NonNull TextView tvAppUse, @NonNull TextView tvFunctionException,
      @NonNull TextView tvOptimize, @NonNull TextView tvOtherQA, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull View vProblemTypeBg) {
    this.rootView = rootView;
    this.btnGetLogInfo = btnGetLogInfo;
    this.btnSubmit = btnSubmit;
    this.clRoot = clRoot;
    this.etContent = etContent;
    this.imavAddImage = imavAddImage;
    this.scrollView = scrollView;
    this.sdvPic1 = sdvPic1;
    this.sdvPic2 = sdvPic2;
    this.sdvPic3 = sdvPic3;
    this.sdvPic4 = sdvPic4;
    this.sdvPic5 = sdvPic5;
    this.sdvPic6 = sdvPic6;
    this.sdvPic7 = sdvPic7;
    this.sdvPic8 = sdvPic8;
    this.sdvPic9 = sdvPic9;
    this.spaceBottom = spaceBottom;
    this.title = title;
    this.tvAppUse = tvAppUse;
    this.tvFunctionException = tvFunctionException;
    this.tvOptimize = tvOptimize;
    this.tvOtherQA = tvOtherQA;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vProblemTypeBg = vProblemTypeBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the root in XML are not applied and
   * the root stays detached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static LlPublicFrgFeedbackTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlPublicFrgFeedbackTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from the XML.
    // attachToRoot stays false so that this method, not the inflater, decides whether to attach.
    View root = inflater.inflate(R.layout.ll_public_frg_feedback_type_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LlPublicFrgFeedbackTypeContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the most recent lookup, so any break out of this labeled block
    // leaves it naming the view that was not found. The lookups run in a fixed order, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.btnGetLogInfo;
      // findChildViewById searches the views beneath rootView. The result is cast to the declared
      // type, so a view with the right id but an incompatible class fails with ClassCastException
      // instead of reaching the null check.
      Button btnGetLogInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLogInfo == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imavAddImage;
      ImageView imavAddImage = ViewBindings.findChildViewById(rootView, id);
      if (imavAddImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sdvPic1;
      SimpleDraweeView sdvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic1 == null) {
        break missingId;
      }

      id = R.id.sdvPic2;
      SimpleDraweeView sdvPic2 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic2 == null) {
        break missingId;
      }

      id = R.id.sdvPic3;
      SimpleDraweeView sdvPic3 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic3 == null) {
        break missingId;
      }

      id = R.id.sdvPic4;
      SimpleDraweeView sdvPic4 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic4 == null) {
        break missingId;
      }

      id = R.id.sdvPic5;
      SimpleDraweeView sdvPic5 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic5 == null) {
        break missingId;
      }

      id = R.id.sdvPic6;
      SimpleDraweeView sdvPic6 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic6 == null) {
        break missingId;
      }

      id = R.id.sdvPic7;
      SimpleDraweeView sdvPic7 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic7 == null) {
        break missingId;
      }

      id = R.id.sdvPic8;
      SimpleDraweeView sdvPic8 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic8 == null) {
        break missingId;
      }

      id = R.id.sdvPic9;
      SimpleDraweeView sdvPic9 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic9 == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.title;
      CustomBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAppUse;
      TextView tvAppUse = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUse == null) {
        break missingId;
      }

      id = R.id.tvFunctionException;
      TextView tvFunctionException = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionException == null) {
        break missingId;
      }

      id = R.id.tvOptimize;
      TextView tvOptimize = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimize == null) {
        break missingId;
      }

      id = R.id.tvOtherQA;
      TextView tvOtherQA = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherQA == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.vProblemTypeBg;
      View vProblemTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (vProblemTypeBg == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast requires the layout's root
      // to be a RelativeLayout; a root of any other type throws ClassCastException here.
      return new LlPublicFrgFeedbackTypeContentBinding((RelativeLayout) rootView, btnGetLogInfo,
          btnSubmit, clRoot, etContent, imavAddImage, scrollView, sdvPic1, sdvPic2, sdvPic3, sdvPic4,
          sdvPic5, sdvPic6, sdvPic7, sdvPic8, sdvPic9, spaceBottom, title, tvAppUse,
          tvFunctionException, tvOptimize, tvOtherQA, tvTitle1, tvTitle2, vProblemTypeBg);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For example, a
    // missing sdvPic3 gives a name of the form package:id/sdvPic3, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. A layout that lacks any one required id makes bind fail
    // outright, so the XML and this class must declare the same ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
