/*
 * Describes the one navigation step out of the summary index page, to the summary subject page
 * through the action R.id.actionNavSummarizeSubjectFragment. SummarizeIndexFragment calls
 * actionNavSummarizeSubjectFragment with its cell once completeSummary succeeds and passes the
 * result to NavController.navigate. navigate reads getActionId for the route and getArguments for
 * the destination's bundle. The cell travels under the key "singleUnitCell", and the receiving
 * page has to read that key.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.summarize;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SingleUnitCell;

import java.io.Serializable;
import java.util.HashMap;

public class SummarizeIndexFragmentDirections {
    /**
     * The private constructor blocks instances, leaving only the static factory to use.
     */
    private SummarizeIndexFragmentDirections() {
    }

    @androidx.annotation.NonNull()
    public static ActionNavSummarizeSubjectFragment actionNavSummarizeSubjectFragment(@androidx.annotation.NonNull() cn.com.garlevel.soundmark.bean.SingleUnitCell singleUnitCell) {
        return new ActionNavSummarizeSubjectFragment(singleUnitCell);
    }

    public static class ActionNavSummarizeSubjectFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Null is refused here and in setSingleUnitCell, so each action instance always holds a
         * non-null cell.
         */
        private ActionNavSummarizeSubjectFragment(@androidx.annotation.NonNull() cn.com.garlevel.soundmark.bean.SingleUnitCell singleUnitCell) {
            if (singleUnitCell == null) {
                throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("singleUnitCell", singleUnitCell);
        }

        @androidx.annotation.NonNull()
        public cn.com.garlevel.soundmark.ui.fragment.study.summarize.SummarizeIndexFragmentDirections.ActionNavSummarizeSubjectFragment setSingleUnitCell(@androidx.annotation.NonNull() cn.com.garlevel.soundmark.bean.SingleUnitCell singleUnitCell) {
            if (singleUnitCell == null) {
                throw new IllegalArgumentException("Argument \"singleUnitCell\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("singleUnitCell", singleUnitCell);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @androidx.annotation.NonNull()
        public Bundle getArguments() {
            // Each call builds a fresh Bundle from the current map. A later setSingleUnitCell is
            // reflected in the next bundle but not in one already handed out.
            Bundle __result = new Bundle();
            if (arguments.containsKey("singleUnitCell")) {
                cn.com.garlevel.soundmark.bean.SingleUnitCell singleUnitCell = (cn.com.garlevel.soundmark.bean.SingleUnitCell) arguments.get("singleUnitCell");
                // Parcelable takes priority. putSerializable is used only for a Serializable class
                // that is not Parcelable, and any other type throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(SingleUnitCell.class) || singleUnitCell == null) {
                    __result.putParcelable("singleUnitCell", (Parcelable) Parcelable.class.cast(singleUnitCell));
                } else if (Serializable.class.isAssignableFrom(SingleUnitCell.class)) {
                    __result.putSerializable("singleUnitCell", (Serializable) Serializable.class.cast(singleUnitCell));
                } else {
                    throw new UnsupportedOperationException(SingleUnitCell.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        @androidx.annotation.IdRes()
        public int getActionId() {
            // The id must name an action in the navigation graph that is reachable from the
            // current destination, or NavController.navigate throws.
            return R.id.actionNavSummarizeSubjectFragment;
        }

        @SuppressWarnings("unchecked")
        @androidx.annotation.NonNull()
        public cn.com.garlevel.soundmark.bean.SingleUnitCell getSingleUnitCell() {
            return (cn.com.garlevel.soundmark.bean.SingleUnitCell) arguments.get("singleUnitCell");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SummarizeIndexFragmentDirections.ActionNavSummarizeSubjectFragment that = (SummarizeIndexFragmentDirections.ActionNavSummarizeSubjectFragment) object;
            if (arguments.containsKey("singleUnitCell") != that.arguments.containsKey("singleUnitCell")) {
                return false;
            }
            if (getSingleUnitCell() != null ? !getSingleUnitCell().equals(that.getSingleUnitCell()) : that.getSingleUnitCell() != null) {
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
            result = 31 * result + (getSingleUnitCell() != null ? getSingleUnitCell().hashCode() : 0);
            // Worked example: a cell with hashCode h and action id a give 31 * (31 + h) + a. With
            // no cell the result is 961 + a.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavSummarizeSubjectFragment(actionId=" + getActionId() + "){"
                    + "singleUnitCell=" + getSingleUnitCell()
                    + "}";
        }
    }
}
