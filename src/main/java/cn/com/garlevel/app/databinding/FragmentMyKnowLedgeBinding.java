/*
 * Binds the fragment_my_know_ledge layout to typed view fields. inflate loads the layout and hands
 * its root to bind. bind looks up ten required child views by id and builds the binding only if it
 * finds all of them. When a view is absent, bind stops at the first missing id and throws a
 * NullPointerException naming that id's resource. The root must be a RelativeLayout because bind
 * casts it before calling the private constructor, and each field is set once and never
 * reassigned.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

public final class FragmentMyKnowLedgeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomBar cbTitle;

  @NonNull
  public final RelativeLayout layoutPattern;

  @NonNull
  public final RelativeLayout layoutSentence;

  @NonNull
  public final RelativeLayout layoutWord;

  @NonNull
  public final TextView tvCollection1;

  @NonNull
  public final TextView tvCollection2;

  @NonNull
  public final TextView tvCollection3;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMyKnowLedgeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBar cbTitle, @NonNull RelativeLayout layoutPattern,
      @NonNull RelativeLayout layoutSentence, @NonNull RelativeLayout layoutWord,
      @NonNull TextView tvCollection1, @NonNull TextView tvCollection2,
      @NonNull TextView tvCollection3, @NonNull TextView tvPattern, @NonNull TextView tvSentence,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.layoutPattern = layoutPattern;
    this.layoutSentence = layoutSentence;
    this.layoutWord = layoutWord;
    this.tvCollection1 = tvCollection1;
    this.tvCollection2 = tvCollection2;
    this.tvCollection3 = tvCollection3;
    this.tvPattern = tvPattern;
    this.tvSentence = tvSentence;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyKnowLedgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyKnowLedgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while returning
    // the inflated root itself rather than parent. Attaching happens below.
    View root = inflater.inflate(R.layout.fragment_my_know_ledge, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyKnowLedgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break from this labelled block skips the return and falls through to the error below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.cb_title;
      // findChildViewById searches the views under rootView and returns null when the id is not
      // found there.
      CustomBar cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.layout_pattern;
      RelativeLayout layoutPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutPattern == null) {
        break missingId;
      }

      id = R.id.layout_sentence;
      RelativeLayout layoutSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentence == null) {
        break missingId;
      }

      id = R.id.layout_word;
      RelativeLayout layoutWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutWord == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If tv_collection1 and tv_word are both absent, the break
      // fires here and only tv_collection1 is reported.
      id = R.id.tv_collection1;
      TextView tvCollection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection1 == null) {
        break missingId;
      }

      id = R.id.tv_collection2;
      TextView tvCollection2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection2 == null) {
        break missingId;
      }

      id = R.id.tv_collection3;
      TextView tvCollection3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection3 == null) {
        break missingId;
      }

      id = R.id.tv_pattern;
      TextView tvPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentMyKnowLedgeBinding((RelativeLayout) rootView, cbTitle, layoutPattern,
          layoutSentence, layoutWord, tvCollection1, tvCollection2, tvCollection3, tvPattern,
          tvSentence, tvWord);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
