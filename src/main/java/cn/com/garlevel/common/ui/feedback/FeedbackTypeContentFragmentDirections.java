/*
 * Navigation directions from the feedback form to the image screen. They carry one int argument,
 * pos, the index of the tapped picture. The action class stores pos in a map and copies it into a
 * Bundle when asked for its arguments. It bases equality, hashing and its string form on pos and
 * the action id.
 */
package cn.com.garlevel.common.ui.feedback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cn.com.garlevel.common.R;

import java.util.HashMap;

public class FeedbackTypeContentFragmentDirections {
  private FeedbackTypeContentFragmentDirections() {
  }

  @NonNull
  public static ActionTypeContent2FeedbackImage actionTypeContent2FeedbackImage(int pos) {
    return new ActionTypeContent2FeedbackImage(pos);
  }

  public static class ActionTypeContent2FeedbackImage implements NavDirections {
    /**
     * Raw map of argument name to value; the constructor always puts "pos", so it is never missing
     * for an instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTypeContent2FeedbackImage(int pos) {
      this.arguments.put("pos", pos);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTypeContent2FeedbackImage setPos(int pos) {
      this.arguments.put("pos", pos);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on every call; since "pos" is always present, the Bundle always
      // holds it as an int.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("pos")) {
        int pos = (Integer) arguments.get("pos");
        __outArguments.putInt("pos", pos);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.actionTypeContent_2_FeedbackImage;
    }

    public int getPos() {
      // Unboxes the stored Integer; this relies on "pos" having been put by the constructor or
      // setPos.
      return (int) arguments.get("pos");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTypeContent2FeedbackImage that = (ActionTypeContent2FeedbackImage) object;
      if (arguments.containsKey("pos") != that.arguments.containsKey("pos")) {
        return false;
      }
      if (getPos() != that.getPos()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier combination; for pos 2 it gives 31 × (31 + 2) + actionId, that is
      // 1023 + actionId.
      int result = 1;
      result = 31 * result + getPos();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTypeContent2FeedbackImage(actionId=" + getActionId() + "){"
          + "pos=" + getPos()
          + "}";
    }
  }
}
