/*
 * Binds the record-video introduction layout to typed fields, so callers reach its OK button and
 * text view without their own id lookups. Both inflate overloads turn the layout resource into a
 * view tree and then hand the root to bind. Bind finds each child by id and wraps them, with the
 * RelativeLayout root, in one immutable holder; it throws if a required child is absent.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;

public final class SoundmarkFrgRecordVideoIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SoundmarkFrgRecordVideoIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOK, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgRecordVideoIntroduceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgRecordVideoIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params suited to that
    // parent while leaving the adding to the step below.
    View root = inflater.inflate(R.layout.soundmark_frg_record_video_introduce, parent, false);
    if (attachToParent) {
      // The parent is nullable, but attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgRecordVideoIntroduceBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type makes this throw
      // ClassCastException.
      return new SoundmarkFrgRecordVideoIntroduceBinding((RelativeLayout) rootView, btnOK, tvText);
    }
    // Converts the numeric id into its full resource name, so for tvText the message ends in
    // "id/tvText" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
