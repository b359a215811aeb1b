/*
 * Binds the fragment_teacher_nationality layout, rooted in a RelativeLayout, to a CustomBar, a
 * TextView named dialog, a ListView and a SideBar. bind resolves those four ids in a fixed order,
 * and the inflate overloads create the view tree first and then defer to it. Any id with no
 * matching view makes bind throw a NullPointerException carrying that id's resource name, so a
 * partly filled binding is never returned.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

import sortlist.SideBar;

public final class FragmentTeacherNationalityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final ListView lvListView;

  /**
   * Kept under the name sbSidrbar and the id R.id.sb_sidrbar, which the layout must use with the
   * same spelling.
   */
  @NonNull
  public final SideBar sbSidrbar;

  private FragmentTeacherNationalityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull TextView dialog, @NonNull ListView lvListView,
      @NonNull SideBar sbSidrbar) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.dialog = dialog;
    this.lvListView = lvListView;
    this.sbSidrbar = sbSidrbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the view handed to bind is the layout root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.fragment_teacher_nationality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherNationalityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      // The id lv_listView mixes underscores and camel case, and bind matches it exactly.
      id = R.id.lv_listView;
      ListView lvListView = ViewBindings.findChildViewById(rootView, id);
      if (lvListView == null) {
        break missingId;
      }

      id = R.id.sb_sidrbar;
      SideBar sbSidrbar = ViewBindings.findChildViewById(rootView, id);
      if (sbSidrbar == null) {
        break missingId;
      }

      return new FragmentTeacherNationalityBinding((RelativeLayout) rootView, cbTitle, dialog,
          lvListView, sbSidrbar);
    }
    // Runs only after a break, when id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
