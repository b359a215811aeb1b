package cn.com.garlevel.common.media;

import android.content.Context;
import android.net.Uri;

/**
 * A sound for YxMediaUtil (a file or URL Uri, or a raw resource) and what to do as it plays; every
 * step does nothing unless overridden.
 */
public class SimpleCallback {
    final Context context;
    final Uri uri;

    public SimpleCallback(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public SimpleCallback(Context context, int rawId) {
        this(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + rawId));
    }

    public SimpleCallback(int rawId, Context context) {
        this(context, rawId);
    }

    public void onStart() {
    }

    /**
     * The sound played to its end; calls onCompletion.
     */
    public void onComplete() {
        onCompletion();
    }

    public void onCompletion() {
    }

    public void onError(Exception e) {
    }
}
