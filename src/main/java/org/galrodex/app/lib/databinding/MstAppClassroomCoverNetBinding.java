/*
 * Wraps the mst_app_classroom_cover_net layout, whose ConstraintLayout root carries a button, a
 * SimpleDraweeView and a text view, in an object with one final field per view. All three children
 * are required: bind returns a binding only when each is found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;

public final class MstAppClassroomCoverNetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlayNow;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvPlayTip;

  private MstAppClassroomCoverNetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPlayNow, @NonNull SimpleDraweeView sdvCover, @NonNull TextView tvPlayTip) {
    this.rootView = rootView;
    this.btnPlayNow = btnPlayNow;
    this.sdvCover = sdvCover;
    this.tvPlayTip = tvPlayTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppClassroomCoverNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without parent layout params and never
    // attached; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppClassroomCoverNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is left to the addView below so
    // it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.mst_app_classroom_cover_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppClassroomCoverNetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still set to the view being sought.
    missingId: {
      id = R.id.btnPlayNow;
      Button btnPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNow == null) {
        break missingId;
      }

      id = R.id.sdvCover;
      SimpleDraweeView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tvPlayTip;
      TextView tvPlayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTip == null) {
        break missingId;
      }

      // Unchecked cast: a root of any other type makes this throw ClassCastException rather than
      // the missing-view exception.
      return new MstAppClassroomCoverNetBinding((ConstraintLayout) rootView, btnPlayNow, sdvCover,
          tvPlayTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
