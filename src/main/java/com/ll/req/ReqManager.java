/*
 * Runs a request in three steps. sendRequest calls the requester's onStart on the caller's thread
 * and enqueues a JSON POST on the shared OkHttp client. The answer or failure is then reduced to
 * either the "data" text or an error message. deliver hands that result to the main thread, where
 * the requester gets onFinish and then either onResult or onError.
 */
package com.ll.req;

import android.os.Handler;
import android.os.Looper;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.HttpErrorPlan;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ll.utils.http.core.RequestParams;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the old screens' requests: a JSON POST to the server through the app's HTTP client. The
 * server answers {"code":0,"data":...} when it accepts a request, else a non-zero code and msg.
 */
public final class ReqManager {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ReqManager() {
    }

    public static void sendRequest(ReqEnum req, RequestParams params, final ServiceRequester requester) {
        requester.onStart();
        Request request = new Request.Builder()
                .url(Constant.Net.BASE_WEB_URL + req.getPath())
                .post(RequestBody.create(JSON_TYPE, params.toJson()))
                .build();
        // enqueue runs the call and both callbacks on OkHttp's worker threads, never on the
        // caller's thread.
        APIManager.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(requester, null, HttpErrorPlan.plan(e).errorMsg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status is turned into an exception so that it takes the same
                        // error path as a malformed body.
                        throw new IOException("HTTP " + response.code());
                    }
                    JSONObject answer = JSON.parseObject(response.body().string());
                    if (answer.getIntValue("code") == 0) {
                        deliver(requester, answer.getString("data"), null);
                    } else {
                        deliver(requester, null, answer.getString("msg"));
                    }
                } catch (Exception e) {
                    deliver(requester, null, HttpErrorPlan.plan(e).errorMsg);
                } finally {
                    // Closing in finally releases the response on every path, including the early
                    // throw and parse errors.
                    response.close();
                }
            }
        });
    }

    private static void deliver(final ServiceRequester requester, final String data, final String error) {
        // Callbacks arrive on an OkHttp thread, while requesters dismiss dialogs and show toasts,
        // so delivery is posted to the main looper.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // onFinish always runs first, balancing the onStart from sendRequest whatever the
                // outcome.
                requester.onFinish();
                if (error == null) {
                    requester.onResult(new ResultEx(data));
                } else {
                    requester.onError(error);
                }
            }
        });
    }
}
