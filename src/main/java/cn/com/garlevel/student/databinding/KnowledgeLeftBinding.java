/*
 * Wraps the knowledge_left layout: a voice image, a child RelativeLayout, and word name and
 * explanation text views under a RelativeLayout root. A binding comes either from inflate or from
 * calling bind on a view that already exists, as KnowledgeCollectionItemBinding does for its
 * included content view. bind returns only once all four children are found, and otherwise throws
 * for the first one missing.
 */
package cn.com.garlevel.student.databinding;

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

import cn.com.garlevel.student.R;

public final class KnowledgeLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlayVoice;

  @NonNull
  public final RelativeLayout linearLayout3;

  @NonNull
  public final TextView tvWordExp;

  @NonNull
  public final TextView tvWordName;

  private KnowledgeLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnPlayVoice, @NonNull RelativeLayout linearLayout3,
      @NonNull TextView tvWordExp, @NonNull TextView tvWordName) {
    this.rootView = rootView;
    this.btnPlayVoice = btnPlayVoice;
    this.linearLayout3 = linearLayout3;
    this.tvWordExp = tvWordExp;
    this.tvWordName = tvWordName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only affects the root's layout params. When attachToParent is true,
    // the root is added to the parent separately, after inflation.
    View root = inflater.inflate(R.layout.knowledge_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeLeftBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.btn_play_voice;
      ImageView btnPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVoice == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      // linearLayout3 is typed RelativeLayout and is a child, not the root. Unlike the
      // root-derived rlLayout fields in sibling bindings, it can be missing, so it is checked.
      RelativeLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      return new KnowledgeLeftBinding((RelativeLayout) rootView, btnPlayVoice, linearLayout3,
          tvWordExp, tvWordName);
    }
    // When this binding is nested, the exception thrown here propagates out of
    // KnowledgeCollectionItemBinding.bind. The message then names a knowledge_left child such as
    // tv_word_exp, not the outer smContentView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
