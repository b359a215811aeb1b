/*
 * Binds a RelativeLayout holding a Fresco SimpleDraweeView picture, content and title text views,
 * and a line view. It is used on its own through inflate and also nested, since
 * ItemHomeworkLibHomeworkBinding calls this bind on its found content child. In that case an
 * exception thrown here becomes the outer bind's failure.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemHomeworkLibHomeworkContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Fresco's SimpleDraweeView. A view with this id of another type fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final SimpleDraweeView imavPic;

  @NonNull
  public final TextView tvHomeworkContent;

  @NonNull
  public final TextView tvHomeworkTitle;

  @NonNull
  public final View vLine1;

  private ItemHomeworkLibHomeworkContentBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imavPic, @NonNull TextView tvHomeworkContent,
      @NonNull TextView tvHomeworkTitle, @NonNull View vLine1) {
    this.rootView = rootView;
    this.imavPic = imavPic;
    this.tvHomeworkContent = tvHomeworkContent;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkLibHomeworkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkLibHomeworkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homework_lib_homework_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkLibHomeworkContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run picture, content, title, line. If only the title is missing, id holds
      // tvHomeworkTitle when the break fires, so the message names it.
      id = R.id.imavPic;
      SimpleDraweeView imavPic = ViewBindings.findChildViewById(rootView, id);
      if (imavPic == null) {
        break missingId;
      }

      id = R.id.tvHomeworkContent;
      TextView tvHomeworkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkContent == null) {
        break missingId;
      }

      id = R.id.tvHomeworkTitle;
      TextView tvHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkTitle == null) {
        break missingId;
      }

      // Found by v_line1, the same id ItemHomeworkDetailBigTitleBinding uses. Lookups search only
      // under this root, so the two layouts do not clash.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Cast after all lookups. A root other than RelativeLayout throws ClassCastException.
      return new ItemHomeworkLibHomeworkContentBinding((RelativeLayout) rootView, imavPic,
          tvHomeworkContent, tvHomeworkTitle, vLine1);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
