/*
 * Binds the screen shown after voice recording: three buttons, two text views and two divider
 * views become typed public fields on one holder. Both inflate overloads build the tree from the
 * layout resource and then funnel into bind, so either path yields a complete holder or an
 * exception. Bind checks the seven children one by one in the order they are declared as fields,
 * and on the first absent child it reports that child's resource name.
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

public final class SoundmarkFrgRecordVoiceDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCopyArticleContent;

  @NonNull
  public final Button btnSelectVideo;

  @NonNull
  public final Button btnStartRecordVideo;

  @NonNull
  public final TextView tvArticleContent;

  @NonNull
  public final TextView tvSkipRecordVideo;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View vLineTwoButton;

  /**
   * Also a plain View, checked for presence only, like vLineTwoButton.
   */
  @NonNull
  public final View vLineTwoButtonTop;

  /**
   * Private: the only caller is bind, after all seven lookups have returned non-null views.
   */
  private SoundmarkFrgRecordVoiceDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCopyArticleContent, @NonNull Button btnSelectVideo,
      @NonNull Button btnStartRecordVideo, @NonNull TextView tvArticleContent,
      @NonNull TextView tvSkipRecordVideo, @NonNull View vLineTwoButton,
      @NonNull View vLineTwoButtonTop) {
    this.rootView = rootView;
    this.btnCopyArticleContent = btnCopyArticleContent;
    this.btnSelectVideo = btnSelectVideo;
    this.btnStartRecordVideo = btnStartRecordVideo;
    this.tvArticleContent = tvArticleContent;
    this.tvSkipRecordVideo = tvSkipRecordVideo;
    this.vLineTwoButton = vLineTwoButton;
    this.vLineTwoButtonTop = vLineTwoButtonTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgRecordVoiceDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attach yields a detached root, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgRecordVoiceDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is a separate step below, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.soundmark_frg_record_voice_done, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgRecordVoiceDoneBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // The lookups run in field order, so if btnSelectVideo and tvSkipRecordVideo were both
      // absent, the error would name btnSelectVideo, and the later one would surface only after
      // the first is restored.
      id = R.id.btnCopyArticleContent;
      Button btnCopyArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyArticleContent == null) {
        break missingId;
      }

      id = R.id.btnSelectVideo;
      Button btnSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectVideo == null) {
        break missingId;
      }

      id = R.id.btnStartRecordVideo;
      Button btnStartRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRecordVideo == null) {
        break missingId;
      }

      id = R.id.tvArticleContent;
      TextView tvArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleContent == null) {
        break missingId;
      }

      id = R.id.tvSkipRecordVideo;
      TextView tvSkipRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipRecordVideo == null) {
        break missingId;
      }

      id = R.id.vLineTwoButton;
      View vLineTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (vLineTwoButton == null) {
        break missingId;
      }

      id = R.id.vLineTwoButtonTop;
      View vLineTwoButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTwoButtonTop == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException even when all seven children exist.
      return new SoundmarkFrgRecordVoiceDoneBinding((RelativeLayout) rootView, btnCopyArticleContent,
          btnSelectVideo, btnStartRecordVideo, tvArticleContent, tvSkipRecordVideo, vLineTwoButton,
          vLineTwoButtonTop);
    }
    // Gives a readable name such as one ending in "id/vLineTwoButtonTop" instead of a bare integer
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
