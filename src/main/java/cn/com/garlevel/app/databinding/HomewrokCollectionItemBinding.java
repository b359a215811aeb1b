/*
 * Binds the seven views of the homewrok_collection_item layout: a RelativeLayout holding a
 * CircleImageView, two ImageViews and four TextViews. HomeworkTCollectionItemBinding reuses this
 * class by passing its included content view to bind, so a missing id here also stops the binding
 * of that outer item. inflate serves callers that create the row on its own. Both paths end in the
 * same ordered lookups.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds only final view references taken from one tree; binding another tree means calling bind
 * again, which returns a new instance.
 */
public final class HomewrokCollectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must use that class for
   * civ_publish_head or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civPublishHead;

  @NonNull
  public final ImageView ivHomeworkComplete;

  @NonNull
  public final ImageView ivHomeworkIcon;

  @NonNull
  public final TextView tvHomeworkContent;

  @NonNull
  public final TextView tvHomeworkTitle;

  @NonNull
  public final TextView tvPublishName;

  @NonNull
  public final TextView tvPublishTime;

  private HomewrokCollectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civPublishHead, @NonNull ImageView ivHomeworkComplete,
      @NonNull ImageView ivHomeworkIcon, @NonNull TextView tvHomeworkContent,
      @NonNull TextView tvHomeworkTitle, @NonNull TextView tvPublishName,
      @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.civPublishHead = civPublishHead;
    this.ivHomeworkComplete = ivHomeworkComplete;
    this.ivHomeworkIcon = ivHomeworkIcon;
    this.tvHomeworkContent = tvHomeworkContent;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvPublishName = tvPublishName;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomewrokCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomewrokCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homewrok_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be a freshly inflated row or the included view found by
   * HomeworkTCollectionItemBinding; in both cases only its descendants are searched.
   */
  @NonNull
  public static HomewrokCollectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Checks run in field order, so if both civ_publish_head and tv_publish_time are absent,
      // only civ_publish_head is reported.
      id = R.id.civ_publish_head;
      CircleImageView civPublishHead = ViewBindings.findChildViewById(rootView, id);
      if (civPublishHead == null) {
        break missingId;
      }

      id = R.id.iv_homework_complete;
      ImageView ivHomeworkComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeworkComplete == null) {
        break missingId;
      }

      id = R.id.iv_homework_icon;
      ImageView ivHomeworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeworkIcon == null) {
        break missingId;
      }

      id = R.id.tv_homework_content;
      TextView tvHomeworkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkContent == null) {
        break missingId;
      }

      id = R.id.tv_homework_title;
      TextView tvHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish_name;
      TextView tvPublishName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishName == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // All seven views were found; the cast requires the inflated or included root to be a
      // RelativeLayout.
      return new HomewrokCollectionItemBinding((RelativeLayout) rootView, civPublishHead,
          ivHomeworkComplete, ivHomeworkIcon, tvHomeworkContent, tvHomeworkTitle, tvPublishName,
          tvPublishTime);
    }
    // Builds the message from the resource name of the failing id; when called from the outer item
    // binding, this exception passes out of that binding's bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
