/*
 * Binds the student_home_item layout, whose root is a RelativeLayout, to twelve typed child-view
 * fields. Inflating builds the tree and passes it to bind, which searches for each ID in field
 * order. At the first absent ID it breaks out and throws a NullPointerException with that ID's
 * resource name. On success the private constructor stores every reference, so callers can use
 * each field without null checks for the life of the binding.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class StudentHomeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * civPhoto is a Fresco SimpleDraweeView found under civ_photo; a view of another type under that
   * ID fails the implicit cast in bind.
   */
  @NonNull
  public final SimpleDraweeView civPhoto;

  @NonNull
  public final RelativeLayout framLayout;

  /**
   * imavVipFlag, framLayout and llLayout keep the spelling of their IDs, while underscore IDs such
   * as iv_nation become camel-case fields such as ivNation.
   */
  @NonNull
  public final ImageView imavVipFlag;

  @NonNull
  public final ImageView ivNation;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvCountries;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceVip;

  @NonNull
  public final TextView tvStar;

  /**
   * Private; instances come only from bind, after all twelve lookups have succeeded.
   */
  private StudentHomeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView civPhoto, @NonNull RelativeLayout framLayout,
      @NonNull ImageView imavVipFlag, @NonNull ImageView ivNation, @NonNull ImageView ivState,
      @NonNull LinearLayout llLayout, @NonNull TextView tvCountries, @NonNull TextView tvIntroduce,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceVip,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.framLayout = framLayout;
    this.imavVipFlag = imavVipFlag;
    this.ivNation = ivNation;
    this.ivState = ivState;
    this.llLayout = llLayout;
    this.tvCountries = tvCountries;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceVip = tvPriceVip;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root, so the caller must add the view
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is this layout's root; passing parent still
    // gives that root LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.student_home_item, parent, false);
    // Manual attach; a null parent with attachToParent true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentHomeItemBinding bind(@NonNull View rootView) {
    int missingId;
    missingId: {
    // Checks run top to bottom; e.g. if both tv_name and tv_star are absent, only tv_name is
    // reported, because bind stops at the first miss.
    SimpleDraweeView civPhoto=ViewBindings.findChildViewById(rootView,R.id.civ_photo);
    if(civPhoto==null) {
      missingId = R.id.civ_photo;
      break missingId;
    }
    RelativeLayout framLayout=ViewBindings.findChildViewById(rootView,R.id.framLayout);
    if(framLayout==null) {
      missingId = R.id.framLayout;
      break missingId;
    }
    ImageView imavVipFlag=ViewBindings.findChildViewById(rootView,R.id.imavVipFlag);
    if(imavVipFlag==null) {
      missingId = R.id.imavVipFlag;
      break missingId;
    }
    ImageView ivNation=ViewBindings.findChildViewById(rootView,R.id.iv_nation);
    if(ivNation==null) {
      missingId = R.id.iv_nation;
      break missingId;
    }
    ImageView ivState=ViewBindings.findChildViewById(rootView,R.id.iv_state);
    if(ivState==null) {
      missingId = R.id.iv_state;
      break missingId;
    }
    LinearLayout llLayout=ViewBindings.findChildViewById(rootView,R.id.llLayout);
    if(llLayout==null) {
      missingId = R.id.llLayout;
      break missingId;
    }
    TextView tvCountries=ViewBindings.findChildViewById(rootView,R.id.tv_countries);
    if(tvCountries==null) {
      missingId = R.id.tv_countries;
      break missingId;
    }
    TextView tvIntroduce=ViewBindings.findChildViewById(rootView,R.id.tv_introduce);
    if(tvIntroduce==null) {
      missingId = R.id.tv_introduce;
      break missingId;
    }
    TextView tvName=ViewBindings.findChildViewById(rootView,R.id.tv_name);
    if(tvName==null) {
      missingId = R.id.tv_name;
      break missingId;
    }
    TextView tvPrice=ViewBindings.findChildViewById(rootView,R.id.tv_price);
    if(tvPrice==null) {
      missingId = R.id.tv_price;
      break missingId;
    }
    TextView tvPriceVip=ViewBindings.findChildViewById(rootView,R.id.tv_price_vip);
    if(tvPriceVip==null) {
      missingId = R.id.tv_price_vip;
      break missingId;
    }
    TextView tvStar=ViewBindings.findChildViewById(rootView,R.id.tv_star);
    if(tvStar==null) {
      missingId = R.id.tv_star;
      break missingId;
    }
    // The cast to RelativeLayout happens only after every child is found, so a wrong root type
    // raises ClassCastException rather than the missing-view error.
    return new StudentHomeItemBinding((RelativeLayout) rootView, civPhoto, framLayout, imavVipFlag,
        ivNation, ivState, llLayout, tvCountries, tvIntroduce, tvName, tvPrice, tvPriceVip, tvStar);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
