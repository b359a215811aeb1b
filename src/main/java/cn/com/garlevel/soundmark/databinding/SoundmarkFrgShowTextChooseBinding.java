/*
 * Gives typed access to the three required child views of the soundmark_frg_show_text_choose
 * layout: a RadioGroup, a title layout and a TextView. The inflate overloads end in bind, which
 * throws on the first absent child, so every public field is non-null once an instance exists.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.view.SmallTitleLayout;

public final class SoundmarkFrgShowTextChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SmallTitleLayout smallTitleLayout;

  @NonNull
  public final TextView tvContent;

  private SoundmarkFrgShowTextChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull SmallTitleLayout smallTitleLayout,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.smallTitleLayout = smallTitleLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgShowTextChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgShowTextChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root for bind. addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.soundmark_frg_show_text_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgShowTextChooseBinding bind(@NonNull View rootView) {
    int id;
    // With only three lookups, id at the break is one of radioGroup, smallTitleLayout or
    // tvContent, whichever is first absent in that order.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout; other root types throw
      // ClassCastException.
      return new SoundmarkFrgShowTextChooseBinding((RelativeLayout) rootView, radioGroup,
          smallTitleLayout, tvContent);
    }
    // getResourceName converts the int id into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
