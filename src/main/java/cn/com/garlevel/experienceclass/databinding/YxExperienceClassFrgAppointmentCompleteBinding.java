/*
 * Binds the yx_experience_class_frg_appointment_complete layout under a ScrollView root. It holds
 * two buttons, the tips container, the level name text and a LevelLineView from this module's
 * widget package. inflate creates the view hierarchy and passes its root to bind, which must find
 * all five views before it returns an instance. A caller that already has the inflated root can
 * call bind directly.
 */
package cn.com.garlevel.experienceclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.experienceclass.R;
import cn.com.garlevel.experienceclass.widget.LevelLineView;

public final class YxExperienceClassFrgAppointmentCompleteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnCheckReport;

  /**
   * The lookup result is cast to LevelLineView on assignment, so the layout element with id
   * levelLine must be that class or a subclass.
   */
  @NonNull
  public final LevelLineView levelLine;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvLevelName;

  private YxExperienceClassFrgAppointmentCompleteBinding(@NonNull ScrollView rootView,
      @NonNull Button btnBuyNow, @NonNull Button btnCheckReport, @NonNull LevelLineView levelLine,
      @NonNull LinearLayout llTips, @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnCheckReport = btnCheckReport;
    this.levelLine = levelLine;
    this.llTips = llTips;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static YxExperienceClassFrgAppointmentCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxExperienceClassFrgAppointmentCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it set the root's LayoutParams without attaching
    // it. addView below attaches only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.yx_experience_class_frg_appointment_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxExperienceClassFrgAppointmentCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, with levelLine absent,
    // id is R.id.levelLine at the break, llTips and tvLevelName are never searched, and the
    // exception names levelLine.
    missingId: {
      id = R.id.btnBuyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnCheckReport;
      Button btnCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckReport == null) {
        break missingId;
      }

      id = R.id.levelLine;
      LevelLineView levelLine = ViewBindings.findChildViewById(rootView, id);
      if (levelLine == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      // Only reached when all five views were found, which is what keeps every public field
      // non-null.
      return new YxExperienceClassFrgAppointmentCompleteBinding((ScrollView) rootView, btnBuyNow,
          btnCheckReport, levelLine, llTips, tvLevelName);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
