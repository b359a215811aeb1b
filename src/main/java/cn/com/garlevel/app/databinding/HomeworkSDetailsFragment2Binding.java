/*
 * Gives typed access to the homework_s_details_fragment_2 layout: a Button with id btn_all_write,
 * a CustomBar with id cb_title, a LinearLayout with id ll_bottom_btn and a RecyclerView with id
 * recyclerView, all under a RelativeLayout root. The inflate overloads create the tree and pass
 * its root to bind. bind finds the four views in that order and constructs the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class HomeworkSDetailsFragment2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAllWrite;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeworkSDetailsFragment2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAllWrite, @NonNull CustomBar cbTitle, @NonNull LinearLayout llBottomBtn,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAllWrite = btnAllWrite;
    this.cbTitle = cbTitle;
    this.llBottomBtn = llBottomBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkSDetailsFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkSDetailsFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind gets this layout's root and not the parent.
    // Attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.homework_s_details_fragment_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkSDetailsFragment2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves the failed id available to the
    // error path after the block.
    missingId: {
      id = R.id.btn_all_write;
      Button btnAllWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnAllWrite == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      // This id is named recyclerView; the lookup matches that resource only, so the layout's
      // RecyclerView must carry exactly this id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a RelativeLayout for this cast to
      // succeed.
      return new HomeworkSDetailsFragment2Binding((RelativeLayout) rootView, btnAllWrite, cbTitle,
          llBottomBtn, recyclerView);
    }
    // Resolves the failed id to its resource name so the NullPointerException states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
