/*
 * Binds the yx_study_layout_study_data_item layout, a LinearLayout root containing a
 * StudyDataProgressBar and three TextViews, to final fields. Callers inflate through one of two
 * inflate overloads or pass an existing root to bind. Every path ends in bind, which finds each
 * child by id and builds the binding only if all four exist.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.study.R;
import cn.com.garlevel.study.widget.studydata.StudyDataProgressBar;

public final class YxStudyLayoutStudyDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind throws ClassCastException if the view with this id in the layout is not a
   * StudyDataProgressBar.
   */
  @NonNull
  public final StudyDataProgressBar dataProgressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTitle1;

  private YxStudyLayoutStudyDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull StudyDataProgressBar dataProgressBar, @NonNull TextView tvContent,
      @NonNull TextView tvData, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.dataProgressBar = dataProgressBar;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyLayoutStudyDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyLayoutStudyDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below; with it true the parent must be non-null.
    View root = inflater.inflate(R.layout.yx_study_layout_study_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyLayoutStudyDataItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id set to its resource id, checked in the order
    // dataProgressBar, tvContent, tvData, tvTitle1. For example, a missing tvData leaves id as
    // R.id.tvData and tvTitle1 unchecked.
    missingId: {
      id = R.id.dataProgressBar;
      StudyDataProgressBar dataProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dataProgressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new YxStudyLayoutStudyDataItemBinding((LinearLayout) rootView, dataProgressBar,
          tvContent, tvData, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
