/*
 * Binds the view_msg_notification layout, a LinearLayout root holding one ImageView and three
 * TextViews. inflate builds the tree and passes its root to bind, which looks up the four children
 * by ID in a fixed order and stops at the first gap. Success yields a binding whose public fields
 * are all non-null. Failure throws a NullPointerException with that ID's resource name.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

/**
 * A class is the view binding for R.layout.view_msg_notification.xml.
 */
public final class ViewMsgNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView notifitionIconInfo;

    @NonNull
    public final TextView notifitionMsgInfo;

    @NonNull
    public final TextView notifitionTimeInfo;

    @NonNull
    public final TextView notifitionTitleInfo;

    private ViewMsgNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView notifitionIconInfo, @NonNull TextView notifitionMsgInfo,
            @NonNull TextView notifitionTimeInfo, @NonNull TextView notifitionTitleInfo) {
        this.rootView = rootView;
        this.notifitionIconInfo = notifitionIconInfo;
        this.notifitionMsgInfo = notifitionMsgInfo;
        this.notifitionTimeInfo = notifitionTimeInfo;
        this.notifitionTitleInfo = notifitionTitleInfo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params from XML are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_msg_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMsgNotificationBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it identifies the child that could not be
        // found.
        int id;
        missingId: {
            // Lookup order is icon, message, time, title. That order decides which ID is reported
            // when several are missing.
            id = R.id.notifition_icon_info;
            ImageView notifitionIconInfo = ViewBindings.findChildViewById(rootView, id);
            if (notifitionIconInfo == null) {
                break missingId;
            }

            id = R.id.notifition_msg_info;
            TextView notifitionMsgInfo = ViewBindings.findChildViewById(rootView, id);
            if (notifitionMsgInfo == null) {
                break missingId;
            }

            id = R.id.notifition_time_info;
            TextView notifitionTimeInfo = ViewBindings.findChildViewById(rootView, id);
            if (notifitionTimeInfo == null) {
                break missingId;
            }

            id = R.id.notifition_title_info;
            TextView notifitionTitleInfo = ViewBindings.findChildViewById(rootView, id);
            if (notifitionTitleInfo == null) {
                break missingId;
            }

            // The LinearLayout cast is checked only here, after all four lookups succeed. A wrong
            // root type with all children present therefore ends in ClassCastException rather than
            // the missing-ID error.
            return new ViewMsgNotificationBinding((LinearLayout) rootView, notifitionIconInfo,
                    notifitionMsgInfo, notifitionTimeInfo, notifitionTitleInfo);
        }
        // Example: with the icon and message present but notifition_time_info absent, id equals
        // R.id.notifition_time_info and the title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
