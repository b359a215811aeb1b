/*
 * Binds the views of the single-lesson item layout to typed fields, so callers can reach them
 * without doing their own lookups. The two inflate methods build the view tree from
 * R.layout.mst_app_item_single_lesson_item and pass its root to bind. bind finds fourteen child
 * views by id and hands them, with the root, to the private constructor. A caller can either
 * inflate through this class or call bind on a tree it already holds; a missing id ends in an
 * exception rather than a partly filled object.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import org.galrodex.app.lib.R;

/**
 * 使用ViewBing来管理UI
 */
public final class MstAppItemSingleLessonItemBinding implements ViewBinding {

  // 对应UI整体布局
  public final ConstraintLayout clRoot;

  /**
   * Each public field is set once in the constructor. Its only caller, bind, has already checked
   * every view for null, so no field is null on a built object.
   */
  public final ImageView imavIcon;

  public final ImageView imavNowLearning;

  /**
   * The five star images are looked up in order, star 1 through star 5, and each is a required
   * view like the rest.
   */
  public final ImageView imavStar1;

  public final ImageView imavStar2;

  public final ImageView imavStar3;

  public final ImageView imavStar4;

  public final ImageView imavStar5;

  public final ImageView imavStartStudy;

  public final QMUIProgressBar progressBar;

  /**
   * Holds the same object as clRoot, because bind passes the root view for both; getRoot returns
   * this field.
   */
  private final ConstraintLayout rootView;

  public final TextView tvItemName;

  public final TextView tvItemTypeName;

  public final TextView tvNowLearning;

  public final View vLine;

  public final View vVmStart;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; the arguments are
   * stored unchanged, one per field.
   */
  private MstAppItemSingleLessonItemBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout clRoot,
                                            @NonNull ImageView imavIcon,
                                            @NonNull ImageView imavNowLearning,
                                            @NonNull ImageView imavStar1,
                                            @NonNull ImageView imavStar2,
                                            @NonNull ImageView imavStar3,
                                            @NonNull ImageView imavStar4,
                                            @NonNull ImageView imavStar5,
                                            @NonNull ImageView imavStartStudy,
                                            @NonNull QMUIProgressBar progressBar,
                                            @NonNull TextView tvItemName,
                                            @NonNull TextView tvItemTypeName,
                                            @NonNull TextView tvNowLearning,
                                            @NonNull View vLine,
                                            @NonNull View vVmStart) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imavIcon = imavIcon;
    this.imavNowLearning = imavNowLearning;
    this.imavStar1 = imavStar1;
    this.imavStar2 = imavStar2;
    this.imavStar3 = imavStar3;
    this.imavStar4 = imavStar4;
    this.imavStar5 = imavStar5;
    this.imavStartStudy = imavStartStudy;
    this.progressBar = progressBar;
    this.tvItemName = tvItemName;
    this.tvItemTypeName = tvItemTypeName;
    this.tvNowLearning = tvNowLearning;
    this.vLine = vLine;
    this.vVmStart = vVmStart;
  }

  /**
   * Returns the layout's top view, the one that inflate either attached to the parent or left
   * detached.
   */
  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 静态方法 用于获取整个XML文件的manager对象
   */
  public static MstAppItemSingleLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the layout is inflated detached, and with a null parent the root's
    // XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }


  public static MstAppItemSingleLessonItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to that container, but false so the
    // inflater does not attach it; attaching is left to the next step.
    View root = inflater.inflate(R.layout.mst_app_item_single_lesson_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // 创建管理对象
    return bind(root);
  }


  /**
   * 创建XML文件管理对象
   */
  public static MstAppItemSingleLessonItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the id that was being searched
    // for, and the error message names that id.
    int id;
    // Labelled block: any failed lookup breaks out to the throw after it, and only a run in which
    // every view is found reaches the return inside.
    missingId: {

      // The root view itself serves as clRoot. If the layout root is not a ConstraintLayout, this
      // cast throws ClassCastException, not the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;
      id = R.id.imavIcon;
      // findChildViewById returns null when no view with this id is under rootView, which is the
      // case the next check tests.
      ImageView imavIcon = ViewBindings.findChildViewById(rootView, id);
      if (imavIcon == null) {
        break missingId;
      }
      id = R.id.imavNowLearning;
      ImageView imavNowLearning = ViewBindings.findChildViewById(rootView, id);
      if (imavNowLearning == null) {
        break missingId;
      }
      id = R.id.imavStar1;
      ImageView imavStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imavStar1 == null) {
        break missingId;
      }
      id = R.id.imavStar2;
      ImageView imavStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imavStar2 == null) {
        break missingId;
      }
      id = R.id.imavStar3;
      ImageView imavStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imavStar3 == null) {
        break missingId;
      }
      id = R.id.imavStar4;
      ImageView imavStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imavStar4 == null) {
        break missingId;
      }
      // Example: if the layout lacked imavStar5, the four earlier stars would be found, id would
      // be R.id.imavStar5 at the break, and the exception would name that id.
      id = R.id.imavStar5;
      ImageView imavStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imavStar5 == null) {
        break missingId;
      }
      id = R.id.imavStartStudy;
      ImageView imavStartStudy = ViewBindings.findChildViewById(rootView, id);
      if (imavStartStudy == null) {
        break missingId;
      }
      id = R.id.progressBar;
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }
      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }
      id = R.id.tvNowLearning;
      TextView tvNowLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLearning == null) {
        break missingId;
      }
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }
      id = R.id.vVmStart;
      View vVmStart = ViewBindings.findChildViewById(rootView, id);
      if (vVmStart == null) {
        break missingId;
      }

      // 组装返回的对象
      return new MstAppItemSingleLessonItemBinding((ConstraintLayout) rootView, clRoot, imavIcon,
          imavNowLearning, imavStar1, imavStar2, imavStar3, imavStar4, imavStar5, imavStartStudy,
          progressBar, tvItemName, tvItemTypeName, tvNowLearning, vLine, vVmStart);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows the XML id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports that the inflated tree does not contain every view this class
    // needs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
