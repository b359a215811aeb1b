/*
 * Describes the navigation action from the test screen to the result screen. actionNavResult wraps
 * a required CardResultPageData and reports R.id.actionNavResult as its action id. The data is
 * kept in a HashMap and written into a fresh Bundle under the key "data" whenever the arguments
 * are requested. Equality and hashing cover both the data and the action id.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.test;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.CardResultPageData;

import java.io.Serializable;
import java.util.HashMap;

public class TestFragmentDirections {
    private TestFragmentDirections() {
    }

    public static ActionNavResult actionNavResult(CardResultPageData data) {
        return new ActionNavResult(data);
    }

    public static class ActionNavResult implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionNavResult(CardResultPageData data) {
            // Null data is rejected here and in setData, so getData returns a non-null value.
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
        }

        /**
         * Replaces the data and returns this instance, so calls can be chained.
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
            Bundle __result = new Bundle();
            if (arguments.containsKey("data")) {
                CardResultPageData data = (CardResultPageData) arguments.get("data");
                // Parcelable wins over Serializable when the class is both; each call builds a new
                // Bundle.
                if (Parcelable.class.isAssignableFrom(CardResultPageData.class)
                        || data == null) {
                    __result.putParcelable("data", Parcelable.class.cast(data));
                } else if (Serializable.class.isAssignableFrom(CardResultPageData.class)) {
                    __result.putSerializable("data", Serializable.class.cast(data));
                } else {
                    throw new UnsupportedOperationException(CardResultPageData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.actionNavResult;
        }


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
            // The action id is compared as well, although this class always returns the same id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds in the data's hash and then the action id, each time multiplying the running
            // value by 31.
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
