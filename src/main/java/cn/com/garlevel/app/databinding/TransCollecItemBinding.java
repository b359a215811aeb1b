/*
 * Gives typed access to one trans_collec_item row: a RelativeLayout root with a voice ImageView, a
 * LinearLayout container and three TextViews for a title time, a word and its explanation. inflate
 * creates the row from that layout and delegates to bind. bind requires all five children and the
 * RelativeLayout root before it returns a binding. Any missing child stops the lookups and raises
 * an exception naming its id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class TransCollecItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlayVoice;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvWordExp;

  @NonNull
  public final TextView tvWordName;

  private TransCollecItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnPlayVoice,
      @NonNull LinearLayout linearLayout3, @NonNull TextView tvTitleTime,
      @NonNull TextView tvWordExp, @NonNull TextView tvWordName) {
    this.rootView = rootView;
    this.btnPlayVoice = btnPlayVoice;
    this.linearLayout3 = linearLayout3;
    this.tvTitleTime = tvTitleTime;
    this.tvWordExp = tvWordExp;
    this.tvWordName = tvWordName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransCollecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransCollecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself. When attachToParent is true, the row
    // is added to parent only after inflation.
    View root = inflater.inflate(R.layout.trans_collec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransCollecItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_play_voice;
      ImageView btnPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVoice == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      // The generic lookup is assigned to LinearLayout, so a view with this id of another type
      // fails with ClassCastException instead of being reported as missing.
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // If linearLayout3 is missing, the three TextView lookups below never run, and the message
      // names linearLayout3.
      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_word_exp;
      TextView tvWordExp = ViewBindings.findChildViewById(rootView, id);
      if (tvWordExp == null) {
        break missingId;
      }

      id = R.id.tv_word_name;
      TextView tvWordName = ViewBindings.findChildViewById(rootView, id);
      if (tvWordName == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null, which is what lets each field be
      // marked NonNull.
      return new TransCollecItemBinding((RelativeLayout) rootView, btnPlayVoice, linearLayout3,
          tvTitleTime, tvWordExp, tvWordName);
    }
    // Only a break leads here. The successful path returns from inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
