/*
 * Binds the custom_rightedit layout to typed fields. Each inflate method inflates the layout and
 * passes its root to bind, which finds an EditText, a TextView and an ImageView by id. bind then
 * hands them, with the RelativeLayout root, to the private constructor. bind is the only caller of
 * that constructor, so an instance exists only when all three views were found.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

/** provide a programmatic interface to an XML layout allowing you to avoid using findViewById */
public final class CustomRighteditBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final EditText layoutCustomTextEdittext;

  @NonNull public final TextView layoutCustomTextLeftText;

  @NonNull public final ImageView telEdittextRightImage;

  private CustomRighteditBinding(
      @NonNull RelativeLayout rootView,
      @NonNull EditText layoutCustomTextEdittext,
      @NonNull TextView layoutCustomTextLeftText,
      @NonNull ImageView telEdittextRightImage) {
    this.rootView = rootView;
    this.layoutCustomTextEdittext = layoutCustomTextEdittext;
    this.layoutCustomTextLeftText = layoutCustomTextLeftText;
    this.telEdittextRightImage = telEdittextRightImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRighteditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRighteditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. addView attaches the
    // root instead, and a true flag with a null parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.custom_rightedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRighteditBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing id. For example,
    // if the TextView lookup fails, id is R.id.layout_custom_text_left_text and the ImageView
    // lookup never runs.
    missingId: {
      id = R.id.layout_custom_text_edittext;
      EditText layoutCustomTextEdittext = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomTextEdittext == null) {
        break missingId;
      }

      id = R.id.layout_custom_text_left_text;
      TextView layoutCustomTextLeftText = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomTextLeftText == null) {
        break missingId;
      }

      id = R.id.tel_edittext_right_image;
      ImageView telEdittextRightImage = ViewBindings.findChildViewById(rootView, id);
      if (telEdittextRightImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CustomRighteditBinding((RelativeLayout) rootView, layoutCustomTextEdittext,
          layoutCustomTextLeftText, telEdittextRightImage);
    }
    // Reports the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
