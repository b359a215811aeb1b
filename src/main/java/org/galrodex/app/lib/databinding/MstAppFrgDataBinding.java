/*
 * Wraps the mst_app_frg_data layout, whose ConstraintLayout root holds five
 * LevelStudyDataSingleDataLayout blocks, a Group, two Space views and five numbered rows, plus an
 * area view and two lines. Each row is made of a flag text, two texts and a point view. inflate
 * builds the layout and hands the root to bind, which casts the root and then looks up 31 child
 * ids one by one, building the binding only when every lookup succeeds. The first absent id stops
 * the search and is reported by name in a NullPointerException. All 33 fields are final and are
 * set once in the private constructor.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.LevelStudyDataSingleDataLayout;

public final class MstAppFrgDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clRoot is the root view itself, cast in bind rather than looked up by id, so it and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * dataStudyDur and dataStudyKnowledge are the first two lookups in bind, so a layout missing
   * either of them is reported before any other child.
   */
  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyDur;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyKnowledge;

  /**
   * This field is filled from the id data_study_record_count, not from the id
   * dataStudyRecordCount.
   */
  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyRecordCount;

  /**
   * Filled from the id dataStudyRecordCount, so the two record-count fields map to ids whose names
   * look crossed; check the lookups in bind before renaming either.
   */
  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyRecordCount1;

  @NonNull
  public final LevelStudyDataSingleDataLayout dataStudyRecordCountPercent;

  /**
   * Group is a ConstraintLayout helper view and is resolved by id like the plain views, so the
   * layout must contain it too.
   */
  @NonNull
  public final Group groupBottomData;

  /**
   * The Space views are required as well; removing either from the layout makes bind throw even
   * though a Space draws nothing.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceBottom2;

  /**
   * The tvDataN fields come in sets of three for each row N from 1 to 5 (Flag, Text1, Text2).
   * Together with vDataNPoint, each row has four required views, twenty in all.
   */
  @NonNull
  public final TextView tvData1Flag;

  @NonNull
  public final TextView tvData1Text1;

  @NonNull
  public final TextView tvData1Text2;

  @NonNull
  public final TextView tvData2Flag;

  @NonNull
  public final TextView tvData2Text1;

  @NonNull
  public final TextView tvData2Text2;

  @NonNull
  public final TextView tvData3Flag;

  @NonNull
  public final TextView tvData3Text1;

  @NonNull
  public final TextView tvData3Text2;

  @NonNull
  public final TextView tvData4Flag;

  @NonNull
  public final TextView tvData4Text1;

  @NonNull
  public final TextView tvData4Text2;

  @NonNull
  public final TextView tvData5Flag;

  @NonNull
  public final TextView tvData5Text1;

  @NonNull
  public final TextView tvData5Text2;

  @NonNull
  public final View vArea;

  @NonNull
  public final View vData1Point;

  @NonNull
  public final View vData2Point;

  @NonNull
  public final View vData3Point;

  @NonNull
  public final View vData4Point;

  @NonNull
  public final View vData5Point;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * The constructor takes thirty-three parameters, many of them TextView or View, so a call that
   * lists them out of order still compiles. The order here must match the call at the end of bind.
   */
  private MstAppFrgDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull LevelStudyDataSingleDataLayout dataStudyDur,
      @NonNull LevelStudyDataSingleDataLayout dataStudyKnowledge,
      @NonNull LevelStudyDataSingleDataLayout dataStudyRecordCount,
      @NonNull LevelStudyDataSingleDataLayout dataStudyRecordCount1,
      @NonNull LevelStudyDataSingleDataLayout dataStudyRecordCountPercent,
      @NonNull Group groupBottomData, @NonNull Space spaceBottom, @NonNull Space spaceBottom2,
      @NonNull TextView tvData1Flag, @NonNull TextView tvData1Text1, @NonNull TextView tvData1Text2,
      @NonNull TextView tvData2Flag, @NonNull TextView tvData2Text1, @NonNull TextView tvData2Text2,
      @NonNull TextView tvData3Flag, @NonNull TextView tvData3Text1, @NonNull TextView tvData3Text2,
      @NonNull TextView tvData4Flag, @NonNull TextView tvData4Text1, @NonNull TextView tvData4Text2,
      @NonNull TextView tvData5Flag, @NonNull TextView tvData5Text1, @NonNull TextView tvData5Text2,
      @NonNull View vArea, @NonNull View vData1Point, @NonNull View vData2Point,
      @NonNull View vData3Point, @NonNull View vData4Point, @NonNull View vData5Point,
      @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.dataStudyDur = dataStudyDur;
    this.dataStudyKnowledge = dataStudyKnowledge;
    this.dataStudyRecordCount = dataStudyRecordCount;
    this.dataStudyRecordCount1 = dataStudyRecordCount1;
    this.dataStudyRecordCountPercent = dataStudyRecordCountPercent;
    this.groupBottomData = groupBottomData;
    this.spaceBottom = spaceBottom;
    this.spaceBottom2 = spaceBottom2;
    this.tvData1Flag = tvData1Flag;
    this.tvData1Text1 = tvData1Text1;
    this.tvData1Text2 = tvData1Text2;
    this.tvData2Flag = tvData2Flag;
    this.tvData2Text1 = tvData2Text1;
    this.tvData2Text2 = tvData2Text2;
    this.tvData3Flag = tvData3Flag;
    this.tvData3Text1 = tvData3Text1;
    this.tvData3Text2 = tvData3Text2;
    this.tvData4Flag = tvData4Flag;
    this.tvData4Text1 = tvData4Text1;
    this.tvData4Text2 = tvData4Text2;
    this.tvData5Flag = tvData5Flag;
    this.tvData5Text1 = tvData5Text1;
    this.tvData5Text2 = tvData5Text2;
    this.vArea = vArea;
    this.vData1Point = vData1Point;
    this.vData2Point = vData2Point;
    this.vData3Point = vData3Point;
    this.vData4Point = vData4Point;
    this.vData5Point = vData5Point;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that clRoot holds.
    return rootView;
  }

  @NonNull
  public static MstAppFrgDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MstAppFrgDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the root itself, which bind expects. With
    // attachToParent true the root is added to parent afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.mst_app_frg_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MstAppFrgDataBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the error path: each lookup sets id first, so a break leaves id pointing at
    // the view that was absent.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child can be reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.dataStudyDur;
      LevelStudyDataSingleDataLayout dataStudyDur = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyDur == null) {
        break missingId;
      }

      id = R.id.dataStudyKnowledge;
      LevelStudyDataSingleDataLayout dataStudyKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyKnowledge == null) {
        break missingId;
      }

      // The snake-case id feeds the field dataStudyRecordCount; the camel-case id
      // dataStudyRecordCount is read next into dataStudyRecordCount1.
      id = R.id.data_study_record_count;
      LevelStudyDataSingleDataLayout dataStudyRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyRecordCount == null) {
        break missingId;
      }

      id = R.id.dataStudyRecordCount;
      LevelStudyDataSingleDataLayout dataStudyRecordCount1 = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyRecordCount1 == null) {
        break missingId;
      }

      id = R.id.dataStudyRecordCountPercent;
      LevelStudyDataSingleDataLayout dataStudyRecordCountPercent = ViewBindings.findChildViewById(rootView, id);
      if (dataStudyRecordCountPercent == null) {
        break missingId;
      }

      id = R.id.groupBottomData;
      Group groupBottomData = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomData == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceBottom2;
      Space spaceBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom2 == null) {
        break missingId;
      }

      // The rows are checked one after another, flag first, then the first text, then the second.
      // If row 3 lacks tvData3Text1, the search stops there and the views of rows 4 and 5 are
      // never looked up.
      id = R.id.tvData1Flag;
      TextView tvData1Flag = ViewBindings.findChildViewById(rootView, id);
      if (tvData1Flag == null) {
        break missingId;
      }

      id = R.id.tvData1Text1;
      TextView tvData1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1Text1 == null) {
        break missingId;
      }

      id = R.id.tvData1Text2;
      TextView tvData1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1Text2 == null) {
        break missingId;
      }

      id = R.id.tvData2Flag;
      TextView tvData2Flag = ViewBindings.findChildViewById(rootView, id);
      if (tvData2Flag == null) {
        break missingId;
      }

      id = R.id.tvData2Text1;
      TextView tvData2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData2Text1 == null) {
        break missingId;
      }

      id = R.id.tvData2Text2;
      TextView tvData2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData2Text2 == null) {
        break missingId;
      }

      id = R.id.tvData3Flag;
      TextView tvData3Flag = ViewBindings.findChildViewById(rootView, id);
      if (tvData3Flag == null) {
        break missingId;
      }

      id = R.id.tvData3Text1;
      TextView tvData3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData3Text1 == null) {
        break missingId;
      }

      id = R.id.tvData3Text2;
      TextView tvData3Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData3Text2 == null) {
        break missingId;
      }

      id = R.id.tvData4Flag;
      TextView tvData4Flag = ViewBindings.findChildViewById(rootView, id);
      if (tvData4Flag == null) {
        break missingId;
      }

      id = R.id.tvData4Text1;
      TextView tvData4Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData4Text1 == null) {
        break missingId;
      }

      id = R.id.tvData4Text2;
      TextView tvData4Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData4Text2 == null) {
        break missingId;
      }

      id = R.id.tvData5Flag;
      TextView tvData5Flag = ViewBindings.findChildViewById(rootView, id);
      if (tvData5Flag == null) {
        break missingId;
      }

      id = R.id.tvData5Text1;
      TextView tvData5Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData5Text1 == null) {
        break missingId;
      }

      id = R.id.tvData5Text2;
      TextView tvData5Text2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData5Text2 == null) {
        break missingId;
      }

      // The point, area and line views are typed as plain View, so any view class under these ids
      // is accepted. The TextView, Space and other typed lookups above throw ClassCastException if
      // the view under their id has another type.
      id = R.id.vArea;
      View vArea = ViewBindings.findChildViewById(rootView, id);
      if (vArea == null) {
        break missingId;
      }

      id = R.id.vData1Point;
      View vData1Point = ViewBindings.findChildViewById(rootView, id);
      if (vData1Point == null) {
        break missingId;
      }

      id = R.id.vData2Point;
      View vData2Point = ViewBindings.findChildViewById(rootView, id);
      if (vData2Point == null) {
        break missingId;
      }

      id = R.id.vData3Point;
      View vData3Point = ViewBindings.findChildViewById(rootView, id);
      if (vData3Point == null) {
        break missingId;
      }

      id = R.id.vData4Point;
      View vData4Point = ViewBindings.findChildViewById(rootView, id);
      if (vData4Point == null) {
        break missingId;
      }

      id = R.id.vData5Point;
      View vData5Point = ViewBindings.findChildViewById(rootView, id);
      if (vData5Point == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Argument order follows the constructor parameters exactly. The root object is passed
      // twice, once as rootView and once as clRoot.
      return new MstAppFrgDataBinding((ConstraintLayout) rootView, clRoot, dataStudyDur,
          dataStudyKnowledge, dataStudyRecordCount, dataStudyRecordCount1,
          dataStudyRecordCountPercent, groupBottomData, spaceBottom, spaceBottom2, tvData1Flag,
          tvData1Text1, tvData1Text2, tvData2Flag, tvData2Text1, tvData2Text2, tvData3Flag,
          tvData3Text1, tvData3Text2, tvData4Flag, tvData4Text1, tvData4Text2, tvData5Flag,
          tvData5Text1, tvData5Text2, vArea, vData1Point, vData2Point, vData3Point, vData4Point,
          vData5Point, vLine, vLine2);
    }
    // Reached only through a break. For instance, if vLine2 alone is missing, all 30 earlier
    // lookups pass and the message ends with the resource name of vLine2, one ending in
    // :id/vLine2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
