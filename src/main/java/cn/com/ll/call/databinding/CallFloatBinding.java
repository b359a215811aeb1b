/*
 * Binds the floating call widget layout to four typed views. inflate builds R.layout.call_float
 * and passes the root to bind, which resolves float_chronometer, float_circle, float_icon and
 * float_video_stream in that order and throws on the first one that is absent. The root must be a
 * RelativeLayout, because bind casts it while building the object.
 */
package cn.com.ll.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ll.call.R;

public final class CallFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chronometer floatChronometer;

  @NonNull
  public final RelativeLayout floatCircle;

  @NonNull
  public final ImageView floatIcon;

  @NonNull
  public final RelativeLayout floatVideoStream;

  private CallFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull Chronometer floatChronometer, @NonNull RelativeLayout floatCircle,
      @NonNull ImageView floatIcon, @NonNull RelativeLayout floatVideoStream) {
    this.rootView = rootView;
    this.floatChronometer = floatChronometer;
    this.floatCircle = floatCircle;
    this.floatIcon = floatIcon;
    this.floatVideoStream = floatVideoStream;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is a separate step, so bind
    // receives the layout's root, not parent.
    View root = inflater.inflate(R.layout.call_float, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallFloatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.float_chronometer;
      Chronometer floatChronometer = ViewBindings.findChildViewById(rootView, id);
      if (floatChronometer == null) {
        break missingId;
      }

      id = R.id.float_circle;
      RelativeLayout floatCircle = ViewBindings.findChildViewById(rootView, id);
      if (floatCircle == null) {
        break missingId;
      }

      id = R.id.float_icon;
      ImageView floatIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatIcon == null) {
        break missingId;
      }

      id = R.id.float_video_stream;
      RelativeLayout floatVideoStream = ViewBindings.findChildViewById(rootView, id);
      if (floatVideoStream == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing id is reported before a
      // wrong root type.
      return new CallFloatBinding((RelativeLayout) rootView, floatChronometer, floatCircle,
          floatIcon, floatVideoStream);
    }
    // Example: with float_circle absent, id still holds R.id.float_circle from its last
    // assignment, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
