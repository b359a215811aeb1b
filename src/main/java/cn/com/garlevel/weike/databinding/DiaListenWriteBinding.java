/*
 * Binds the dia_listen_write layout, whose RelativeLayout root contains a Button, a CheckBox and a
 * TextView. Each inflate method inflates without attaching, adds the view to its parent only on
 * request, then calls bind. bind looks the three children up by id in a fixed order and throws on
 * the first one missing. The resulting fields are final, so one binding serves for the life of the
 * inflated view.
 */
package cn.com.garlevel.weike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.weike.R;

public final class DiaListenWriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUnderstand;

  @NonNull
  public final CheckBox cbUnderstand;

  @NonNull
  public final TextView textView;

  /**
   * Private and without checks; bind has already rejected nulls before calling it.
   */
  private DiaListenWriteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUnderstand,
      @NonNull CheckBox cbUnderstand, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.cbUnderstand = cbUnderstand;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaListenWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaListenWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off so inflate returns the layout's own root; passing parent still lets
    // the root's layout_ attributes become LayoutParams for it.
    View root = inflater.inflate(R.layout.dia_listen_write, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaListenWriteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when the block is left by a break the id names the
    // view that was absent; with btnUnderstand present and cbUnderstand missing, the message names
    // cbUnderstand and textView is never searched.
    missingId: {
      id = R.id.btnUnderstand;
      Button btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.cbUnderstand;
      CheckBox cbUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (cbUnderstand == null) {
        break missingId;
      }

      // The view at this id must be a TextView or a subclass; a different widget throws
      // ClassCastException here instead of the missing-view error.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new DiaListenWriteBinding((RelativeLayout) rootView, btnUnderstand, cbUnderstand,
          textView);
    }
    // Reached only through a break, with id holding the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
