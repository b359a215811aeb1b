/*
 * Binds the mst_app_frg_cal layout to typed fields: a ConstraintLayout root and 49 CalItemLayout
 * children whose IDs run from tv1_1 to tv7_7. Callers get an instance from inflate, which builds
 * the view tree and hands it to bind, or they call bind directly on a tree inflated elsewhere.
 * bind resolves every child by ID in a fixed order before the private constructor runs, so a
 * constructed binding never holds a null field. If any child is absent, no binding is created and
 * a NullPointerException naming the first absent ID is thrown instead.
 */
package org.galrodex.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.widget.CalItemLayout;

/**
 * Holds direct references to the views of one inflated layout, so callers can reach them without
 * repeated lookups; every field is final and set once by the constructor.
 */
public final class MstAppFrgCalBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts its argument to ConstraintLayout before
   * any lookup, so a root of another type fails with ClassCastException straight away.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes both from the one cast of its argument; it is not
   * a separate child view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * First of 49 cells; field tvRC maps to ID tvR_C, with R and C each from 1 to 7, so tv11 binds
   * tv1_1 and tv47 binds tv4_7.
   */
  @NonNull
  public final CalItemLayout tv11;

  @NonNull
  public final CalItemLayout tv12;

  @NonNull
  public final CalItemLayout tv13;

  @NonNull
  public final CalItemLayout tv14;

  @NonNull
  public final CalItemLayout tv15;

  @NonNull
  public final CalItemLayout tv16;

  @NonNull
  public final CalItemLayout tv17;

  @NonNull
  public final CalItemLayout tv21;

  @NonNull
  public final CalItemLayout tv22;

  @NonNull
  public final CalItemLayout tv23;

  @NonNull
  public final CalItemLayout tv24;

  @NonNull
  public final CalItemLayout tv25;

  @NonNull
  public final CalItemLayout tv26;

  @NonNull
  public final CalItemLayout tv27;

  @NonNull
  public final CalItemLayout tv31;

  @NonNull
  public final CalItemLayout tv32;

  @NonNull
  public final CalItemLayout tv33;

  @NonNull
  public final CalItemLayout tv34;

  @NonNull
  public final CalItemLayout tv35;

  @NonNull
  public final CalItemLayout tv36;

  @NonNull
  public final CalItemLayout tv37;

  @NonNull
  public final CalItemLayout tv41;

  @NonNull
  public final CalItemLayout tv42;

  @NonNull
  public final CalItemLayout tv43;

  @NonNull
  public final CalItemLayout tv44;

  @NonNull
  public final CalItemLayout tv45;

  @NonNull
  public final CalItemLayout tv46;

  @NonNull
  public final CalItemLayout tv47;

  @NonNull
  public final CalItemLayout tv51;

  @NonNull
  public final CalItemLayout tv52;

  @NonNull
  public final CalItemLayout tv53;

  @NonNull
  public final CalItemLayout tv54;

  @NonNull
  public final CalItemLayout tv55;

  @NonNull
  public final CalItemLayout tv56;

  @NonNull
  public final CalItemLayout tv57;

  @NonNull
  public final CalItemLayout tv61;

  @NonNull
  public final CalItemLayout tv62;

  @NonNull
  public final CalItemLayout tv63;

  @NonNull
  public final CalItemLayout tv64;

  @NonNull
  public final CalItemLayout tv65;

  @NonNull
  public final CalItemLayout tv66;

  @NonNull
  public final CalItemLayout tv67;

  @NonNull
  public final CalItemLayout tv71;

  @NonNull
  public final CalItemLayout tv72;

  @NonNull
  public final CalItemLayout tv73;

  @NonNull
  public final CalItemLayout tv74;

  @NonNull
  public final CalItemLayout tv75;

  @NonNull
  public final CalItemLayout tv76;

  /**
   * Last cell, bound to tv7_7; it is also the last lookup in bind, so a layout missing only this
   * view fails after the other 48 have been found.
   */
  @NonNull
  public final CalItemLayout tv77;

  /**
   * Private, so instances come only from bind, which passes each argument after checking it is
   * non-null; the order here must match the call in bind position for position, because all 49
   * cells share one type and a swap would still compile.
   */
  private MstAppFrgCalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull CalItemLayout tv11, @NonNull CalItemLayout tv12, @NonNull CalItemLayout tv13,
      @NonNull CalItemLayout tv14, @NonNull CalItemLayout tv15, @NonNull CalItemLayout tv16,
      @NonNull CalItemLayout tv17, @NonNull CalItemLayout tv21, @NonNull CalItemLayout tv22,
      @NonNull CalItemLayout tv23, @NonNull CalItemLayout tv24, @NonNull CalItemLayout tv25,
      @NonNull CalItemLayout tv26, @NonNull CalItemLayout tv27, @NonNull CalItemLayout tv31,
      @NonNull CalItemLayout tv32, @NonNull CalItemLayout tv33, @NonNull CalItemLayout tv34,
      @NonNull CalItemLayout tv35, @NonNull CalItemLayout tv36, @NonNull CalItemLayout tv37,
      @NonNull CalItemLayout tv41, @NonNull CalItemLayout tv42, @NonNull CalItemLayout tv43,
      @NonNull CalItemLayout tv44, @NonNull CalItemLayout tv45, @NonNull CalItemLayout tv46,
      @NonNull CalItemLayout tv47, @NonNull CalItemLayout tv51, @NonNull CalItemLayout tv52,
      @NonNull CalItemLayout tv53, @NonNull CalItemLayout tv54, @NonNull CalItemLayout tv55,
      @NonNull CalItemLayout tv56, @NonNull CalItemLayout tv57, @NonNull CalItemLayout tv61,
      @NonNull CalItemLayout tv62, @NonNull CalItemLayout tv63, @NonNull CalItemLayout tv64,
      @NonNull CalItemLayout tv65, @NonNull CalItemLayout tv66, @NonNull CalItemLayout tv67,
      @NonNull CalItemLayout tv71, @NonNull CalItemLayout tv72, @NonNull CalItemLayout tv73,
      @NonNull CalItemLayout tv74, @NonNull CalItemLayout tv75, @NonNull CalItemLayout tv76,
      @NonNull CalItemLayout tv77) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv25 = tv25;
    this.tv26 = tv26;
    this.tv27 = tv27;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv33 = tv33;
    this.tv34 = tv34;
    this.tv35 = tv35;
    this.tv36 = tv36;
    this.tv37 = tv37;
    this.tv41 = tv41;
    this.tv42 = tv42;
    this.tv43 = tv43;
    this.tv44 = tv44;
    this.tv45 = tv45;
    this.tv46 = tv46;
    this.tv47 = tv47;
    this.tv51 = tv51;
    this.tv52 = tv52;
    this.tv53 = tv53;
    this.tv54 = tv54;
    this.tv55 = tv55;
    this.tv56 = tv56;
    this.tv57 = tv57;
    this.tv61 = tv61;
    this.tv62 = tv62;
    this.tv63 = tv63;
    this.tv64 = tv64;
    this.tv65 = tv65;
    this.tv66 = tv66;
    this.tv67 = tv67;
    this.tv71 = tv71;
    this.tv72 = tv72;
    this.tv73 = tv73;
    this.tv74 = tv74;
    this.tv75 = tv75;
    this.tv76 = tv76;
    this.tv77 = tv77;
  }

  /**
   * Returns the view bind was given, already cast to ConstraintLayout; it is the same instance as
   * clRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the tree is inflated detached and with no parent to generate its root
   * layout parameters, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static MstAppFrgCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent, when given, supplies layout parameters for the root,
   * and attachToParent set to true needs a non-null parent because addView is then called on it.
   */
  @NonNull
  public static MstAppFrgCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent; attaching is done separately below, which keeps root pointing at the bound tree in
    // both cases.
    View root = inflater.inflate(R.layout.mst_app_frg_cal, parent, false);
    // Adds the root as the last child of parent only when asked; with false the caller decides
    // when and where it is added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree, looking up the 49 cells in row order, tv1_1 through
   * tv1_7, then tv2_1 and so on to tv7_7, and stopping at the first miss; the root needs no ID, it
   * is only cast.
   */
  @NonNull
  public static MstAppFrgCalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;
    // Declared before the labeled block so it stays in scope after a break; when control reaches
    // the error path it holds the ID of the lookup that failed.
    int id;
    // Labeled block used as a forward jump: each break missingId skips the remaining lookups and
    // the return and lands on the error path, while success leaves through the return inside the
    // block.
    missingId: {
      // id is set before each lookup, not after, so on a miss it already names the view that was
      // not found.
      id = R.id.tv1_1;
      CalItemLayout tv11 = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this ID was found under rootView; a view that has the ID but a
      // different class would instead fail the implicit cast to CalItemLayout.
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv1_2;
      CalItemLayout tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv1_3;
      CalItemLayout tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv1_4;
      CalItemLayout tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv1_5;
      CalItemLayout tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv1_6;
      CalItemLayout tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv1_7;
      CalItemLayout tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      // Second row begins; each row repeats the same seven lookups with the column digit running
      // from 1 to 7.
      id = R.id.tv2_1;
      CalItemLayout tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv2_2;
      CalItemLayout tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv2_3;
      CalItemLayout tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv2_4;
      CalItemLayout tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv2_5;
      CalItemLayout tv25 = ViewBindings.findChildViewById(rootView, id);
      if (tv25 == null) {
        break missingId;
      }

      id = R.id.tv2_6;
      CalItemLayout tv26 = ViewBindings.findChildViewById(rootView, id);
      if (tv26 == null) {
        break missingId;
      }

      id = R.id.tv2_7;
      CalItemLayout tv27 = ViewBindings.findChildViewById(rootView, id);
      if (tv27 == null) {
        break missingId;
      }

      id = R.id.tv3_1;
      CalItemLayout tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv3_2;
      CalItemLayout tv32 = ViewBindings.findChildViewById(rootView, id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv3_3;
      CalItemLayout tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv3_4;
      CalItemLayout tv34 = ViewBindings.findChildViewById(rootView, id);
      if (tv34 == null) {
        break missingId;
      }

      id = R.id.tv3_5;
      CalItemLayout tv35 = ViewBindings.findChildViewById(rootView, id);
      if (tv35 == null) {
        break missingId;
      }

      id = R.id.tv3_6;
      CalItemLayout tv36 = ViewBindings.findChildViewById(rootView, id);
      if (tv36 == null) {
        break missingId;
      }

      id = R.id.tv3_7;
      CalItemLayout tv37 = ViewBindings.findChildViewById(rootView, id);
      if (tv37 == null) {
        break missingId;
      }

      id = R.id.tv4_1;
      CalItemLayout tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv4_2;
      CalItemLayout tv42 = ViewBindings.findChildViewById(rootView, id);
      if (tv42 == null) {
        break missingId;
      }

      id = R.id.tv4_3;
      CalItemLayout tv43 = ViewBindings.findChildViewById(rootView, id);
      if (tv43 == null) {
        break missingId;
      }

      id = R.id.tv4_4;
      CalItemLayout tv44 = ViewBindings.findChildViewById(rootView, id);
      if (tv44 == null) {
        break missingId;
      }

      id = R.id.tv4_5;
      CalItemLayout tv45 = ViewBindings.findChildViewById(rootView, id);
      if (tv45 == null) {
        break missingId;
      }

      id = R.id.tv4_6;
      CalItemLayout tv46 = ViewBindings.findChildViewById(rootView, id);
      if (tv46 == null) {
        break missingId;
      }

      id = R.id.tv4_7;
      CalItemLayout tv47 = ViewBindings.findChildViewById(rootView, id);
      if (tv47 == null) {
        break missingId;
      }

      id = R.id.tv5_1;
      CalItemLayout tv51 = ViewBindings.findChildViewById(rootView, id);
      if (tv51 == null) {
        break missingId;
      }

      id = R.id.tv5_2;
      CalItemLayout tv52 = ViewBindings.findChildViewById(rootView, id);
      if (tv52 == null) {
        break missingId;
      }

      id = R.id.tv5_3;
      CalItemLayout tv53 = ViewBindings.findChildViewById(rootView, id);
      if (tv53 == null) {
        break missingId;
      }

      id = R.id.tv5_4;
      CalItemLayout tv54 = ViewBindings.findChildViewById(rootView, id);
      if (tv54 == null) {
        break missingId;
      }

      id = R.id.tv5_5;
      CalItemLayout tv55 = ViewBindings.findChildViewById(rootView, id);
      if (tv55 == null) {
        break missingId;
      }

      id = R.id.tv5_6;
      CalItemLayout tv56 = ViewBindings.findChildViewById(rootView, id);
      if (tv56 == null) {
        break missingId;
      }

      id = R.id.tv5_7;
      CalItemLayout tv57 = ViewBindings.findChildViewById(rootView, id);
      if (tv57 == null) {
        break missingId;
      }

      id = R.id.tv6_1;
      CalItemLayout tv61 = ViewBindings.findChildViewById(rootView, id);
      if (tv61 == null) {
        break missingId;
      }

      id = R.id.tv6_2;
      CalItemLayout tv62 = ViewBindings.findChildViewById(rootView, id);
      if (tv62 == null) {
        break missingId;
      }

      id = R.id.tv6_3;
      CalItemLayout tv63 = ViewBindings.findChildViewById(rootView, id);
      if (tv63 == null) {
        break missingId;
      }

      id = R.id.tv6_4;
      CalItemLayout tv64 = ViewBindings.findChildViewById(rootView, id);
      if (tv64 == null) {
        break missingId;
      }

      id = R.id.tv6_5;
      CalItemLayout tv65 = ViewBindings.findChildViewById(rootView, id);
      if (tv65 == null) {
        break missingId;
      }

      id = R.id.tv6_6;
      CalItemLayout tv66 = ViewBindings.findChildViewById(rootView, id);
      if (tv66 == null) {
        break missingId;
      }

      id = R.id.tv6_7;
      CalItemLayout tv67 = ViewBindings.findChildViewById(rootView, id);
      if (tv67 == null) {
        break missingId;
      }

      id = R.id.tv7_1;
      CalItemLayout tv71 = ViewBindings.findChildViewById(rootView, id);
      if (tv71 == null) {
        break missingId;
      }

      id = R.id.tv7_2;
      CalItemLayout tv72 = ViewBindings.findChildViewById(rootView, id);
      if (tv72 == null) {
        break missingId;
      }

      id = R.id.tv7_3;
      CalItemLayout tv73 = ViewBindings.findChildViewById(rootView, id);
      if (tv73 == null) {
        break missingId;
      }

      id = R.id.tv7_4;
      CalItemLayout tv74 = ViewBindings.findChildViewById(rootView, id);
      if (tv74 == null) {
        break missingId;
      }

      id = R.id.tv7_5;
      CalItemLayout tv75 = ViewBindings.findChildViewById(rootView, id);
      if (tv75 == null) {
        break missingId;
      }

      id = R.id.tv7_6;
      CalItemLayout tv76 = ViewBindings.findChildViewById(rootView, id);
      if (tv76 == null) {
        break missingId;
      }

      id = R.id.tv7_7;
      CalItemLayout tv77 = ViewBindings.findChildViewById(rootView, id);
      if (tv77 == null) {
        break missingId;
      }

      // Reached only when all 49 lookups succeeded; rootView is cast once more here and clRoot is
      // that same object, so both constructor slots receive one reference.
      return new MstAppFrgCalBinding((ConstraintLayout) rootView, clRoot, tv11, tv12, tv13, tv14,
          tv15, tv16, tv17, tv21, tv22, tv23, tv24, tv25, tv26, tv27, tv31, tv32, tv33, tv34, tv35,
          tv36, tv37, tv41, tv42, tv43, tv44, tv45, tv46, tv47, tv51, tv52, tv53, tv54, tv55, tv56,
          tv57, tv61, tv62, tv63, tv64, tv65, tv66, tv67, tv71, tv72, tv73, tv74, tv75, tv76, tv77);
    }
    // Turns the failing numeric ID into its full resource name for the message; if tv3_4 and tv6_1
    // were both absent, id still holds the value for tv3_4, since the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the resource name, for example id/tv3_4; no partial binding escapes,
    // because construction happens only on the success path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
