/*
 * Binds the repetition play-list row: a RelativeLayout root holding the two text views tvAudioName
 * and tvPlayAudioStatus. inflate() creates R.layout.mst_app_item_repetition_play_list and calls
 * bind(). bind() resolves both ids in order and throws naming the first one that is missing. The
 * binding stores references only.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;

public final class MstAppItemRepetitionPlayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvPlayAudioStatus;

  private MstAppItemRepetitionPlayListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAudioName, @NonNull TextView tvPlayAudioStatus) {
    this.rootView = rootView;
    this.tvAudioName = tvAudioName;
    this.tvPlayAudioStatus = tvPlayAudioStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppItemRepetitionPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppItemRepetitionPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; it is attached below when attachToParent is
    // true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.mst_app_item_repetition_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppItemRepetitionPlayListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tvAudioName;
      // Only descendants of the root are searched; the root's own id is not matched.
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tvPlayAudioStatus;
      // Reached only if tvAudioName was found; when both are missing, the error reports
      // tvAudioName.
      TextView tvPlayAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAudioStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new MstAppItemRepetitionPlayListBinding((RelativeLayout) rootView, tvAudioName,
          tvPlayAudioStatus);
    }
    // id holds whichever of the two lookups failed first, turned into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
