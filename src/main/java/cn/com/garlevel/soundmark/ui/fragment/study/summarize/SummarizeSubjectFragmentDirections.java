/*
 * Describes the one navigation action out of the summary fragment, which leads to the result page
 * with a CardResultPageData payload. actionNavResult creates an ActionNavResult that holds the
 * payload in a private map. Under the NavDirections contract, navigation reads its action id and
 * gets the payload as a Bundle through getArguments.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.summarize;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.CardResultPageData;

import java.io.Serializable;
import java.util.HashMap;

public class SummarizeSubjectFragmentDirections {
  private SummarizeSubjectFragmentDirections() {
  }

  @NonNull
  public static ActionNavResult actionNavResult(@NonNull CardResultPageData data) {
    return new ActionNavResult(data);
  }

  public static class ActionNavResult implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected here and again in setData, so the map holds a non-null payload once an
     * instance exists.
     */
    private ActionNavResult(@NonNull CardResultPageData data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ActionNavResult setData(@NonNull CardResultPageData data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a later setData does not change bundles already
      // handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("data")) {
        CardResultPageData data = (CardResultPageData) arguments.get("data");
        // The class test gives the same result on every call; a payload class implementing neither
        // interface throws UnsupportedOperationException here, not at construction.
        if (Parcelable.class.isAssignableFrom(CardResultPageData.class) || data == null) {
          __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(CardResultPageData.class)) {
          __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
        } else {
          throw new UnsupportedOperationException(CardResultPageData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action's id in the navigation graph; it also takes part in equals and hashCode.
      return R.id.actionNavResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CardResultPageData getData() {
      return (CardResultPageData) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavResult that = (ActionNavResult) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
        return false;
      }
      // Two directions with equal payloads are equal only if their action ids also match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a payload hashing to 5 gives 31 + 5 = 36, then 36 * 31 plus the action id.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavResult(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
