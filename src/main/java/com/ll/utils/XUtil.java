package com.ll.utils;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.appupdate.AppUpdate;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bizlogic.UserBiz;

import rx.functions.Action0;

/**
 * Jobs the old screens start: looking for a newer app, loading the user's profile again.
 */
public final class XUtil {

    private XUtil() {
    }

    /**
     * Offers the newer app when there is one; with tellIfNone, says so when there is none.
     */
    public static void goUpdate(FragmentActivity activity, boolean tellIfNone) {
        AppUpdate.getInstance().check(activity, tellIfNone ? () -> ToastAlone.showLong("暂时没有更新") : null);
    }

    /**
     * Loads the signed-in user's profile from the server into UserManager, then runs done if given.
     */
    public static void getProfileDetail(final Action0 done) {
        Param param = new Param.Builder()
                .put("phone", UserManager.getInputPhone())
                .put("email", UserManager.getInputEmail())
                .put("type", UserManager.getUserType())
                .build();
        new UserBiz().getAccountProfile(param).subscribe(new LLObserver<Result<Void>>() {
            @Override
            public void onNext(Result<Void> result) {
                if (done != null) {
                    done.call();
                }
            }
        });
    }
}
