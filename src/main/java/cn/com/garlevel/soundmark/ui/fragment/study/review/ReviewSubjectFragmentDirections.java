/*
 * Describes the one navigation step out of the review page, to the destination reached by
 * R.id.actionNavResult. actionNavResult wraps a required CardResultPageData in an ActionNavResult.
 * A NavController reads getActionId to find the route and getArguments to build the destination's
 * bundle, where the payload sits under the key "data". setData can swap the payload before
 * navigating, and equals and hashCode take both the payload and the action id into account.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.review;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.CardResultPageData;

import java.io.Serializable;
import java.util.HashMap;

public class ReviewSubjectFragmentDirections {
    /**
     * The private constructor means the class only offers its static factory and is never
     * instantiated.
     */
    private ReviewSubjectFragmentDirections() {
    }

    @androidx.annotation.NonNull()
    public static ActionNavResult actionNavResult(@androidx.annotation.NonNull() cn.com.garlevel.soundmark.bean.CardResultPageData data) {
        return new ActionNavResult(data);
    }

    public static class ActionNavResult implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Null is rejected here and in setData, so the map of every ActionNavResult always holds
         * non-null data.
         */
        private ActionNavResult(@androidx.annotation.NonNull() cn.com.garlevel.soundmark.bean.CardResultPageData data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
        }

        @androidx.annotation.NonNull()
        public cn.com.garlevel.soundmark.ui.fragment.study.review.ReviewSubjectFragmentDirections.ActionNavResult setData(@androidx.annotation.NonNull() cn.com.garlevel.soundmark.bean.CardResultPageData data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @androidx.annotation.NonNull()
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so a change made through setData after a call
            // shows up only in later bundles.
            Bundle __result = new Bundle();
            if (arguments.containsKey("data")) {
                cn.com.garlevel.soundmark.bean.CardResultPageData data = (cn.com.garlevel.soundmark.bean.CardResultPageData) arguments.get("data");
                // Parcelable wins when CardResultPageData implements both interfaces. The
                // receiving destination must read the same key, "data".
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
        @androidx.annotation.IdRes()
        public int getActionId() {
            // This id must match an action in the navigation graph for the NavController to
            // resolve it.
            return R.id.actionNavResult;
        }

        @SuppressWarnings("unchecked")
        @androidx.annotation.NonNull()
        public cn.com.garlevel.soundmark.bean.CardResultPageData getData() {
            return (cn.com.garlevel.soundmark.bean.CardResultPageData) arguments.get("data");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ReviewSubjectFragmentDirections.ActionNavResult that = (ReviewSubjectFragmentDirections.ActionNavResult) object;
            if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
                return false;
            }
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
            result = 31 * result + (getData() != null ? getData().hashCode() : 0);
            // Worked example: with data whose hashCode is h and action id a, result = 31 * (31 +
            // h) + a. With no data it is 961 + a.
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
