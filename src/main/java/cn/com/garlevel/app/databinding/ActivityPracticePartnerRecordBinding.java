/*
 * Wraps the activity_practice_partner_record layout, whose single required child is the pull list
 * at com_pull_listview. inflate builds the tree and bind looks up that list. bind returns the
 * holder over the LinearLayout root, or throws a NullPointerException naming the id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.VPullListView;

public final class ActivityPracticePartnerRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom list widget from the common module, found by com_pull_listview.
   */
  @NonNull
  public final VPullListView comPullListview;

  private ActivityPracticePartnerRecordBinding(@NonNull LinearLayout rootView,
      @NonNull VPullListView comPullListview) {
    this.rootView = rootView;
    this.comPullListview = comPullListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticePartnerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticePartnerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_practice_partner_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticePartnerRecordBinding bind(@NonNull View rootView) {
    // With one required view the check throws inline instead of breaking out of a labeled block.
    int id = R.id.com_pull_listview;
    VPullListView comPullListview = ViewBindings.findChildViewById(rootView, id);
    if (comPullListview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a LinearLayout root; another root type fails this cast with ClassCastException.
    return new ActivityPracticePartnerRecordBinding((LinearLayout) rootView, comPullListview);
  }
}
