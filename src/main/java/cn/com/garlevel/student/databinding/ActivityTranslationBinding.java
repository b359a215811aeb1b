/*
 * Binds the views of the activity_translation layout to typed fields, so callers need no per-view
 * lookups. inflate builds the view tree from R.layout.activity_translation and hands its root to
 * bind. bind looks up each of the twenty-three required child views by id and passes them, with
 * the root cast to RelativeLayout, to the private constructor. A binding comes back only when
 * every view was found; otherwise bind throws, naming the first id that was missing. All fields
 * are final, so one binding keeps the same view objects for its whole life, and getRoot returns
 * the top of that tree.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.ClearEditText;
import cn.com.garlevel.common.widget.CommonListView;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.student.R;

public final class ActivityTranslationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonListView cListView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final ClearEditText etWord;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout layoutEnglish;

  @NonNull
  public final LinearLayout layoutNo;

  @NonNull
  public final LinearLayout layoutParaphrase;

  @NonNull
  public final RelativeLayout layoutPronunciation;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutTranslation;

  @NonNull
  public final ScrollView scContent;

  @NonNull
  public final ImageView translationPlay1;

  @NonNull
  public final ImageView translationPlay2;

  @NonNull
  public final Button translationSearch;

  @NonNull
  public final TextView tvAPronunciation;

  @NonNull
  public final TextView tvEPronunciation;

  @NonNull
  public final TextView tvExplains;

  @NonNull
  public final TextView tvNoSearch;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so bind is the only way to create an instance, and every field passed here is a
   * non-null view from the same tree.
   */
  private ActivityTranslationBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonListView cListView, @NonNull CustomBar cbTitle, @NonNull ClearEditText etWord,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCopy, @NonNull LinearLayout layoutEnglish,
      @NonNull LinearLayout layoutNo, @NonNull LinearLayout layoutParaphrase,
      @NonNull RelativeLayout layoutPronunciation, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutSentence, @NonNull LinearLayout layoutTranslation,
      @NonNull ScrollView scContent, @NonNull ImageView translationPlay1,
      @NonNull ImageView translationPlay2, @NonNull Button translationSearch,
      @NonNull TextView tvAPronunciation, @NonNull TextView tvEPronunciation,
      @NonNull TextView tvExplains, @NonNull TextView tvNoSearch, @NonNull TextView tvPhonetic,
      @NonNull TextView tvWeb, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.cListView = cListView;
    this.cbTitle = cbTitle;
    this.etWord = etWord;
    this.ivAdd = ivAdd;
    this.ivCopy = ivCopy;
    this.layoutEnglish = layoutEnglish;
    this.layoutNo = layoutNo;
    this.layoutParaphrase = layoutParaphrase;
    this.layoutPronunciation = layoutPronunciation;
    this.layoutSearch = layoutSearch;
    this.layoutSentence = layoutSentence;
    this.layoutTranslation = layoutTranslation;
    this.scContent = scContent;
    this.translationPlay1 = translationPlay1;
    this.translationPlay2 = translationPlay2;
    this.translationSearch = translationSearch;
    this.tvAPronunciation = tvAPronunciation;
    this.tvEPronunciation = tvEPronunciation;
    this.tvExplains = tvExplains;
    this.tvNoSearch = tvNoSearch;
    this.tvPhonetic = tvPhonetic;
    this.tvWeb = tvWeb;
    this.tvWord = tvWord;
  }

  /**
   * Returns the top view that was passed to bind, or that inflate created. This is the object to
   * place on screen; the public fields are descendants of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not resolved against any
   * container and nothing is attached, so the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so parent only
    // supplies layout parameters here. Attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_translation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into a name.
    int id;
    // Each step first stores its id in id and then searches under the root; a null result breaks
    // out, skipping every later lookup and the constructor call. Example: if cListView and
    // cb_title are found but et_word is not, id equals R.id.et_word at the break, and iv_add
    // onward are never searched.
    missingId: {
      id = R.id.cListView;
      // The generic result type is inferred from the declared variable. A view with this id but of
      // another class therefore fails here with ClassCastException instead of yielding null.
      CommonListView cListView = ViewBindings.findChildViewById(rootView, id);
      if (cListView == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.et_word;
      ClearEditText etWord = ViewBindings.findChildViewById(rootView, id);
      if (etWord == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.layout_english;
      LinearLayout layoutEnglish = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnglish == null) {
        break missingId;
      }

      id = R.id.layout_no;
      LinearLayout layoutNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNo == null) {
        break missingId;
      }

      id = R.id.layout_paraphrase;
      LinearLayout layoutParaphrase = ViewBindings.findChildViewById(rootView, id);
      if (layoutParaphrase == null) {
        break missingId;
      }

      id = R.id.layout_pronunciation;
      RelativeLayout layoutPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (layoutPronunciation == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_sentence;
      LinearLayout layoutSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentence == null) {
        break missingId;
      }

      id = R.id.layout_translation;
      LinearLayout layoutTranslation = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranslation == null) {
        break missingId;
      }

      id = R.id.sc_content;
      ScrollView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.translation_play1;
      ImageView translationPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (translationPlay1 == null) {
        break missingId;
      }

      id = R.id.translation_play2;
      ImageView translationPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (translationPlay2 == null) {
        break missingId;
      }

      id = R.id.translation_search;
      Button translationSearch = ViewBindings.findChildViewById(rootView, id);
      if (translationSearch == null) {
        break missingId;
      }

      id = R.id.tv_aPronunciation;
      TextView tvAPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (tvAPronunciation == null) {
        break missingId;
      }

      id = R.id.tv_ePronunciation;
      TextView tvEPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (tvEPronunciation == null) {
        break missingId;
      }

      id = R.id.tv_explains;
      TextView tvExplains = ViewBindings.findChildViewById(rootView, id);
      if (tvExplains == null) {
        break missingId;
      }

      id = R.id.tv_noSearch;
      TextView tvNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearch == null) {
        break missingId;
      }

      id = R.id.tv_phonetic;
      TextView tvPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonetic == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The cast requires the
      // inflated root to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityTranslationBinding((RelativeLayout) rootView, cListView, cbTitle, etWord,
          ivAdd, ivCopy, layoutEnglish, layoutNo, layoutParaphrase, layoutPronunciation,
          layoutSearch, layoutSentence, layoutTranslation, scContent, translationPlay1,
          translationPlay2, translationSearch, tvAPronunciation, tvEPronunciation, tvExplains,
          tvNoSearch, tvPhonetic, tvWeb, tvWord);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    // Throwing NullPointerException here makes a layout without a required view fail at bind time,
    // rather than later when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
