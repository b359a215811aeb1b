/*
 * Holds typed references to the views of the fragment_student_me layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up seventeen child views by id and returns an instance only when every one of
 * them is found. If a view is missing, binding stops with a NullPointerException that names the
 * first absent id, so a layout edit that drops or renames one of these ids fails at bind time
 * rather than later in use. Every field is final and is set once in the private constructor.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.common.widget.custom.CustomItem;
import cn.com.garlevel.common.widget.ObservableScrollView;
import cn.com.garlevel.student.R;

public final class FragmentStudentMeBinding implements ViewBinding {
  /**
   * The layout root, held as a RelativeLayout because bind casts the passed view to that type; it
   * is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomItem ctlAppointment;

  @NonNull
  public final CustomItem ctlBalance;

  @NonNull
  public final CustomItem ctlBundling;

  @NonNull
  public final CustomItem ctlDaySentence;

  @NonNull
  public final CustomItem ctlFeedback;

  @NonNull
  public final CustomItem ctlKnowledge;

  @NonNull
  public final CustomItem ctlList;

  @NonNull
  public final CustomItem ctlRecord;

  @NonNull
  public final CustomItem ctlSet;

  @NonNull
  public final ImageView imavDeleteNotice;

  @NonNull
  public final LinearLayout llBundling;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final Space spaceTopView2;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final View vTitleBg;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null; the constructor only stores the references.
   */
  private FragmentStudentMeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomItem ctlAppointment, @NonNull CustomItem ctlBalance,
      @NonNull CustomItem ctlBundling, @NonNull CustomItem ctlDaySentence,
      @NonNull CustomItem ctlFeedback, @NonNull CustomItem ctlKnowledge,
      @NonNull CustomItem ctlList, @NonNull CustomItem ctlRecord, @NonNull CustomItem ctlSet,
      @NonNull ImageView imavDeleteNotice, @NonNull LinearLayout llBundling,
      @NonNull RelativeLayout rlNotice, @NonNull ObservableScrollView scrollView,
      @NonNull Space spaceTopView2, @NonNull TextView tvNickName, @NonNull TextView tvNotice,
      @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.ctlAppointment = ctlAppointment;
    this.ctlBalance = ctlBalance;
    this.ctlBundling = ctlBundling;
    this.ctlDaySentence = ctlDaySentence;
    this.ctlFeedback = ctlFeedback;
    this.ctlKnowledge = ctlKnowledge;
    this.ctlList = ctlList;
    this.ctlRecord = ctlRecord;
    this.ctlSet = ctlSet;
    this.imavDeleteNotice = imavDeleteNotice;
    this.llBundling = llBundling;
    this.rlNotice = rlNotice;
    this.scrollView = scrollView;
    this.spaceTopView2 = spaceTopView2;
    this.tvNickName = tvNickName;
    this.tvNotice = tvNotice;
    this.vTitleBg = vTitleBg;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout so callers can use its layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a view tree.
   */
  @NonNull
  public static FragmentStudentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when the caller asked to attach. With
    // true, LayoutInflater would return the parent instead of the new root. With false, the root
    // still gets layout params from parent and comes back as the return value, and it is added by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_student_me, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views one at a time in a fixed order, and the first one not found ends
   * the lookup. That order decides which id the error names: if ctl_appointment exists but
   * ctl_balance does not, id still holds R.id.ctl_balance when the block is left, and that name
   * goes into the message even when later views are absent too.
   */
  @NonNull
  public static FragmentStudentMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ctl_appointment;
      CustomItem ctlAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ctlAppointment == null) {
        break missingId;
      }

      id = R.id.ctl_balance;
      CustomItem ctlBalance = ViewBindings.findChildViewById(rootView, id);
      if (ctlBalance == null) {
        break missingId;
      }

      id = R.id.ctl_bundling;
      CustomItem ctlBundling = ViewBindings.findChildViewById(rootView, id);
      if (ctlBundling == null) {
        break missingId;
      }

      id = R.id.ctl_day_sentence;
      CustomItem ctlDaySentence = ViewBindings.findChildViewById(rootView, id);
      if (ctlDaySentence == null) {
        break missingId;
      }

      id = R.id.ctl_feedback;
      CustomItem ctlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ctlFeedback == null) {
        break missingId;
      }

      id = R.id.ctl_knowledge;
      CustomItem ctlKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (ctlKnowledge == null) {
        break missingId;
      }

      id = R.id.ctl_list;
      CustomItem ctlList = ViewBindings.findChildViewById(rootView, id);
      if (ctlList == null) {
        break missingId;
      }

      id = R.id.ctl_record;
      CustomItem ctlRecord = ViewBindings.findChildViewById(rootView, id);
      if (ctlRecord == null) {
        break missingId;
      }

      id = R.id.ctl_set;
      CustomItem ctlSet = ViewBindings.findChildViewById(rootView, id);
      if (ctlSet == null) {
        break missingId;
      }

      id = R.id.imavDeleteNotice;
      ImageView imavDeleteNotice = ViewBindings.findChildViewById(rootView, id);
      if (imavDeleteNotice == null) {
        break missingId;
      }

      id = R.id.ll_bundling;
      LinearLayout llBundling = ViewBindings.findChildViewById(rootView, id);
      if (llBundling == null) {
        break missingId;
      }

      id = R.id.rlNotice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spaceTopView2;
      Space spaceTopView2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopView2 == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.vTitleBg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, so bind must be given the root of this layout and not
      // one of its children.
      return new FragmentStudentMeBinding((RelativeLayout) rootView, ctlAppointment, ctlBalance,
          ctlBundling, ctlDaySentence, ctlFeedback, ctlKnowledge, ctlList, ctlRecord, ctlSet,
          imavDeleteNotice, llBundling, rlNotice, scrollView, spaceTopView2, tvNickName, tvNotice,
          vTitleBg);
    }
    // getResourceName turns the numeric id kept in id into its full package:type/entry resource
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
