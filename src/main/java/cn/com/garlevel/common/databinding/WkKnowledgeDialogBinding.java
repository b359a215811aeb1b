/*
 * Binds the views of the wk_knowledge_dialog layout into final fields: a RelativeLayout root
 * holding a close image button, a collect button, a line image, two scroll views and five text
 * views. Callers reach these fields without repeated lookups. The inflate overloads inflate the
 * layout and then hand the root to bind, or a caller can pass an already inflated root to bind
 * directly. bind looks up each child by ID in a fixed order and builds the binding only when all
 * ten are found; otherwise it throws.
 */
package cn.com.garlevel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.R;

public final class WkKnowledgeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView txtSentence;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTranslate;

  @NonNull
  public final TextView txtWord;

  @NonNull
  public final TextView txtWordSoundmark;

  /**
   * Private, and called only from bind after every lookup has succeeded, so every public field
   * holds a non-null view.
   */
  private WkKnowledgeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCloseDialog, @NonNull Button btnCollect, @NonNull ImageView ivLine,
      @NonNull ScrollView scrollView1, @NonNull ScrollView scrollView2,
      @NonNull TextView txtSentence, @NonNull TextView txtTitle, @NonNull TextView txtTranslate,
      @NonNull TextView txtWord, @NonNull TextView txtWordSoundmark) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnCollect = btnCollect;
    this.ivLine = ivLine;
    this.scrollView1 = scrollView1;
    this.scrollView2 = scrollView2;
    this.txtSentence = txtSentence;
    this.txtTitle = txtTitle;
    this.txtTranslate = txtTranslate;
    this.txtWord = txtWord;
    this.txtWordSoundmark = txtWordSoundmark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkKnowledgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkKnowledgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always passes false and attaches by hand afterwards, because inflating with attachToRoot
    // true returns the parent rather than the inflated root, and bind needs the root; when
    // attachToRoot is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wk_knowledge_dialog, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkKnowledgeDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error message names the first
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return inside is
    // reached only when all ten views were found.
    missingId: {
      id = R.id.btn_close_dialog;
      ImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.txt_sentence;
      TextView txtSentence = ViewBindings.findChildViewById(rootView, id);
      if (txtSentence == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_translate;
      TextView txtTranslate = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslate == null) {
        break missingId;
      }

      id = R.id.txt_word;
      TextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      id = R.id.txt_word_soundmark;
      TextView txtWordSoundmark = ViewBindings.findChildViewById(rootView, id);
      if (txtWordSoundmark == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root view type throws
      // ClassCastException here.
      return new WkKnowledgeDialogBinding((RelativeLayout) rootView, btnCloseDialog, btnCollect,
          ivLine, scrollView1, scrollView2, txtSentence, txtTitle, txtTranslate, txtWord,
          txtWordSoundmark);
    }
    // Turns the numeric ID into its full resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
