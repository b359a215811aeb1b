/*
 * Gives typed access to the views of the bundling_class_list_item layout, whose root must be a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods or hand
 * an already inflated view to bind. Both paths end in bind, which looks up twenty-eight child
 * views by resource id one after another and builds the binding only when every one is found. The
 * resulting object holds final references, so each lookup happens once and later code reads the
 * fields instead of searching the tree again. A missing view stops binding with an exception that
 * names the first absent id.
 */
package cn.com.garlevel.weike.databinding;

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

import cn.com.garlevel.common.widget.WaveLoadingView;
import cn.com.garlevel.weike.R;

/**
 * Instances come only from bind, because the constructor is private; once built, every public
 * field is final and non-null, so one binding can be kept per inflated item and reused for as long
 * as that view lives.
 */
public final class BundlingClassListItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClassProgressBg;

  @NonNull
  public final ImageView ivParentExpand;

  @NonNull
  public final ImageView ivParentIcon;

  /**
   * Five numbered sets follow: ivTopic1 to ivTopic5, ivTopicBg1 to ivTopicBg5 and rlTopic1 to
   * rlTopic5. Each field is looked up by its own id rather than held in an array, so code that
   * walks a set has to name each field.
   */
  @NonNull
  public final ImageView ivTopic1;

  @NonNull
  public final ImageView ivTopic2;

  @NonNull
  public final ImageView ivTopic3;

  @NonNull
  public final ImageView ivTopic4;

  @NonNull
  public final ImageView ivTopic5;

  @NonNull
  public final ImageView ivTopicBg1;

  @NonNull
  public final ImageView ivTopicBg2;

  @NonNull
  public final ImageView ivTopicBg3;

  @NonNull
  public final ImageView ivTopicBg4;

  @NonNull
  public final ImageView ivTopicBg5;

  @NonNull
  public final RelativeLayout rlChildren;

  @NonNull
  public final RelativeLayout rlClassProgress;

  @NonNull
  public final RelativeLayout rlParentItem;

  @NonNull
  public final RelativeLayout rlTopic1;

  @NonNull
  public final RelativeLayout rlTopic2;

  @NonNull
  public final RelativeLayout rlTopic3;

  @NonNull
  public final RelativeLayout rlTopic4;

  @NonNull
  public final RelativeLayout rlTopic5;

  @NonNull
  public final TextView tvChildrenTitle;

  @NonNull
  public final TextView tvParentClassIntroduce;

  @NonNull
  public final TextView tvParentClassTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Typed as WaveLoadingView, so the view at wlv_progress must be that class or a subclass; any
   * other widget there fails with a ClassCastException in bind instead of the missing-view
   * exception.
   */
  @NonNull
  public final WaveLoadingView wlvProgress;

  private BundlingClassListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClassProgressBg, @NonNull ImageView ivParentExpand,
      @NonNull ImageView ivParentIcon, @NonNull ImageView ivTopic1, @NonNull ImageView ivTopic2,
      @NonNull ImageView ivTopic3, @NonNull ImageView ivTopic4, @NonNull ImageView ivTopic5,
      @NonNull ImageView ivTopicBg1, @NonNull ImageView ivTopicBg2, @NonNull ImageView ivTopicBg3,
      @NonNull ImageView ivTopicBg4, @NonNull ImageView ivTopicBg5,
      @NonNull RelativeLayout rlChildren, @NonNull RelativeLayout rlClassProgress,
      @NonNull RelativeLayout rlParentItem, @NonNull RelativeLayout rlTopic1,
      @NonNull RelativeLayout rlTopic2, @NonNull RelativeLayout rlTopic3,
      @NonNull RelativeLayout rlTopic4, @NonNull RelativeLayout rlTopic5,
      @NonNull TextView tvChildrenTitle, @NonNull TextView tvParentClassIntroduce,
      @NonNull TextView tvParentClassTitle, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull WaveLoadingView wlvProgress) {
    this.rootView = rootView;
    this.ivClassProgressBg = ivClassProgressBg;
    this.ivParentExpand = ivParentExpand;
    this.ivParentIcon = ivParentIcon;
    this.ivTopic1 = ivTopic1;
    this.ivTopic2 = ivTopic2;
    this.ivTopic3 = ivTopic3;
    this.ivTopic4 = ivTopic4;
    this.ivTopic5 = ivTopic5;
    this.ivTopicBg1 = ivTopicBg1;
    this.ivTopicBg2 = ivTopicBg2;
    this.ivTopicBg3 = ivTopicBg3;
    this.ivTopicBg4 = ivTopicBg4;
    this.ivTopicBg5 = ivTopicBg5;
    this.rlChildren = rlChildren;
    this.rlClassProgress = rlClassProgress;
    this.rlParentItem = rlParentItem;
    this.rlTopic1 = rlTopic1;
    this.rlTopic2 = rlTopic2;
    this.rlTopic3 = rlTopic3;
    this.rlTopic4 = rlTopic4;
    this.rlTopic5 = rlTopic5;
    this.tvChildrenTitle = tvChildrenTitle;
    this.tvParentClassIntroduce = tvParentClassIntroduce;
    this.tvParentClassTitle = tvParentClassTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.wlvProgress = wlvProgress;
  }

  /**
   * Returns the same view bind received, which for an inflate call is the layout's top view, not
   * the parent passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams for
   * any container; the three-argument form should be used when a parent is known.
   */
  @NonNull
  public static BundlingClassListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the new view is then added through
   * parent.addView.
   */
  @NonNull
  public static BundlingClassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, while passing parent still lets the root's layout_ attributes produce LayoutParams
    // of the parent's type.
    View root = inflater.inflate(R.layout.bundling_class_list_item, parent, false);
    // Attaching by hand after inflation keeps root equal to the layout's top view, which is the
    // view bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundlingClassListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails the labeled block is left with id still
    // set to that view's id, so the code after the block can name it.
    int id;
    // Each step assigns id, finds the view and breaks out of the block on null; the return inside
    // is reached only when all twenty-eight lookups succeed. Order only decides what is reported:
    // if both iv_parent_expand and rl_children are absent, iv_parent_expand is named because it is
    // checked first.
    missingId: {
      id = R.id.iv_class_progress_bg;
      ImageView ivClassProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivClassProgressBg == null) {
        break missingId;
      }

      id = R.id.iv_parent_expand;
      ImageView ivParentExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivParentExpand == null) {
        break missingId;
      }

      id = R.id.iv_parent_icon;
      ImageView ivParentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivParentIcon == null) {
        break missingId;
      }

      id = R.id.iv_topic_1;
      ImageView ivTopic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic1 == null) {
        break missingId;
      }

      id = R.id.iv_topic_2;
      ImageView ivTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic2 == null) {
        break missingId;
      }

      id = R.id.iv_topic_3;
      ImageView ivTopic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic3 == null) {
        break missingId;
      }

      id = R.id.iv_topic_4;
      ImageView ivTopic4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic4 == null) {
        break missingId;
      }

      id = R.id.iv_topic_5;
      ImageView ivTopic5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic5 == null) {
        break missingId;
      }

      id = R.id.iv_topic_bg_1;
      ImageView ivTopicBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBg1 == null) {
        break missingId;
      }

      id = R.id.iv_topic_bg_2;
      ImageView ivTopicBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBg2 == null) {
        break missingId;
      }

      id = R.id.iv_topic_bg_3;
      ImageView ivTopicBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBg3 == null) {
        break missingId;
      }

      id = R.id.iv_topic_bg_4;
      ImageView ivTopicBg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBg4 == null) {
        break missingId;
      }

      id = R.id.iv_topic_bg_5;
      ImageView ivTopicBg5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBg5 == null) {
        break missingId;
      }

      id = R.id.rl_children;
      RelativeLayout rlChildren = ViewBindings.findChildViewById(rootView, id);
      if (rlChildren == null) {
        break missingId;
      }

      id = R.id.rl_class_progress;
      RelativeLayout rlClassProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlClassProgress == null) {
        break missingId;
      }

      id = R.id.rl_parent_item;
      RelativeLayout rlParentItem = ViewBindings.findChildViewById(rootView, id);
      if (rlParentItem == null) {
        break missingId;
      }

      id = R.id.rl_topic_1;
      RelativeLayout rlTopic1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic1 == null) {
        break missingId;
      }

      id = R.id.rl_topic_2;
      RelativeLayout rlTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic2 == null) {
        break missingId;
      }

      id = R.id.rl_topic_3;
      RelativeLayout rlTopic3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic3 == null) {
        break missingId;
      }

      id = R.id.rl_topic_4;
      RelativeLayout rlTopic4 = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic4 == null) {
        break missingId;
      }

      id = R.id.rl_topic_5;
      RelativeLayout rlTopic5 = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic5 == null) {
        break missingId;
      }

      id = R.id.tv_children_title;
      TextView tvChildrenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenTitle == null) {
        break missingId;
      }

      id = R.id.tv_parent_class_introduce;
      TextView tvParentClassIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvParentClassIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_parent_class_title;
      TextView tvParentClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParentClassTitle == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.wlv_progress;
      WaveLoadingView wlvProgress = ViewBindings.findChildViewById(rootView, id);
      if (wlvProgress == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other root throws
      // ClassCastException here after every child lookup has passed. Arguments must follow the
      // constructor's parameter order, and many share a type, so swapping two ImageViews would
      // still compile but bind the wrong views.
      return new BundlingClassListItemBinding((RelativeLayout) rootView, ivClassProgressBg,
          ivParentExpand, ivParentIcon, ivTopic1, ivTopic2, ivTopic3, ivTopic4, ivTopic5,
          ivTopicBg1, ivTopicBg2, ivTopicBg3, ivTopicBg4, ivTopicBg5, rlChildren, rlClassProgress,
          rlParentItem, rlTopic1, rlTopic2, rlTopic3, rlTopic4, rlTopic5, tvChildrenTitle,
          tvParentClassIntroduce, tvParentClassTitle, vLine1, vLine2, vLine3, wlvProgress);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name, which reads more clearly in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
