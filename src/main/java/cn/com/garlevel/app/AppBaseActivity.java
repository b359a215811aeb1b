package cn.com.garlevel.app;

import cn.com.garlevel.common.BaseActivityNeedLoadFragment;

/**
 * Base of the app module's screens that show their fragments (AppBaseFragment) one at a time,
 * named by ComponentManager id.
 */
public class AppBaseActivity extends BaseActivityNeedLoadFragment {
}
