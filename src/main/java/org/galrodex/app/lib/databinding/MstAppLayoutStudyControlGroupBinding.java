/*
 * Wraps the inflated study control-group layout, whose root is a RelativeLayout, and exposes eight
 * of its child views as non-null final fields: three RelativeLayout containers, three
 * ImageButtons, a RecordVoiceAnimView and a TextView. Callers get an instance either from inflate,
 * which inflates the layout and then calls bind, or from bind on a view that is already inflated.
 * bind looks up the eight ids in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws on the first missing id.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.RecordVoiceAnimView;

public final class MstAppLayoutStudyControlGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnLeftImage;

  @NonNull
  public final ImageButton btnRecordVoice;

  @NonNull
  public final ImageButton btnRightImage;

  @NonNull
  public final RecordVoiceAnimView recordAnim;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvRecordInfo;

  private MstAppLayoutStudyControlGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnLeftImage, @NonNull ImageButton btnRecordVoice,
      @NonNull ImageButton btnRightImage, @NonNull RecordVoiceAnimView recordAnim,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvRecordInfo) {
    this.rootView = rootView;
    this.btnLeftImage = btnLeftImage;
    this.btnRecordVoice = btnRecordVoice;
    this.btnRightImage = btnRightImage;
    this.recordAnim = recordAnim;
    this.rlCenter = rlCenter;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvRecordInfo = tvRecordInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MstAppLayoutStudyControlGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppLayoutStudyControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the new root from it.
    // attachToRoot is false so that the call returns the inflated root itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.mst_app_layout_study_control_group, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true the parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppLayoutStudyControlGroupBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it names exactly
    // the view that was not found.
    int id;
    // Each lookup leaves this labeled block on its first null result and skips the remaining
    // lookups. Success returns from inside the block, so running past its end always means a view
    // was missing.
    missingId: {
      id = R.id.btnLeftImage;
      ImageButton btnLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftImage == null) {
        break missingId;
      }

      id = R.id.btnRecordVoice;
      ImageButton btnRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordVoice == null) {
        break missingId;
      }

      id = R.id.btnRightImage;
      ImageButton btnRightImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRightImage == null) {
        break missingId;
      }

      id = R.id.recordAnim;
      RecordVoiceAnimView recordAnim = ViewBindings.findChildViewById(rootView, id);
      if (recordAnim == null) {
        break missingId;
      }

      id = R.id.rlCenter;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tvRecordInfo;
      TextView tvRecordInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordInfo == null) {
        break missingId;
      }

      // All eight views exist at this point. rootView is cast to RelativeLayout, so binding a view
      // whose root is another type throws ClassCastException.
      return new MstAppLayoutStudyControlGroupBinding((RelativeLayout) rootView, btnLeftImage,
          btnRecordVoice, btnRightImage, recordAnim, rlCenter, rlLeft, rlRight, tvRecordInfo);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name. For example,
    // if btnRecordVoice is absent, the message ends with that id's entry name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
