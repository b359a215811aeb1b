/*
 * Inflates or binds the yx_study_frg_words_play_voice_pic_choose layout, holding its
 * RelativeLayout root and seven children: an ImageView, four SimpleDraweeView fields, a
 * SubjectSmallTitleLayout and a Space. Control always passes through bind. bind fetches each child
 * by ID in a fixed order, and constructs the holder only when all seven are present. Otherwise it
 * throws a NullPointerException that names the first ID not found, so an instance never carries a
 * null field.
 */
package cn.com.garlevel.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.SubjectSmallTitleLayout;
import cn.com.garlevel.study.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class YxStudyFrgWordsPlayVoicePicChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imavPlayVoice;

  @NonNull
  public final SimpleDraweeView sdvPicFirst;

  @NonNull
  public final SimpleDraweeView sdvPicFourth;

  @NonNull
  public final SimpleDraweeView sdvPicSecond;

  @NonNull
  public final SimpleDraweeView sdvPicThird;

  @NonNull
  public final SubjectSmallTitleLayout smallTitleLayout;

  @NonNull
  public final Space spaceCenter;

  /**
   * Private, which keeps construction inside bind, where every argument has already been checked
   * for null.
   */
  private YxStudyFrgWordsPlayVoicePicChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imavPlayVoice, @NonNull SimpleDraweeView sdvPicFirst,
      @NonNull SimpleDraweeView sdvPicFourth, @NonNull SimpleDraweeView sdvPicSecond,
      @NonNull SimpleDraweeView sdvPicThird, @NonNull SubjectSmallTitleLayout smallTitleLayout,
      @NonNull Space spaceCenter) {
    this.rootView = rootView;
    this.imavPlayVoice = imavPlayVoice;
    this.sdvPicFirst = sdvPicFirst;
    this.sdvPicFourth = sdvPicFourth;
    this.sdvPicSecond = sdvPicSecond;
    this.sdvPicThird = sdvPicThird;
    this.smallTitleLayout = smallTitleLayout;
    this.spaceCenter = spaceCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YxStudyFrgWordsPlayVoicePicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached, and its
    // root layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YxStudyFrgWordsPlayVoicePicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout parameters here; attaching is left to the
    // explicit addView, so the same code serves both values of attachToParent.
    View root = inflater.inflate(R.layout.yx_study_frg_words_play_voice_pic_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YxStudyFrgWordsPlayVoicePicChooseBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID gets reported when several are missing. The checks run
    // sdvPicFirst, sdvPicFourth, sdvPicSecond, sdvPicThird rather than in numeric order. So if
    // sdvPicSecond and sdvPicFourth are both absent, id stops at R.id.sdvPicFourth and the
    // exception names that one.
    missingId: {
      id = R.id.imavPlayVoice;
      ImageView imavPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (imavPlayVoice == null) {
        break missingId;
      }

      id = R.id.sdvPicFirst;
      SimpleDraweeView sdvPicFirst = ViewBindings.findChildViewById(rootView, id);
      if (sdvPicFirst == null) {
        break missingId;
      }

      id = R.id.sdvPicFourth;
      SimpleDraweeView sdvPicFourth = ViewBindings.findChildViewById(rootView, id);
      if (sdvPicFourth == null) {
        break missingId;
      }

      id = R.id.sdvPicSecond;
      SimpleDraweeView sdvPicSecond = ViewBindings.findChildViewById(rootView, id);
      if (sdvPicSecond == null) {
        break missingId;
      }

      id = R.id.sdvPicThird;
      SimpleDraweeView sdvPicThird = ViewBindings.findChildViewById(rootView, id);
      if (sdvPicThird == null) {
        break missingId;
      }

      id = R.id.smallTitleLayout;
      // findChildViewById returns the view cast to the type of the variable. A view found under
      // this ID that is not a SubjectSmallTitleLayout therefore fails with ClassCastException
      // instead of breaking to the throw.
      SubjectSmallTitleLayout smallTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleLayout == null) {
        break missingId;
      }

      id = R.id.spaceCenter;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; only after all seven checks
      // pass is the holder built.
      return new YxStudyFrgWordsPlayVoicePicChooseBinding((RelativeLayout) rootView, imavPlayVoice,
          sdvPicFirst, sdvPicFourth, sdvPicSecond, sdvPicThird, smallTitleLayout, spaceCenter);
    }
    // This runs only after a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
