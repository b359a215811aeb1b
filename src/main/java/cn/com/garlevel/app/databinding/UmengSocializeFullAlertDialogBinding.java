/*
 * Binds the layout R.layout.umeng_socialize_full_alert_dialog: a LinearLayout root, two
 * LinearLayout areas each with a title TextView, a ScrollView, and a title view wrapped in its own
 * UmengSocializeTitileBarBinding. bind searches the children in a fixed order and hands the title
 * view to that nested binding's bind. It builds the instance only after all six lookups succeed.
 * Both inflate methods end in bind, so every instance goes through the same checks.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UmengSocializeFullAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout umengSocializeFirstArea;

  @NonNull
  public final TextView umengSocializeFirstAreaTitle;

  @NonNull
  public final LinearLayout umengSocializeSecondArea;

  @NonNull
  public final TextView umengSocializeSecondAreaTitle;

  /**
   * Holds a nested binding built from the title view, not the view itself.
   */
  @NonNull
  public final UmengSocializeTitileBarBinding umengSocializeTitle;

  @NonNull
  public final ScrollView umengXpScrollView;

  private UmengSocializeFullAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout umengSocializeFirstArea,
      @NonNull TextView umengSocializeFirstAreaTitle,
      @NonNull LinearLayout umengSocializeSecondArea,
      @NonNull TextView umengSocializeSecondAreaTitle,
      @NonNull UmengSocializeTitileBarBinding umengSocializeTitle,
      @NonNull ScrollView umengXpScrollView) {
    this.rootView = rootView;
    this.umengSocializeFirstArea = umengSocializeFirstArea;
    this.umengSocializeFirstAreaTitle = umengSocializeFirstAreaTitle;
    this.umengSocializeSecondArea = umengSocializeSecondArea;
    this.umengSocializeSecondAreaTitle = umengSocializeSecondAreaTitle;
    this.umengSocializeTitle = umengSocializeTitle;
    this.umengXpScrollView = umengXpScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeFullAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeFullAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the call returns it for bind. When attachToParent is
    // true it is added to parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.umeng_socialize_full_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeFullAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found, and later
    // IDs are never searched. Example: if both areas and both titles exist but the title view does
    // not, the message names R.id.umeng_socialize_title and the ScrollView is never looked up.
    missingId: {
      id = R.id.umeng_socialize_first_area;
      LinearLayout umengSocializeFirstArea = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeFirstArea == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_first_area_title;
      TextView umengSocializeFirstAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeFirstAreaTitle == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_second_area;
      LinearLayout umengSocializeSecondArea = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeSecondArea == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_second_area_title;
      TextView umengSocializeSecondAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeSecondAreaTitle == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_title;
      // Typed as a plain View because it is only passed on to the nested binding's bind.
      View umengSocializeTitle = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTitle == null) {
        break missingId;
      }
      // The nested bind runs before the ScrollView lookup, so it is called even when the
      // ScrollView later turns out to be missing.
      UmengSocializeTitileBarBinding binding_umengSocializeTitle = UmengSocializeTitileBarBinding.bind(umengSocializeTitle);

      id = R.id.umeng_xp_ScrollView;
      ScrollView umengXpScrollView = ViewBindings.findChildViewById(rootView, id);
      if (umengXpScrollView == null) {
        break missingId;
      }

      return new UmengSocializeFullAlertDialogBinding((LinearLayout) rootView,
          umengSocializeFirstArea, umengSocializeFirstAreaTitle, umengSocializeSecondArea,
          umengSocializeSecondAreaTitle, binding_umengSocializeTitle, umengXpScrollView);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
