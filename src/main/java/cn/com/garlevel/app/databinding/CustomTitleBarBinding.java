/*
 * Binds the custom_title_bar layout, whose root must be a RelativeLayout, to ten public final
 * fields: five ImageButtons, a LinearLayout, a Button and three TextViews. Either inflate method
 * inflates the layout and calls bind, which looks the ten views up one by one. bind builds the
 * instance through the private constructor only if all ten are present. The fields are never
 * reassigned, so a binding keeps pointing at the views of the hierarchy it was bound to.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

/** provide a programmatic interface to an XML layout allowing you to avoid using findViewById */
public final class CustomTitleBarBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageButton ibCollection;

  @NonNull public final ImageButton ibGroup;

  @NonNull public final ImageButton ibSearch;

  @NonNull public final ImageButton ibSetting;

  /**
   * Typed only as LinearLayout, so bind accepts any LinearLayout subclass under ll_twobt.
   */
  @NonNull public final LinearLayout llTwobt;

  @NonNull public final ImageButton titleBarLeft;

  /**
   * A plain Button, unlike the five ImageButton fields. A view of another type under
   * title_bar_right makes bind throw ClassCastException.
   */
  @NonNull public final Button titleBarRight;

  @NonNull public final TextView titleBarTitle;

  @NonNull public final TextView tvHomeAction;

  @NonNull public final TextView tvHomeAll;

  private CustomTitleBarBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageButton ibCollection,
      @NonNull ImageButton ibGroup,
      @NonNull ImageButton ibSearch,
      @NonNull ImageButton ibSetting,
      @NonNull LinearLayout llTwobt,
      @NonNull ImageButton titleBarLeft,
      @NonNull Button titleBarRight,
      @NonNull TextView titleBarTitle,
      @NonNull TextView tvHomeAction,
      @NonNull TextView tvHomeAll) {
    this.rootView = rootView;
    this.ibCollection = ibCollection;
    this.ibGroup = ibGroup;
    this.ibSearch = ibSearch;
    this.ibSetting = ibSetting;
    this.llTwobt = llTwobt;
    this.titleBarLeft = titleBarLeft;
    this.titleBarRight = titleBarRight;
    this.titleBarTitle = titleBarTitle;
    this.tvHomeAction = tvHomeAction;
    this.tvHomeAll = tvHomeAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitleBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView call does it instead. So
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id unchanged, so the error names exactly that
    // view. If ib_search is missing, the two ImageButtons before it were found and the seven
    // lookups after it never run.
    missingId: {
      id = R.id.ib_collection;
      ImageButton ibCollection = ViewBindings.findChildViewById(rootView, id);
      if (ibCollection == null) {
        break missingId;
      }

      id = R.id.ib_group;
      ImageButton ibGroup = ViewBindings.findChildViewById(rootView, id);
      if (ibGroup == null) {
        break missingId;
      }

      id = R.id.ib_search;
      ImageButton ibSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.ib_setting;
      ImageButton ibSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibSetting == null) {
        break missingId;
      }

      id = R.id.ll_twobt;
      LinearLayout llTwobt = ViewBindings.findChildViewById(rootView, id);
      if (llTwobt == null) {
        break missingId;
      }

      id = R.id.title_bar_left;
      ImageButton titleBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeft == null) {
        break missingId;
      }

      id = R.id.title_bar_right;
      Button titleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRight == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_action;
      TextView tvHomeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAction == null) {
        break missingId;
      }

      id = R.id.tv_home_all;
      TextView tvHomeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAll == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast fails unless the root is a
      // RelativeLayout.
      return new CustomTitleBarBinding((RelativeLayout) rootView, ibCollection, ibGroup, ibSearch,
          ibSetting, llTwobt, titleBarLeft, titleBarRight, titleBarTitle, tvHomeAction, tvHomeAll);
    }
    // Converts the int id kept from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
