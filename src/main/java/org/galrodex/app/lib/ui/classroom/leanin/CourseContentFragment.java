/*
 * Shows a step's HTML text in a WebView built in code. The text arrives as a fragment argument set
 * by newInstance, is read in onCreateLoadArgumentsData, and is loaded when the view is bound; the
 * WebView is detached and destroyed with the fragment's view.
 */
package org.galrodex.app.lib.ui.classroom.leanin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.databinding.MstAppClassroomFrgCourseContentBinding;

/**
 * The text of a classroom step (HTML) shown under its video.
 */
public class CourseContentFragment extends BaseMstFragment {
    private static final String PARAM_TEXT = "text";
    private static final String PARAM_TV = "isTv";

    private String text;
    private MstAppClassroomFrgCourseContentBinding vb;
    private WebView webView;

    @Override
    protected void onCreateLoadArgumentsData() {
        // A missing argument yields an empty page rather than null.
        text = requireArguments().getString(PARAM_TEXT, "");
    }

    @Override
    protected void onCreateInitViewModel() {
    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        vb = MstAppClassroomFrgCourseContentBinding.inflate(inflater, container, false);
        return vb.getRoot();
    }

    @Override
    protected void onCreateViewBindView(View rootView, @Nullable Bundle savedInstanceState) {
        // Built per view, so a new WebView is created each time the view is recreated.
        webView = new WebView(requireContext());
        vb.flWeb.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // With a null base URL, relative links in the HTML have no base to resolve against.
        webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }

    @Override
    public void onDestroyView() {
        // The WebView is taken out of the hierarchy before destroy, as WebView requires.
        vb.flWeb.removeAllViews();
        webView.destroy();
        super.onDestroyView();
    }

    /**
     * isTv: the classroom is shown on a TV (kept for the TV layout).
     */
    public static CourseContentFragment newInstance(String text, boolean isTv) {
        Bundle args = new Bundle();
        args.putString(PARAM_TEXT, text);
        args.putBoolean(PARAM_TV, isTv);
        CourseContentFragment fragment = new CourseContentFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
