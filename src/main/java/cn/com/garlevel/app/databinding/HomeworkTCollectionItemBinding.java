/*
 * Binds a list item laid out as a RelativeLayout that holds a SwipeMenuLayout, a TextView and two
 * included layouts. bind wraps each included layout in its own binding class by calling that
 * class's bind, so this binding exposes nested bindings rather than raw views. Lookups run in a
 * fixed order. The first absent id, whether in this class or inside an included layout, ends
 * binding with a NullPointerException.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.smrv.SwipeMenuLayout;

public final class HomeworkTCollectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomewrokCollectionItemBinding smContentView;

  @NonNull
  public final HomewrokSimpleRightMenuBinding smMenuViewRight;

  @NonNull
  public final SwipeMenuLayout smlView;

  @NonNull
  public final TextView tvTopTime;

  private HomeworkTCollectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HomewrokCollectionItemBinding smContentView,
      @NonNull HomewrokSimpleRightMenuBinding smMenuViewRight, @NonNull SwipeMenuLayout smlView,
      @NonNull TextView tvTopTime) {
    this.rootView = rootView;
    this.smContentView = smContentView;
    this.smMenuViewRight = smMenuViewRight;
    this.smlView = smlView;
    this.tvTopTime = tvTopTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkTCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkTCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homework_t_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkTCollectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The view found here is the root of the included layout, and it is passed whole to
      // HomewrokCollectionItemBinding.bind.
      id = R.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // This nested bind throws by itself if any of its seven views are missing, before
      // smMenuViewRight or any later id is checked. Its message then names the inner id, such as
      // id/tv_publish_time, and not smContentView.
      HomewrokCollectionItemBinding binding_smContentView = HomewrokCollectionItemBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      // Same pattern: a missing tv_delete or tv_modify inside the menu throws from the nested
      // bind, and the nested root must be a LinearLayout for that class's cast to hold.
      HomewrokSimpleRightMenuBinding binding_smMenuViewRight = HomewrokSimpleRightMenuBinding.bind(smMenuViewRight);

      id = R.id.sml_view;
      SwipeMenuLayout smlView = ViewBindings.findChildViewById(rootView, id);
      if (smlView == null) {
        break missingId;
      }

      id = R.id.tv_top_time;
      TextView tvTopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTime == null) {
        break missingId;
      }

      // The two nested bindings are stored instead of their root views; those roots are reached
      // through smContentView.getRoot() and smMenuViewRight.getRoot().
      return new HomeworkTCollectionItemBinding((RelativeLayout) rootView,
          binding_smContentView, binding_smMenuViewRight, smlView, tvTopTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
