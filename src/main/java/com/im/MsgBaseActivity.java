/*
 * Host activity type that AbstractMsgFragment checks before popping the fragment back stack.
 */
package com.im;

import cn.com.garlevel.common.BaseActivityNeedLoadFragment;

public class MsgBaseActivity extends BaseActivityNeedLoadFragment {
}
