/*
 * Collects a complaint about a chat user and sends it to the server. Callers open it through
 * start, which packs the reason, the accused user's id and the display name into intent extras.
 * onCreateLoadIntentData reads them back into fields before onCreateBindView uses them for the
 * header, the name label and the request. Submitting needs a time picked in the date dialog. It
 * then sends the time, the numeric accused id, the typed content and the reason, and on success
 * shows a toast and closes the screen two seconds later.
 */
package com.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.garlevel.common.AbstractFixBaseActivity;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.http.AbstractGarlevelObserver;
import cn.com.garlevel.common.utils.ToastAlone;

import com.chat.dialog.DateTimeDialog;
import com.google.gson.JsonObject;
import com.im.databinding.ImActComplainSubmitBinding;
import com.im.http.IMDataBiz;

/**
 * 提交投诉
 */
public final class ComplainSubmitActivity extends AbstractFixBaseActivity {

    private ImActComplainSubmitBinding vb;

    private String reason;
    private String chatUserId;
    private String chatUsername;

    /**
     * These extra keys are shared by start and onCreateLoadIntentData, so renaming one side alone
     * leaves the fields null.
     */
    private static final String PARAM_CHAT_REASON = "reason";
    private static final String PARAM_CHAT_USER_ID = "chatUserId";
    private static final String PARAM_CHAT_USERNAME = "chatUsername";

    /**
     * @param reason            投诉原因
     * @param chatUserId        被投诉人id
     * @param chatUsername      被投诉人姓名
     */
    public static void start(Context context, String reason, String chatUserId, String chatUsername) {
        Intent starter = new Intent(context, ComplainSubmitActivity.class);
        starter.putExtra(PARAM_CHAT_REASON, reason);
        starter.putExtra(PARAM_CHAT_USER_ID, chatUserId);
        starter.putExtra(PARAM_CHAT_USERNAME, chatUsername);
        context.startActivity(starter);
    }

    @Override
    protected int onCreateLayoutId() {
        // Returns -1 because this screen's view comes from viewBinding rather than from a layout
        // id.
        return -1;
    }

    @Override
    protected View viewBinding() {
        vb = ImActComplainSubmitBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        reason = getIntent().getStringExtra(PARAM_CHAT_REASON);
        chatUserId = getIntent().getStringExtra(PARAM_CHAT_USER_ID);
        chatUsername = getIntent().getStringExtra(PARAM_CHAT_USERNAME);
    }

    @Override
    protected void onCreateBindView() {
        vb.tvSmallTitle.setText("投诉原因：" + reason);
        vb.tvPerson.setText(chatUsername);

        // The dialog's callback writes the picked text into tvDate, and the submit handler later
        // reads it as the complaint time.
        ViewExt.click(vb.tvDate, view -> new DateTimeDialog(ComplainSubmitActivity.this, text -> vb.tvDate.setText(text)).show());
        ViewExt.click(vb.btnSubmit, view -> {
              String time = vb.tvDate.getText().toString();
            // An empty tvDate means no time was picked, so nothing is sent.
            if (TextUtils.isEmpty(time)) {
                ToastAlone.showLong("请选择时间");
                return;
            }
            // The id prefix is stripped before parsing, so "<prefix>42" becomes 42. If what
            // remains is not a plain int, or chatUserId is null, this line throws before any
            // request is made.
            int accusedId = Integer.parseInt(chatUserId.replace(Constant.ThirdParty.USER_PREW, ""));
            String content = vb.tvContent.getText().toString();
            // The request is added to the activity's subscriptions; only success is handled here,
            // with failure left to AbstractGarlevelObserver.
            addSubscription(new IMDataBiz().complaintSubmit(time, accusedId, content, reason).subscribe(new AbstractGarlevelObserver<JsonObject>() {
                @Override
                protected void onData(JsonObject jsonObject) {
                    ToastAlone.showLong("提交成功，我们会及时处理");
                    // Finishes the activity 2000 ms after the success toast.
                    DelayRunExt.byHandler(2000L, () -> ComplainSubmitActivity.this.finish());
                }
            }));
        });
    }

}
