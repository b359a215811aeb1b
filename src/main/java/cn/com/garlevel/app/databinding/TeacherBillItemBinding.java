/*
 * Gives typed access to the teacher_bill_item layout: a root RelativeLayout with one
 * CircleImageView and three TextViews. Both inflate overloads pass the inflated root to bind,
 * which resolves every child by id before calling the private constructor. A bound instance
 * therefore keeps fixed non-null references, so a caller can hold it next to the row view and
 * reuse it rather than searching the tree again.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TeacherBillItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBillType;

  /**
   * Private, so instances come only from bind, after all four children were found.
   */
  private TeacherBillItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civUserPhoto, @NonNull TextView tvBillDate,
      @NonNull TextView tvBillMoney, @NonNull TextView tvBillType) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.tvBillDate = tvBillDate;
    this.tvBillMoney = tvBillMoney;
    this.tvBillType = tvBillType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so the parent only supplies layout params;
   * attaching is the explicit addView below. When attachToParent is true, parent must be non-null,
   * or addView throws NullPointerException.
   */
  @NonNull
  public static TeacherBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teacher_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherBillItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order photo, date, money, type; the first absent child breaks out with id
    // naming it. For example, if tv_bill_money is missing, tv_bill_type is never searched and the
    // error names tv_bill_money.
    missingId: {
      id = R.id.civ_user_photo;
      CircleImageView civUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_bill_date;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tv_bill_money;
      TextView tvBillMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TeacherBillItemBinding((RelativeLayout) rootView, civUserPhoto, tvBillDate,
          tvBillMoney, tvBillType);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
