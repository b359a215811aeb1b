package cn.com.garlevel.common.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The floating-window service; the apps only stop it, when the student main screen pauses or the
 * IM account is missing.
 */
public class FxService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
