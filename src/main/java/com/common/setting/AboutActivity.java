/*
 * Configures its parent web screen to show the about page. It writes the title and a URL into the
 * intent before the parent's onCreate reads them. The URL is the teacher or student template with
 * the app version filled in.
 */
package com.common.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.user.UserManager;

import com.common.WebViewActivity;
import com.ll.utils.R;

/**
 * About us: the service's about page for this app and its version.
 */
public class AboutActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If the package lookup fails, the version stays empty and is still formatted into the
        // URL.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The extras must be set before super.onCreate, because WebViewActivity reads title and
        // url from the intent there.
        Intent intent = getIntent();
        intent.putExtra("title", getString(R.string.z_about_us));
        intent.putExtra("url", String.format(UserManager.isTeacherApp() ? Constant.H5.TEACHER_ABOUT_US_URL
                : Constant.H5.STUDENT_ABOUT_US_URL, version));
        super.onCreate(savedInstanceState);
    }
}
