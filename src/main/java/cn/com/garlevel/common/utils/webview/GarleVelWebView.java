/*
 * A WebView that, once added as an observer of a Lifecycle, follows its owner's events. Pause and
 * resume drive both this view and the WebView timers. Destroy blanks the page, clears history,
 * detaches the view from its parent and destroys it. Create, start, stop and ON_ANY reach empty
 * hooks, so for them the view only logs.
 */
package cn.com.garlevel.common.utils.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cn.com.garlevel.common.utils.log.YXLog;

public class GarleVelWebView extends WebView implements GenericLifecycleObserver {

    private static final String TAG = "GarleVelWebView";

    public GarleVelWebView(Context context) {
        super(context);
    }

    public GarleVelWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GarleVelWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GarleVelWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        YXLog.e(TAG,"onStateChanged() called with: source = [" + source + "], event = [" + event + "]");
        // Each event is logged at error level before dispatch; new behaviour belongs in the
        // matching owner hook.
        switch (event) {
            case ON_CREATE:
                YXLog.e(TAG,"ON_CREATE");
                ownerOnCreate();
                break;
            case ON_START:
                YXLog.e(TAG,"ON_START");
                ownerOnStart();
                break;
            case ON_RESUME:
                YXLog.e(TAG,"ON_RESUME");
                ownerOnResume();
                break;
            case ON_PAUSE:
                YXLog.e(TAG,"ON_PAUSE");
                ownerOnPause();
                break;
            case ON_STOP:
                YXLog.e(TAG,"ON_STOP");
                ownerOnStop();
                break;
            case ON_DESTROY:
                YXLog.e(TAG,"ON_DESTROY");
                ownerOnDestroy();
                break;
            case ON_ANY:// 这个是通用
                YXLog.e(TAG,"ON_ANY");
                ownerOnCreate();
                break;
            default:
                YXLog.e(TAG, "default");
        }
    }

    private void ownerOnDestroy() {
        // 清空内容和历史, 从父布局移除后再销毁
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        // If the view has already been detached, getParent() returns null and there is nothing
        // to remove.
        clearHistory();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        destroy();//在 removeView()之后进行销毁
    }


    /**
     * Android's pauseTimers applies to all WebViews in the process, so a paused owner also stops
     * other WebViews' JavaScript timers until some view resumes them.
     */
    private void ownerOnPause() {
        onPause();
        pauseTimers();
    }


    /**
     * Undoes both steps of ownerOnPause: the view's own onResume and the process-wide timers.
     */
    private void ownerOnResume() {
        onResume();
        resumeTimers();
    }

    private void ownerOnCreate() {

    }

    private void ownerOnStart() {

    }

    private void ownerOnStop() {
    }
}
