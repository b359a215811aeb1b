package com.ll.req;

import android.content.Context;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.utils.ToastAlone;

/**
 * Receives the answer of a request on the main thread. Made with a screen and true, it shows the
 * screen's loading dialog while the request runs.
 */
public abstract class ServiceRequester {
    private final BaseActivity loadingHost;

    public ServiceRequester() {
        this(null, false);
    }

    public ServiceRequester(Context context, boolean showLoading) {
        loadingHost = showLoading && context instanceof BaseActivity ? (BaseActivity) context : null;
    }

    public abstract void onResult(ResultEx resultEx);

    /**
     * The server refused the request or it failed: tells the user why.
     */
    public void onError(String errStr) {
        ToastAlone.showShort(errStr);
    }

    void onStart() {
        if (loadingHost != null) {
            loadingHost.showLoading();
        }
    }

    void onFinish() {
        if (loadingHost != null) {
            loadingHost.dismissLoading();
        }
    }
}
