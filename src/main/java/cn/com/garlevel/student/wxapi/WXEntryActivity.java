/*
 * Declares no members, so every WeChat callback is handled by the inherited WXCallbackActivity.
 */
package cn.com.garlevel.student.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
