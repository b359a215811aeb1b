/*
 * Binds the soundmark_frg_course_test_result layout to typed references to its fifteen child views
 * and its RelativeLayout root. A caller either uses inflate, which builds the view tree and passes
 * it to bind, or calls bind directly on a tree built elsewhere. bind looks up each child by id in
 * a fixed order. It either returns an instance with every field set or throws an exception naming
 * the first id it could not find, so a caller never gets a partly filled binding.
 */
package cn.com.garlevel.soundmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.soundmark.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SoundmarkFrgCourseTestResultBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed only through getRoot, so callers
   * reach the container and its fifteen public children through this one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartStudy;

  @NonNull
  public final ImageView imavPlayBtn1;

  @NonNull
  public final ImageView imavPlayBtn2;

  @NonNull
  public final LinearLayout llGraduateLayout;

  @NonNull
  public final LinearLayout llVideo1;

  @NonNull
  public final LinearLayout llVideo2;

  @NonNull
  public final SimpleDraweeView sdvPic1;

  @NonNull
  public final SimpleDraweeView sdvPic2;

  @NonNull
  public final AppCompatSeekBar seekBar1;

  @NonNull
  public final AppCompatSeekBar seekBar2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvAllSentenceText;

  @NonNull
  public final TextView tvErrorSoundmark;

  @NonNull
  public final TextView tvTipText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private SoundmarkFrgCourseTestResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartStudy, @NonNull ImageView imavPlayBtn1, @NonNull ImageView imavPlayBtn2,
      @NonNull LinearLayout llGraduateLayout, @NonNull LinearLayout llVideo1,
      @NonNull LinearLayout llVideo2, @NonNull SimpleDraweeView sdvPic1,
      @NonNull SimpleDraweeView sdvPic2, @NonNull AppCompatSeekBar seekBar1,
      @NonNull AppCompatSeekBar seekBar2, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull TextView tvAllSentenceText, @NonNull TextView tvErrorSoundmark,
      @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.btnStartStudy = btnStartStudy;
    this.imavPlayBtn1 = imavPlayBtn1;
    this.imavPlayBtn2 = imavPlayBtn2;
    this.llGraduateLayout = llGraduateLayout;
    this.llVideo1 = llVideo1;
    this.llVideo2 = llVideo2;
    this.sdvPic1 = sdvPic1;
    this.sdvPic2 = sdvPic2;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvAllSentenceText = tvAllSentenceText;
    this.tvErrorSoundmark = tvErrorSoundmark;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout size attributes are not applied until a caller adds the root to a parent.
   */
  @NonNull
  public static SoundmarkFrgCourseTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgCourseTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root from its XML.
    // Passing false keeps the return value equal to the layout's own root rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.soundmark_frg_course_test_result, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it. The root
    // keeps the layout params made above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, and any miss breaks out of the labeled block, so
   * only the trailing throw runs. For example, if btnStartStudy and imavPlayBtn_1 are found but
   * imavPlayBtn_2 is not, id still holds R.id.imavPlayBtn_2 at the break, and the message names
   * that id.
   */
  @NonNull
  public static SoundmarkFrgCourseTestResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnStartStudy;
      // findChildViewById searches only the views below rootView, so an id set on rootView itself
      // is never matched.
      Button btnStartStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnStartStudy == null) {
        break missingId;
      }

      id = R.id.imavPlayBtn_1;
      ImageView imavPlayBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayBtn1 == null) {
        break missingId;
      }

      id = R.id.imavPlayBtn_2;
      ImageView imavPlayBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayBtn2 == null) {
        break missingId;
      }

      id = R.id.llGraduateLayout;
      LinearLayout llGraduateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGraduateLayout == null) {
        break missingId;
      }

      id = R.id.llVideo1;
      LinearLayout llVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (llVideo1 == null) {
        break missingId;
      }

      id = R.id.llVideo2;
      LinearLayout llVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (llVideo2 == null) {
        break missingId;
      }

      id = R.id.sdvPic1;
      SimpleDraweeView sdvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic1 == null) {
        break missingId;
      }

      id = R.id.sdvPic2;
      SimpleDraweeView sdvPic2 = ViewBindings.findChildViewById(rootView, id);
      if (sdvPic2 == null) {
        break missingId;
      }

      id = R.id.seekBar_1;
      // The generic lookup result is cast on assignment. The view with id seekBar_1 must therefore
      // be an AppCompatSeekBar, or this line fails with ClassCastException instead of reporting a
      // missing id.
      AppCompatSeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar_2;
      AppCompatSeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvAllSentenceText;
      TextView tvAllSentenceText = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSentenceText == null) {
        break missingId;
      }

      id = R.id.tvErrorSoundmark;
      TextView tvErrorSoundmark = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSoundmark == null) {
        break missingId;
      }

      id = R.id.tvTipText;
      TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Any other root type fails here with
      // ClassCastException, and only after all fifteen lookups have succeeded.
      return new SoundmarkFrgCourseTestResultBinding((RelativeLayout) rootView, btnStartStudy,
          imavPlayBtn1, imavPlayBtn2, llGraduateLayout, llVideo1, llVideo2, sdvPic1, sdvPic2,
          seekBar1, seekBar2, textView, textView1, tvAllSentenceText, tvErrorSoundmark, tvTipText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
