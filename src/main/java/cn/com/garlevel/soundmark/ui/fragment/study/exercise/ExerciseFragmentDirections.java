/*
 * Describes the single navigation action from the exercise page to the result page.
 * actionNavResult wraps a required, non-null CardResultPageData in an ActionNavResult. The
 * navigation framework reads the target through getActionId and the Bundle through getArguments.
 * equals and hashCode compare both the payload and the action id.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.exercise;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.CardResultPageData;

import java.io.Serializable;
import java.util.HashMap;

public class ExerciseFragmentDirections {
    private ExerciseFragmentDirections() {
    }

    /**
     * Throws IllegalArgumentException right away if data is null, because the constructor checks
     * it.
     */
    public static ActionNavResult actionNavResult(CardResultPageData data) {
        return new ActionNavResult(data);
    }

    public static class ActionNavResult implements NavDirections {
        /**
         * Map from argument name to value; here only "data".
         */
        private final HashMap arguments = new HashMap();

        private ActionNavResult(CardResultPageData data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
        }

        /**
         * Replaces the payload in place and returns the same object, so calls can be chained; null
         * is still rejected.
         */
        public ActionNavResult setData(CardResultPageData data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so changing it does not affect the stored
            // argument.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("data")) {
                CardResultPageData data = (CardResultPageData) arguments.get("data");
                // Parcelable is checked first, so a class that is both Parcelable and Serializable
                // goes in as Parcelable; if neither applies, the call throws
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(CardResultPageData.class) || data == null) {
                    __outBundle.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
                } else if (Serializable.class.isAssignableFrom(CardResultPageData.class)) {
                    __outBundle.putSerializable("data", (Serializable) Serializable.class.cast(data));
                } else {
                    throw new UnsupportedOperationException(CardResultPageData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action that leads to the result page.
            return R.id.actionNavResult;
        }

        @SuppressWarnings("unchecked")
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
            // Payloads are compared by CardResultPageData.equals, and the action ids must match
            // too.
            if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Combines the payload hash, or 0 for null, with the action id: for a payload hash h
            // and action id a, the result is 31 * (31 + h) + a.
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
