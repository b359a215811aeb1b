/*
 * Wraps the view tree of layout soundmark_frg_course_test_record_voice_item, exposing its
 * RelativeLayout root, a SubjectControlGroupLayout, a SmallTitleLayout and two TextViews. inflate
 * creates the tree and passes it to bind. bind resolves the four children by id in a fixed order
 * and builds the binding only when all four are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.view.SmallTitleLayout;
import cn.com.garlevel.soundmark.view.SubjectControlGroupLayout;

public final class SoundmarkFrgCourseTestRecordVoiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubjectControlGroupLayout controlGroupLayout;

  @NonNull
  public final SmallTitleLayout smallTitleLayout;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTip;

  /**
   * Private and reached only from bind, so each argument has already been checked for null by the
   * time it is stored.
   */
  private SoundmarkFrgCourseTestRecordVoiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SubjectControlGroupLayout controlGroupLayout,
      @NonNull SmallTitleLayout smallTitleLayout, @NonNull TextView tvText,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.controlGroupLayout = controlGroupLayout;
    this.smallTitleLayout = smallTitleLayout;
    this.tvText = tvText;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgCourseTestRecordVoiceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgCourseTestRecordVoiceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns this layout's root. With attach true it
    // would return the parent, which is not the root that bind and its RelativeLayout cast expect.
    View root = inflater.inflate(R.layout.soundmark_frg_course_test_record_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgCourseTestRecordVoiceItemBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.controlGroupLayout;
      SubjectControlGroupLayout controlGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlGroupLayout == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      SmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
        break missingId;
      }

      // tvText and tvTip have the same type, so they are told apart only by their ids.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new SoundmarkFrgCourseTestRecordVoiceItemBinding((RelativeLayout) rootView,
          controlGroupLayout, smallTitleLayout, tvText, tvTip);
    }
    // Runs only after a break. For example, if controlGroupLayout is present but smallTitleLayout
    // is not, id holds R.id.smallTitleLayout and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
