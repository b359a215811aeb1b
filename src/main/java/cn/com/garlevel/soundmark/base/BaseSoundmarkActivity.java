package cn.com.garlevel.soundmark.base;

import cn.com.garlevel.common.BaseActivity;

/**
 * Base of the soundmark screens whose fragments are plain ones (the study flow under its navigation
 * host, the course test result): common's BaseActivity, which shows their loading dialog.
 */
public class BaseSoundmarkActivity extends BaseActivity {
}
