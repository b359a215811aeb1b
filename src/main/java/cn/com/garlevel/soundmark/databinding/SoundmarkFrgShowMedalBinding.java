/*
 * Binds the soundmark_frg_show_medal layout: a LinearLayout root with btnGoOn, sdvPic, tvLevelText
 * and tvShowText. inflate passes the inflated root to bind. bind checks the four ids in order and
 * constructs the binding only if every one is present. The result holds final references, so each
 * inflated tree needs its own instance.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SoundmarkFrgShowMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so click listeners and text can be set on it directly; bind throws
   * ClassCastException if the view under this id is not a Button.
   */
  @NonNull
  public final Button btnGoOn;

  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final TextView tvLevelText;

  @NonNull
  public final TextView tvShowText;

  private SoundmarkFrgShowMedalBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoOn,
      @NonNull SimpleDraweeView sdvPic, @NonNull TextView tvLevelText,
      @NonNull TextView tvShowText) {
    this.rootView = rootView;
    this.btnGoOn = btnGoOn;
    this.sdvPic = sdvPic;
    this.tvLevelText = tvLevelText;
    this.tvShowText = tvShowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgShowMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgShowMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout's own root and parent-based layout
    // params; the explicit addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.soundmark_frg_show_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgShowMedalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnGoOn;
      Button btnGoOn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOn == null) {
        break missingId;
      }

      // R.id.sdvPic is also looked up by the show-content binding; ids are matched only within the
      // tree passed to bind, so the two layouts do not clash.
      id = R.id.sdvPic;
      SimpleDraweeView sdvPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic == null) {
        break missingId;
      }

      id = R.id.tvLevelText;
      TextView tvLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText == null) {
        break missingId;
      }

      id = R.id.tvShowText;
      TextView tvShowText = ViewBindings.findChildViewById(rootView, id);
      if (tvShowText == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed, and needs the root to be a LinearLayout for the
      // cast to pass.
      return new SoundmarkFrgShowMedalBinding((LinearLayout) rootView, btnGoOn, sdvPic, tvLevelText,
          tvShowText);
    }
    // Turns the int left in id into a readable resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
