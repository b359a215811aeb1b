/*
 * Shows the settings screen: a push-notification switch whose starting state comes from the
 * launching intent, the app's version name, and entries for about, update check, store rating and
 * the user agreement. Toggling the switch stores the choice locally under key_new_msg_notify and
 * sends it to the server as switchPush 0 or 1. onClick dispatches the bound entries by view id.
 */
package com.common.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import cn.com.garlevel.common.sharedperference.StatedPerference;
import cn.jpush.android.api.JPushInterface;

import com.common.WebViewActivity;
import com.ll.CustomEventStrings;
import com.ll.activity.BaseActivity;
import com.ll.activity.view.CustomProfileView;
import com.ll.activity.view.CustomSwitchView;
import com.ll.receiver.PushMsgMananger;
import com.ll.req.ReqEnum;
import com.ll.req.ReqManager;
import com.ll.req.ResultEx;
import com.ll.req.ServiceRequester;
import com.ll.utils.R;
import com.ll.utils.ViewUtils;
import com.ll.utils.XUtil;
import com.ll.utils.http.core.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

/**
 * 描述： 设置界面
 */
public class SettingActivity extends BaseActivity {

    private CustomSwitchView switch_notice_view;
    private CustomProfileView cvUpdata;
    
    /**
     * Taken from the intent extra switchPush, or -1 when the extra is absent. Only 0 and 1 set the
     * switch; any other value leaves the layout's default.
     */
    private int switchPush;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        
        OnlineConfigAgent.getInstance().updateOnlineConfig(this);
        initViews();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        getTitleBar().initTitleView(getString(R.string.z_setting), R.drawable.topbar_back_unpress, null);
        switch_notice_view = (CustomSwitchView) $(R.id.switch_notice_view);
        cvUpdata = (CustomProfileView) $(R.id.tv_cur_verson);

        ViewUtils.bindClickListenerOnViews(this, this, R.id.tv_about_us, R.id.tv_prise_me, R.id.tv_user_xieyi,
                R.id.tv_cur_verson);
        
        cvUpdata.getRightTV().setText(getVersionName());
        
        Intent intent = getIntent();
        if(intent != null){
            switchPush = intent.getIntExtra("switchPush", -1);
        }
        if(switchPush == 0){
            switch_notice_view.setChecked(false);
        }else if(switchPush == 1){
            switch_notice_view.setChecked(true);
        }
        // The listener is attached after the initial setChecked, so restoring the state from the
        // intent sends no request and records no event.
        switch_notice_view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This local value shadows the field, so the field keeps the value from the
                // intent.
                int switchPush = 0;
                if(isChecked){
                    switchPush =1;
                }
                StatedPerference.getInstance().put("key_new_msg_notify", Boolean.valueOf(isChecked));
                RequestParams params = new RequestParams();
                params.put("switchPush", Integer.valueOf(switchPush));
                // The result callback is empty, so the local preference stored above does not
                // depend on the server's answer.
                ReqManager.sendRequest(ReqEnum.SET_PERSON_INFO,params,new ServiceRequester() {
                    
                    @Override
                    public void onResult(ResultEx resultEx) {
                    }
                });
                
                MobclickAgent.onEvent(SettingActivity.this, CustomEventStrings.customEvents[36]);
            }
        });
    }

    /**
     * Returns the installed package's versionName, or an empty string if the lookup throws.
     */
    private String getVersionName() {
        String s = "";
        try {
            PackageManager packageManager = this.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            s = packInfo.versionName;
        } catch (Exception e) {
        }
        return s;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_about_us) { // 关于我们
            turnToNextActivity(AboutActivity.class);
        } else if (v.getId() == R.id.tv_cur_verson) { // 当前版本
            XUtil.goUpdate(this, true);
        } else if (v.getId() == R.id.tv_prise_me) { // 赏个好评
            goMark();
            MobclickAgent.onEvent(this, CustomEventStrings.customEvents[37]);
        } else if (v.getId() == R.id.tv_user_xieyi) { //用户协议

                // Opens the user agreement in WebViewActivity, passing the page address and the
                // title as the url and title extras.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://www.app-host.example/static/modules/user-protocol/user-protocol.html");
                intent.putExtra("title", getString(R.string.z_user_law));
                startActivity(intent);
        }
    }

    /**
     * 跳转到android市场
     */
    private void goMark() {
        // Opens the app's store page through a market URI. When no app can handle it,
        // startActivity throws and a short toast appears instead.
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        } catch (Exception e) {
            Toast.makeText(this, "很抱歉没能找着匹配的Android市场!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    /**
     * Analytics, the push session and the push listener are registered here and released in
     * onPause, so they are active only while the screen is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        JPushInterface.onResume(this);
        PushMsgMananger.getInstance(this).registerReceiveMsgListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
        PushMsgMananger.getInstance(this).unRegisterReceiveMsgListener(this);
    }
}
