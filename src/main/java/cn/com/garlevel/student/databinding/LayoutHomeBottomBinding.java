/*
 * Binds the views of the layout_home_bottom layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up thirty-four child views by ID in a fixed order, stops at the first one that is
 * absent and throws a NullPointerException naming it. Once every lookup succeeds, bind casts the
 * root to RelativeLayout and passes all the views to the private constructor. Every instance
 * therefore holds a full set of non-null references that never change afterwards.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds one reference per looked-up view plus the root and keeps no other state, so two bindings
 * made from the same root share the same view objects.
 */
public final class LayoutHomeBottomBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of six numbered ImageView fields; image1 to image6 each map to the ID with the same
   * name, e.g. image4 to R.id.image4.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  /**
   * layout1 to layout6 are RelativeLayouts found by ID below the root, each a separate view from
   * the root itself.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout5;

  @NonNull
  public final RelativeLayout layout6;

  /**
   * sdvPic1 to sdvPic6 use Fresco's SimpleDraweeView type; the assignment in bind casts each
   * match, so a view of another type under one of these IDs fails there with ClassCastException.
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

  /**
   * Only four Space fields exist, unlike the six of each other numbered group.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  /**
   * tvEnglish1 to tvEnglish6 map to underscore IDs tv_english1 to tv_english6, so the field names
   * and the resource names are spelled differently.
   */
  @NonNull
  public final TextView tvEnglish1;

  @NonNull
  public final TextView tvEnglish2;

  @NonNull
  public final TextView tvEnglish3;

  @NonNull
  public final TextView tvEnglish4;

  @NonNull
  public final TextView tvEnglish5;

  @NonNull
  public final TextView tvEnglish6;

  /**
   * tvTitle1 to tvTitle6 likewise map to tv_title1 to tv_title6; they are the last views that bind
   * checks.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * thirty-four lookups return non-null; the NonNull annotations themselves enforce nothing at
   * runtime.
   */
  private LayoutHomeBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView image6, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
      @NonNull RelativeLayout layout4, @NonNull RelativeLayout layout5,
      @NonNull RelativeLayout layout6, @NonNull SimpleDraweeView sdvPic1,
      @NonNull SimpleDraweeView sdvPic2, @NonNull SimpleDraweeView sdvPic3,
      @NonNull SimpleDraweeView sdvPic4, @NonNull SimpleDraweeView sdvPic5,
      @NonNull SimpleDraweeView sdvPic6, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull Space space4, @NonNull TextView tvEnglish1,
      @NonNull TextView tvEnglish2, @NonNull TextView tvEnglish3, @NonNull TextView tvEnglish4,
      @NonNull TextView tvEnglish5, @NonNull TextView tvEnglish6, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle5, @NonNull TextView tvTitle6) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.sdvPic1 = sdvPic1;
    this.sdvPic2 = sdvPic2;
    this.sdvPic3 = sdvPic3;
    this.sdvPic4 = sdvPic4;
    this.sdvPic5 = sdvPic5;
    this.sdvPic6 = sdvPic6;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.tvEnglish1 = tvEnglish1;
    this.tvEnglish2 = tvEnglish2;
    this.tvEnglish3 = tvEnglish3;
    this.tvEnglish4 = tvEnglish4;
    this.tvEnglish5 = tvEnglish5;
    this.tvEnglish6 = tvEnglish6;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view passed to bind, typed as RelativeLayout because bind has already cast
    // it.
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so the root's own width
    // and height attributes are dropped, and the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's type, but attachment here
    // is always false: inflating with true would return the parent instead of this layout's root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.layout_home_bottom, parent, false);
    // Attaching is done by hand after inflation and needs a non-null parent; a null parent with
    // attachToParent true fails on this call with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the root is already inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required IDs, such as one inflated elsewhere, but
   * the view itself must be a RelativeLayout; that type is checked only after every lookup
   * succeeds.
   */
  @NonNull
  public static LayoutHomeBottomBinding bind(@NonNull View rootView) {
    // Left unassigned on the success path; Java's definite-assignment rules are met because the
    // code after the block is reached only through a break that sets it.
    int missingId;
    // The labeled block gives every failed lookup one shared exit: each check sets missingId and
    // breaks past the return, so the error path below is written only once.
    missingId: {
    // Lookups run in declaration order and stop at the first miss, so only one missing ID is
    // reported even when several are absent.
    ImageView image1=ViewBindings.findChildViewById(rootView,R.id.image1);
    if(image1==null) {
      missingId = R.id.image1;
      break missingId;
    }
    ImageView image2=ViewBindings.findChildViewById(rootView,R.id.image2);
    if(image2==null) {
      missingId = R.id.image2;
      break missingId;
    }
    ImageView image3=ViewBindings.findChildViewById(rootView,R.id.image3);
    if(image3==null) {
      missingId = R.id.image3;
      break missingId;
    }
    ImageView image4=ViewBindings.findChildViewById(rootView,R.id.image4);
    if(image4==null) {
      missingId = R.id.image4;
      break missingId;
    }
    ImageView image5=ViewBindings.findChildViewById(rootView,R.id.image5);
    if(image5==null) {
      missingId = R.id.image5;
      break missingId;
    }
    ImageView image6=ViewBindings.findChildViewById(rootView,R.id.image6);
    if(image6==null) {
      missingId = R.id.image6;
      break missingId;
    }
    RelativeLayout layout1=ViewBindings.findChildViewById(rootView,R.id.layout1);
    if(layout1==null) {
      missingId = R.id.layout1;
      break missingId;
    }
    RelativeLayout layout2=ViewBindings.findChildViewById(rootView,R.id.layout2);
    if(layout2==null) {
      missingId = R.id.layout2;
      break missingId;
    }
    RelativeLayout layout3=ViewBindings.findChildViewById(rootView,R.id.layout3);
    if(layout3==null) {
      missingId = R.id.layout3;
      break missingId;
    }
    RelativeLayout layout4=ViewBindings.findChildViewById(rootView,R.id.layout4);
    if(layout4==null) {
      missingId = R.id.layout4;
      break missingId;
    }
    RelativeLayout layout5=ViewBindings.findChildViewById(rootView,R.id.layout5);
    if(layout5==null) {
      missingId = R.id.layout5;
      break missingId;
    }
    RelativeLayout layout6=ViewBindings.findChildViewById(rootView,R.id.layout6);
    if(layout6==null) {
      missingId = R.id.layout6;
      break missingId;
    }
    SimpleDraweeView sdvPic1=ViewBindings.findChildViewById(rootView,R.id.sdvPic1);
    if(sdvPic1==null) {
      missingId = R.id.sdvPic1;
      break missingId;
    }
    SimpleDraweeView sdvPic2=ViewBindings.findChildViewById(rootView,R.id.sdvPic2);
    if(sdvPic2==null) {
      missingId = R.id.sdvPic2;
      break missingId;
    }
    SimpleDraweeView sdvPic3=ViewBindings.findChildViewById(rootView,R.id.sdvPic3);
    if(sdvPic3==null) {
      missingId = R.id.sdvPic3;
      break missingId;
    }
    SimpleDraweeView sdvPic4=ViewBindings.findChildViewById(rootView,R.id.sdvPic4);
    if(sdvPic4==null) {
      missingId = R.id.sdvPic4;
      break missingId;
    }
    SimpleDraweeView sdvPic5=ViewBindings.findChildViewById(rootView,R.id.sdvPic5);
    if(sdvPic5==null) {
      missingId = R.id.sdvPic5;
      break missingId;
    }
    SimpleDraweeView sdvPic6=ViewBindings.findChildViewById(rootView,R.id.sdvPic6);
    if(sdvPic6==null) {
      missingId = R.id.sdvPic6;
      break missingId;
    }
    Space space1=ViewBindings.findChildViewById(rootView,R.id.space1);
    if(space1==null) {
      missingId = R.id.space1;
      break missingId;
    }
    Space space2=ViewBindings.findChildViewById(rootView,R.id.space2);
    if(space2==null) {
      missingId = R.id.space2;
      break missingId;
    }
    Space space3=ViewBindings.findChildViewById(rootView,R.id.space3);
    if(space3==null) {
      missingId = R.id.space3;
      break missingId;
    }
    Space space4=ViewBindings.findChildViewById(rootView,R.id.space4);
    if(space4==null) {
      missingId = R.id.space4;
      break missingId;
    }
    TextView tvEnglish1=ViewBindings.findChildViewById(rootView,R.id.tv_english1);
    if(tvEnglish1==null) {
      missingId = R.id.tv_english1;
      break missingId;
    }
    TextView tvEnglish2=ViewBindings.findChildViewById(rootView,R.id.tv_english2);
    if(tvEnglish2==null) {
      missingId = R.id.tv_english2;
      break missingId;
    }
    // Example: a tree that lacks only tv_english3 passes the first twenty-four lookups and fails
    // here, and the exception names tv_english3; tvTitle1 to tvTitle6 are never searched.
    TextView tvEnglish3=ViewBindings.findChildViewById(rootView,R.id.tv_english3);
    if(tvEnglish3==null) {
      missingId = R.id.tv_english3;
      break missingId;
    }
    TextView tvEnglish4=ViewBindings.findChildViewById(rootView,R.id.tv_english4);
    if(tvEnglish4==null) {
      missingId = R.id.tv_english4;
      break missingId;
    }
    TextView tvEnglish5=ViewBindings.findChildViewById(rootView,R.id.tv_english5);
    if(tvEnglish5==null) {
      missingId = R.id.tv_english5;
      break missingId;
    }
    TextView tvEnglish6=ViewBindings.findChildViewById(rootView,R.id.tv_english6);
    if(tvEnglish6==null) {
      missingId = R.id.tv_english6;
      break missingId;
    }
    TextView tvTitle1=ViewBindings.findChildViewById(rootView,R.id.tv_title1);
    if(tvTitle1==null) {
      missingId = R.id.tv_title1;
      break missingId;
    }
    TextView tvTitle2=ViewBindings.findChildViewById(rootView,R.id.tv_title2);
    if(tvTitle2==null) {
      missingId = R.id.tv_title2;
      break missingId;
    }
    TextView tvTitle3=ViewBindings.findChildViewById(rootView,R.id.tv_title3);
    if(tvTitle3==null) {
      missingId = R.id.tv_title3;
      break missingId;
    }
    TextView tvTitle4=ViewBindings.findChildViewById(rootView,R.id.tv_title4);
    if(tvTitle4==null) {
      missingId = R.id.tv_title4;
      break missingId;
    }
    TextView tvTitle5=ViewBindings.findChildViewById(rootView,R.id.tv_title5);
    if(tvTitle5==null) {
      missingId = R.id.tv_title5;
      break missingId;
    }
    TextView tvTitle6=ViewBindings.findChildViewById(rootView,R.id.tv_title6);
    if(tvTitle6==null) {
      missingId = R.id.tv_title6;
      break missingId;
    }
    // The root's type is checked only by this cast, so a root that is not a RelativeLayout throws
    // ClassCastException even though every child was found.
    return new LayoutHomeBottomBinding((RelativeLayout) rootView, image1, image2, image3, image4,
        image5, image6, layout1, layout2, layout3, layout4, layout5, layout6, sdvPic1, sdvPic2,
        sdvPic3, sdvPic4, sdvPic5, sdvPic6, space1, space2, space3, space4, tvEnglish1, tvEnglish2,
        tvEnglish3, tvEnglish4, tvEnglish5, tvEnglish6, tvTitle1, tvTitle2, tvTitle3, tvTitle4,
        tvTitle5, tvTitle6);
    }
    // Turns the numeric ID into its package-qualified resource name, so the message shows readable
    // text rather than a number.
    String resourceName = rootView.getResources().getResourceName(missingId);
    // Failure is signalled by this exception, not by a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
