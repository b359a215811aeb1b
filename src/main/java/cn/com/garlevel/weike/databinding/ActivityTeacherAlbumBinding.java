/*
 * Gives typed access to the two required views of the activity_teacher_album layout: the cb_title
 * CustomBar and the pic_gridview GridView. inflate produces the root view and passes it to bind.
 * bind finds cb_title and then pic_gridview beneath it, and throws naming whichever one it finds
 * missing first.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.weike.R;

public final class ActivityTeacherAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final GridView picGridview;

  private ActivityTeacherAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull GridView picGridview) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.picGridview = picGridview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does, so the returned root is
    // always the layout root.
    View root = inflater.inflate(R.layout.activity_teacher_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If cb_title is missing, pic_gridview is never looked up and the error names cb_title. If
    // only pic_gridview is missing, the error names it instead.
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.pic_gridview;
      GridView picGridview = ViewBindings.findChildViewById(rootView, id);
      if (picGridview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityTeacherAlbumBinding((RelativeLayout) rootView, cbTitle, picGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
