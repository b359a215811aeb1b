package com.ll.receiver;

import android.app.Activity;
import android.content.Context;

import cn.com.garlevel.common.event.PushMessageEvent;
import cn.com.garlevel.common.utils.ToastAlone;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Screens register while they are in front; a push message that arrives then is also shown on
 * the screen as a toast, beside its notification.
 */
public class PushMsgMananger {
    private static PushMsgMananger instance;
    private final List<Activity> screensInFront = new ArrayList<>();

    private PushMsgMananger() {
    }

    public static synchronized PushMsgMananger getInstance(Context context) {
        if (instance == null) {
            instance = new PushMsgMananger();
            EventBus.getDefault().register(instance);
        }
        return instance;
    }

    public void registerReceiveMsgListener(Activity screen) {
        if (!screensInFront.contains(screen)) {
            screensInFront.add(screen);
        }
    }

    public void unRegisterReceiveMsgListener(Activity screen) {
        screensInFront.remove(screen);
    }

    public void onEventMainThread(PushMessageEvent event) {
        if (!screensInFront.isEmpty()) {
            ToastAlone.showShort(JSON.parseObject(event.msg).getString("msg"));
        }
    }
}
