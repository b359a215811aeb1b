/*
 * Wraps the view tree of layout soundmark_frg_course_test_result2 and exposes eighteen of its
 * child views as final fields, along with the RelativeLayout root. The children are a Button,
 * ImageViews, LinearLayouts, SimpleDraweeViews, AppCompatSeekBars and TextViews. inflate builds
 * the tree and hands it to bind, and bind can also wrap a tree built elsewhere. bind looks the
 * children up one by one, in the same order as the constructor parameters. It stops and throws at
 * the first one that is absent, so a returned binding always has every field set.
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

public final class SoundmarkFrgCourseTestResult2Binding implements ViewBinding {
  /**
   * The layout's own root, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartStudy;

  /**
   * First of two parallel sets. imavPlayBtn1, llVideo1, sdvPic1 and seekBar1 each have a
   * counterpart ending in 2, and every one is bound from its own id.
   */
  @NonNull
  public final ImageView imavPlayBtn1;

  @NonNull
  public final ImageView imavPlayBtn2;

  @NonNull
  public final LinearLayout llAllComment;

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

  /**
   * textView and textView1 have the same type, so they are distinguished only by id.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvAllSentenceText;

  @NonNull
  public final TextView tvEndComment;

  @NonNull
  public final TextView tvEnrolComment;

  @NonNull
  public final TextView tvErrorSoundmark;

  @NonNull
  public final TextView tvTipText;

  /**
   * Private, with parameters in the same order as the lookups in bind. bind is the only caller and
   * has already null-checked each argument.
   */
  private SoundmarkFrgCourseTestResult2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartStudy, @NonNull ImageView imavPlayBtn1,
      @NonNull ImageView imavPlayBtn2, @NonNull LinearLayout llAllComment,
      @NonNull LinearLayout llGraduateLayout, @NonNull LinearLayout llVideo1,
      @NonNull LinearLayout llVideo2, @NonNull SimpleDraweeView sdvPic1,
      @NonNull SimpleDraweeView sdvPic2, @NonNull AppCompatSeekBar seekBar1,
      @NonNull AppCompatSeekBar seekBar2, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull TextView tvAllSentenceText, @NonNull TextView tvEndComment,
      @NonNull TextView tvEnrolComment, @NonNull TextView tvErrorSoundmark,
      @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.btnStartStudy = btnStartStudy;
    this.imavPlayBtn1 = imavPlayBtn1;
    this.imavPlayBtn2 = imavPlayBtn2;
    this.llAllComment = llAllComment;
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
    this.tvEndComment = tvEndComment;
    this.tvEnrolComment = tvEnrolComment;
    this.tvErrorSoundmark = tvErrorSoundmark;
    this.tvTipText = tvTipText;
  }

  /**
   * Returns the tree root passed to bind; this is the view to attach when inflate was called
   * without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundmarkFrgCourseTestResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundmarkFrgCourseTestResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root, not the parent. When a parent
    // is given, it only supplies layout parameters.
    View root = inflater.inflate(R.layout.soundmark_frg_course_test_result2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundmarkFrgCourseTestResult2Binding bind(@NonNull View rootView) {
    // Leaves the labeled block with id set to the first view that is missing.
    int id;
    missingId: {
      // A missing btnStartStudy ends the search at once. None of the later seventeen ids are
      // checked, and the message names btnStartStudy.
      id = R.id.btnStartStudy;
      Button btnStartStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnStartStudy == null) {
        break missingId;
      }

      // The resource id is imavPlayBtn_1 while the field and local are imavPlayBtn1. The error
      // message uses the resource name, so it shows the underscore form.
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

      id = R.id.llAllComment;
      LinearLayout llAllComment = ViewBindings.findChildViewById(rootView, id);
      if (llAllComment == null) {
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
      // The lookup result is assigned to AppCompatSeekBar, so the view with id seekBar_1 must be
      // of that class or a subclass. Any other class makes bind throw ClassCastException here
      // instead of the missing-view exception.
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

      id = R.id.tvEndComment;
      TextView tvEndComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEndComment == null) {
        break missingId;
      }

      id = R.id.tvEnrolComment;
      TextView tvEnrolComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolComment == null) {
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

      // Reached only when all eighteen lookups succeeded; the cast additionally requires the root
      // to be a RelativeLayout.
      return new SoundmarkFrgCourseTestResult2Binding((RelativeLayout) rootView, btnStartStudy,
          imavPlayBtn1, imavPlayBtn2, llAllComment, llGraduateLayout, llVideo1, llVideo2, sdvPic1,
          sdvPic2, seekBar1, seekBar2, textView, textView1, tvAllSentenceText, tvEndComment,
          tvEnrolComment, tvErrorSoundmark, tvTipText);
    }
    // id still holds the constant of the lookup that failed, and getResourceName turns it into the
    // package-qualified resource name. A missing seekBar_2, for example, yields a message ending
    // in that name rather than a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
