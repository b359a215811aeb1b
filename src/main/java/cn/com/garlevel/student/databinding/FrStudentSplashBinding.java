/*
 * Wraps the views of the fr_student_splash layout in typed fields so callers can reach each one
 * without doing their own lookups. Control enters through inflate, which builds the layout and
 * hands its root to bind, or through bind directly on a view inflated elsewhere. bind looks up all
 * eleven child views in a fixed order and constructs the object only after every one is found. An
 * absent view stops construction with a NullPointerException naming that view's resource, so a
 * returned instance never holds a null field. The root must be a RelativeLayout, and getRoot
 * returns it with that type.
 */
package cn.com.garlevel.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.student.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Instances do not change after construction: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class FrStudentSplashBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout so getRoot can return the concrete layout type and callers need no
     * cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view found under R.id.imavBg must be a SimpleDraweeView or a subclass; otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SimpleDraweeView imavBg;

    @NonNull
    public final ImageView imavIcon;

    @NonNull
    public final RelativeLayout rlApp;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvChineseContent;

    @NonNull
    public final TextView tvCopyright;

    @NonNull
    public final TextView tvDailySentence;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvEnglishContent;

    @NonNull
    public final TextView tvMonthYear;

    /**
     * Private, so bind is the only way to build an instance; it stores its arguments as given and
     * relies on bind having checked each one for null.
     */
    private FrStudentSplashBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView imavBg,
            @NonNull ImageView imavIcon, @NonNull RelativeLayout rlApp, @NonNull TextView tvAppName,
            @NonNull TextView tvAuthor, @NonNull TextView tvChineseContent, @NonNull TextView tvCopyright,
            @NonNull TextView tvDailySentence, @NonNull TextView tvDay, @NonNull TextView tvEnglishContent,
            @NonNull TextView tvMonthYear) {
        this.rootView = rootView;
        this.imavBg = imavBg;
        this.imavIcon = imavIcon;
        this.rlApp = rlApp;
        this.tvAppName = tvAppName;
        this.tvAuthor = tvAuthor;
        this.tvChineseContent = tvChineseContent;
        this.tvCopyright = tvCopyright;
        this.tvDailySentence = tvDailySentence;
        this.tvDay = tvDay;
        this.tvEnglishContent = tvEnglishContent;
        this.tvMonthYear = tvMonthYear;
    }

    /**
     * Returns the same RelativeLayout that bind received, which is the view to place on screen.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so no parent generates layout
     * params for the layout root.
     */
    @NonNull
    public static FrStudentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when a parent is given, so the parent only generates
     * layout params and the returned view is the layout root, not the parent. Attaching is then
     * done by hand with addView. When attachToParent is true, parent must be non-null, or addView
     * throws a NullPointerException.
     */
    @NonNull
    public static FrStudentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fr_student_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Checks the views in field order and stops at the first null, so if tvDay and tvMonthYear
     * were both absent, the message would name only tvDay. Each lookup searches below rootView, so
     * rootView's own id is never matched.
     */
    @NonNull
    public static FrStudentSplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that it always holds the id of the view being
            // sought, which the code after the block reports.
            id = R.id.imavBg;
            SimpleDraweeView imavBg = ViewBindings.findChildViewById(rootView, id);
            if (imavBg == null) {
                break missingId;
            }

            id = R.id.imavIcon;
            ImageView imavIcon = ViewBindings.findChildViewById(rootView, id);
            if (imavIcon == null) {
                break missingId;
            }

            id = R.id.rlApp;
            RelativeLayout rlApp = ViewBindings.findChildViewById(rootView, id);
            if (rlApp == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvAuthor;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tvChineseContent;
            TextView tvChineseContent = ViewBindings.findChildViewById(rootView, id);
            if (tvChineseContent == null) {
                break missingId;
            }

            id = R.id.tvCopyright;
            TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyright == null) {
                break missingId;
            }

            id = R.id.tvDailySentence;
            TextView tvDailySentence = ViewBindings.findChildViewById(rootView, id);
            if (tvDailySentence == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvEnglishContent;
            TextView tvEnglishContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglishContent == null) {
                break missingId;
            }

            id = R.id.tvMonthYear;
            TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthYear == null) {
                break missingId;
            }

            // The cast requires rootView to be a RelativeLayout; any other type throws
            // ClassCastException here, even after all eleven lookups have succeeded.
            return new FrStudentSplashBinding((RelativeLayout) rootView, imavBg, imavIcon, rlApp, tvAppName,
                    tvAuthor, tvChineseContent, tvCopyright, tvDailySentence, tvDay, tvEnglishContent, tvMonthYear);
        }
        // getResourceName returns the full package:type/entry form, so a missing icon would read
        // as "Missing required view with ID: <package>:id/imavIcon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
