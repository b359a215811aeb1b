/*
 * Binds the ten required views of the student info layout to final fields under a LinearLayout
 * root; seven of them are CustomItem rows. inflate creates the tree, attaches it to a parent only
 * on request, and passes it to bind. bind resolves the ids one after another and builds the
 * binding only after all ten return non-null. The first failure throws a NullPointerException
 * naming that view's resource. Fields are final, so a binding always reflects the tree it was
 * built from.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomItem;
import cn.com.garlevel.student.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentStudentInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the supplied view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final CustomItem ciBirthday;

  @NonNull
  public final CustomItem ciCity;

  @NonNull
  public final CustomItem ciName;

  @NonNull
  public final CustomItem ciProfes;

  @NonNull
  public final CustomItem ciSchool;

  @NonNull
  public final CustomItem ciSex;

  @NonNull
  public final CustomItem ciTarget;

  @NonNull
  public final SimpleDraweeView civPhoto;

  @NonNull
  public final RelativeLayout layoutHead;

  /**
   * Private constructor; instances come only from bind, which has checked each argument.
   */
  private FragmentStudentInfoBinding(@NonNull LinearLayout rootView, @NonNull CustomBar cbTitle,
      @NonNull CustomItem ciBirthday, @NonNull CustomItem ciCity, @NonNull CustomItem ciName,
      @NonNull CustomItem ciProfes, @NonNull CustomItem ciSchool, @NonNull CustomItem ciSex,
      @NonNull CustomItem ciTarget, @NonNull SimpleDraweeView civPhoto,
      @NonNull RelativeLayout layoutHead) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.ciBirthday = ciBirthday;
    this.ciCity = ciCity;
    this.ciName = ciName;
    this.ciProfes = ciProfes;
    this.ciSchool = ciSchool;
    this.ciSex = ciSex;
    this.ciTarget = ciTarget;
    this.civPhoto = civPhoto;
    this.layoutHead = layoutHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached at inflation so the inflater returns the layout's root; when parent is
    // non-null, the inflater still derives the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_student_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since attachToParent true leads straight to this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_title;
      // Lookups follow field order, so if ci_city and ci_sex are both missing, only ci_city is
      // reported.
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.ci_birthday;
      CustomItem ciBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ciBirthday == null) {
        break missingId;
      }

      id = R.id.ci_city;
      CustomItem ciCity = ViewBindings.findChildViewById(rootView, id);
      if (ciCity == null) {
        break missingId;
      }

      id = R.id.ci_name;
      CustomItem ciName = ViewBindings.findChildViewById(rootView, id);
      if (ciName == null) {
        break missingId;
      }

      id = R.id.ci_profes;
      CustomItem ciProfes = ViewBindings.findChildViewById(rootView, id);
      if (ciProfes == null) {
        break missingId;
      }

      id = R.id.ci_school;
      CustomItem ciSchool = ViewBindings.findChildViewById(rootView, id);
      if (ciSchool == null) {
        break missingId;
      }

      id = R.id.ci_sex;
      CustomItem ciSex = ViewBindings.findChildViewById(rootView, id);
      if (ciSex == null) {
        break missingId;
      }

      id = R.id.ci_target;
      CustomItem ciTarget = ViewBindings.findChildViewById(rootView, id);
      if (ciTarget == null) {
        break missingId;
      }

      id = R.id.civ_photo;
      // A view under civ_photo that is not a SimpleDraweeView makes this assignment throw
      // ClassCastException.
      SimpleDraweeView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      // The binding is built only after all ten lookups passed, so no partial binding is ever
      // returned.
      return new FragmentStudentInfoBinding((LinearLayout) rootView, cbTitle, ciBirthday, ciCity,
          ciName, ciProfes, ciSchool, ciSex, ciTarget, civPhoto, layoutHead);
    }
    // id is the value set right before the failed lookup, and getResourceName expands it to the
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
