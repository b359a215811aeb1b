/*
 * Lets the user pick a complaint reason about a chat partner. Each of five rows forwards a fixed
 * reason text, with the chat user id and name received from ChatInfoActivity, to
 * ComplainSubmitActivity. A separate link opens a web page in the common web view activity.
 */
package com.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.garlevel.common.AbstractFixBaseActivity;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;

import com.im.databinding.ImActComplainBinding;

public final class ComplainActivity extends AbstractFixBaseActivity {
    private static final String PARAM_CHAT_USER_ID = "chatUserId";
    private static final String PARAM_CHAT_USERNAME = "chatUsername";

    private ImActComplainBinding vb;
    private String chatUserId;
    private String chatUsername;

    @Override
    protected int onCreateLayoutId() {
        // Returns -1 while viewBinding supplies the root view.
        return -1;
    }

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        chatUserId = getIntent().getStringExtra(PARAM_CHAT_USER_ID);
        chatUsername = getIntent().getStringExtra(PARAM_CHAT_USERNAME);
    }

    @Override
    protected View viewBinding() {
        vb = ImActComplainBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        // The five reasons are harassment, illegal content, fraud, impersonation and harming
        // minors' rights; the text itself is what is submitted.
        ViewExt.click(vb.itemHarass, v -> start("该账号发布骚扰信息"));
        ViewExt.click(vb.itemViolations, v -> start("该账号发布违法违规内容"));
        ViewExt.click(vb.itemCheat, v -> start("该账号发布欺诈信息"));
        ViewExt.click(vb.itemFake, v -> start("该账号有冒充他人行为"));
        ViewExt.click(vb.itemViolate, v -> start("该账号侵犯未成年人权益"));

        // Opens the complaint page with an empty title.
        ViewExt.click(vb.tvComplain,
                v -> GarleVelCommonWebViewActivity.startActForCommon(this, "",
                        "http://static.app-host.example/complain/complain.html"));
    }

    /**
     * Overloads the static start; this one forwards the reason plus the stored ids to the submit
     * screen.
     */
    private void start(String reason) {
        ComplainSubmitActivity.start(this, reason, chatUserId, chatUsername);
    }

    /**
     * Same extra keys and argument order as ChatInfoActivity.start.
     */
    public static void start(Context context, String chatUserId, String chatUsername) {
        Intent intent = new Intent(context, ComplainActivity.class);
        intent.putExtra(PARAM_CHAT_USER_ID, chatUserId);
        intent.putExtra(PARAM_CHAT_USERNAME, chatUsername);
        context.startActivity(intent);
    }
}
