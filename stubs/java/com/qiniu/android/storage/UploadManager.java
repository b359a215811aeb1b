// Stands in for Qiniu's UploadManager: sends the file with its key and upload token to the backend stand-in (POST <garlevel.server>/qiniu/upload), which keeps it under the key.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Progress is reported only once here: at 1.0, on the main thread, just before the completion
 * handler, and only when the upload succeeded. Qiniu instead reports progress while the file is
 * being sent.
 */
public final class UploadManager {
    private final Configuration config;

    public UploadManager(Configuration config) {
        this.config = config;
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            try {
                send(readFile(new File(filePath)), key, token, handler, options);
            } catch (IOException e) {
                done(key, new ResponseInfo(-4, "file: " + e.getMessage()), null, handler, options);
            }
        }).start();
    }

    public void put(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> send(data, key, token, handler, options)).start();
    }

    private void send(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        try {
            JSONObject body = new JSONObject().put("token", token).put("key", key)
                    .put("file", Base64.encodeToString(data, Base64.NO_WRAP));
            URL url = new URL(System.getProperty("garlevel.server", "http://127.0.0.1:8080") + "/qiniu/upload");
            HttpURLConnection http = (HttpURLConnection) url.openConnection();
            http.setConnectTimeout(config.connectTimeout * 1000);
            http.setReadTimeout(config.responseTimeout * 1000);
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = http.getResponseCode();
            JSONObject answer;
            try (InputStream in = http.getInputStream()) {
                answer = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
            } finally {
                http.disconnect();
            }
            if (answer.optInt("code", -1) != 0) {
                done(key, new ResponseInfo(401, answer.optString("msg")), null, handler, options);
            } else {
                done(key, new ResponseInfo(status, null), answer.optJSONObject("data"), handler, options);
            }
        } catch (Exception e) {
            done(key, new ResponseInfo(-1, e.toString()), null, handler, options);
        }
    }

    private static void done(String key, ResponseInfo info, JSONObject response, UpCompletionHandler handler,
                             UploadOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (info.isOK() && options != null && options.progressHandler != null) {
                options.progressHandler.progress(key, 1.0);
            }
            handler.complete(key, info, response);
        });
    }

    private static byte[] readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
