package cn.com.garlevel.app;

import android.app.Application;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.event.LoginSuccessEvent;
import cn.com.garlevel.common.db.DBConfig;
import cn.com.garlevel.common.db.room.MstRoomDatabase;
import cn.com.garlevel.common.download.common.CommonDownloadManager;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.YXLogUploadUtil;
import cn.com.garlevel.common.utils.log.LogConfiguration;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.push.message.PushMessageManager;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.user.UserManager;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.im.general.IMInitialize;
import com.liulishuo.filedownloader.FileDownloader;

import de.greenrobot.event.EventBus;

/**
 * The app (student or teacher, by its application id): sets up the shared parts before any
 * screen starts.
 */
public class GarlevelApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        YXLog.init(new LogConfiguration(new LogConfiguration.Builder()
                .tag("Garlevel")
                .fileLogDir(YXLogUploadUtil.getLogDir(this))
                .build()));
        ToastAlone.init(this);
        PreferencesManager.init(this);
        UserManager.init(this);
        ComponentManager.getInstance().init(this);
        DBConfig.init(this);
        MstRoomDatabase.init(this);
        Fresco.initialize(this);
        CommonDownloadManager.getInstance().init(this);
        Talk.getInstance().init(this);
        PushMessageManager.Companion.getInstance(this).register();
        EventBus.getDefault().register(this);
        FileDownloader.setup(this);
        // what utilcode's own provider does at start (its manifest entry is not merged here)
        Utils.init(this);
    }

    /** A login, or the stored one SplashActivity2 confirms at start, signs in to the chat service. */
    public void onEvent(LoginSuccessEvent event) {
        IMInitialize.getInstance().initIM(this);
    }
}
