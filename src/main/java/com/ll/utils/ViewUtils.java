package com.ll.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Shows, hides and wires views, by reference or by id within a screen or a view.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void bindClickListenerOnViews(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    public static void bindClickListenerOnViews(Activity activity, View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).setOnClickListener(listener);
        }
    }

    public static void bindClickListenerOnViews(View root, View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }

    /** A view not (yet) in the screen, as a fragment's while it builds its view, is left alone. */
    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void showViews(Activity activity, int... ids) {
        for (int id : ids) {
            showView(activity.findViewById(id));
        }
    }

    public static void hideViews(Activity activity, int... ids) {
        for (int id : ids) {
            hideView(activity.findViewById(id));
        }
    }

    public static void setTextView(Activity activity, int id, CharSequence text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
