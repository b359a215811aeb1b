/*
 * Wraps the knowledge_collection_item layout. A RelativeLayout root holds a time text view, a
 * SwipeMenuLayout, and two included layouts for the swipe content and the right-side menu. bind
 * finds each included root by id and wraps it at once in that layout's own binding. The returned
 * object therefore exposes nested bindings rather than raw views, and callers reach inner widgets
 * through them, such as smContentView.tvWordName. Failures from a nested bind come straight out of
 * these nested calls rather than through the labeled block.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.smrv.SwipeMenuLayout;
import cn.com.garlevel.student.R;

import com.im.databinding.ItemSimpleRightMenuBinding;

public final class KnowledgeCollectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KnowledgeLeftBinding smContentView;

  @NonNull
  public final ItemSimpleRightMenuBinding smMenuViewRight;

  @NonNull
  public final SwipeMenuLayout smlView;

  @NonNull
  public final TextView tvTitleTime;

  private KnowledgeCollectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull KnowledgeLeftBinding smContentView,
      @NonNull ItemSimpleRightMenuBinding smMenuViewRight, @NonNull SwipeMenuLayout smlView,
      @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.smContentView = smContentView;
    this.smMenuViewRight = smMenuViewRight;
    this.smlView = smlView;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.knowledge_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeCollectionItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.smContentView;
      // The included view is fetched as a plain View because only its root is needed here.
      // KnowledgeLeftBinding.bind then checks its own four children and throws its own missing-id
      // error, which leaves this method directly.
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      KnowledgeLeftBinding binding_smContentView = KnowledgeLeftBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      // The menu's inner views are defined by ItemSimpleRightMenuBinding from the
      // com.im.databinding package. Only the root id of the included menu is checked here.
      ItemSimpleRightMenuBinding binding_smMenuViewRight = ItemSimpleRightMenuBinding.bind(smMenuViewRight);

      id = R.id.sml_view;
      // findChildViewById searches every descendant below the root, so the included views are
      // found whether or not they sit inside this SwipeMenuLayout.
      SwipeMenuLayout smlView = ViewBindings.findChildViewById(rootView, id);
      if (smlView == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup and both nested binds have succeeded, so a
      // non-RelativeLayout root fails last, with ClassCastException.
      return new KnowledgeCollectionItemBinding((RelativeLayout) rootView, binding_smContentView,
          binding_smMenuViewRight, smlView, tvTitleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
