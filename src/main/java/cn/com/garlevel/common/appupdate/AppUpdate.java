/*
 * Singleton that asks the common data repository for update information. When the activity is
 * still at least STARTED, it shows an update dialog; when the bean comes back null, it runs the
 * caller's tip callback instead.
 */
package cn.com.garlevel.common.appupdate;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import cn.com.garlevel.common.ui.http.CommonDataRepository;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.fun.Func0;

public final class AppUpdate {

    private static final AppUpdate ourInstance = new AppUpdate();

    public static AppUpdate getInstance() {
        return ourInstance;
    }

    private AppUpdate() {
    }

    public void check(FragmentActivity act, Func0 tip) {
        CommonDataRepository.getInstance().appUpdate((AppUpdateBean bean) -> {
            if (act == null) {
                return;
            }
            // The result arrives asynchronously, so it is dropped if the activity has fallen below
            // STARTED by then, and no dialog or tip is shown.
            if (!act.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            if (bean == null) {
                // A null bean is handed to tip through NullUtil.nonCallback, and no dialog opens.
                NullUtil.nonCallback(tip, Func0::call);
                return;
            }
            new UpdateDialog.Builder(act, bean).show();
        });
    }

    public interface UpdateDataCallback {

        void callback(AppUpdateBean updateDataBean);
    }
}
