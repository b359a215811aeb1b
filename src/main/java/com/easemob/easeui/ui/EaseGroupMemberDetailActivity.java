/*
 * Shows one group member's profile. It takes an account id from the accoundId intent extra,
 * fetches the account with a GET_SINGLE request, and fills in avatar, nickname, sex icon and
 * practice time from the reply. The send-message button opens a one-to-one chat only after the
 * reply has set mAccountId, so taps before a usable reply do nothing.
 */
package com.easemob.easeui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.common.utils.StrUtil;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.widget.CircularImage;
import cn.com.garlevel.user.bean.LoginAccount;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.common.chat.ChatActivity;
import com.ll.req.ReqEnum;
import com.ll.req.ReqManager;
import com.ll.req.ResultEx;
import com.ll.req.ServiceRequester;
import com.ll.utils.R;
import com.ll.utils.http.core.RequestParams;

public class EaseGroupMemberDetailActivity extends EaseBaseActivity implements View.OnClickListener {
    private CircularImage mcivUserPhoto;
    private TextView mtvUserName;
    private TextView mtvPracticeTime;
    private ImageView mivUserSex;
    private Button mbtnSendMsg;
    /**
     * Null until a reply with a parsable loginaccount arrives; onClick treats it as the sign that
     * a chat can be started.
     */
    private String mAccountId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_group_detail);
        mcivUserPhoto = (CircularImage) findViewById(R.id.civ_user_photo);
        mtvUserName = (TextView) findViewById(R.id.tv_user_name);
        mtvPracticeTime = (TextView) findViewById(R.id.tv_practice_time);
        mivUserSex = (ImageView) findViewById(R.id.iv_show_user_sex);
        mbtnSendMsg = (Button) findViewById(R.id.btn_send_msg);
        mbtnSendMsg.setOnClickListener(this);
        // A missing extra defaults to 0, and that 0 is still sent as the request id.
        RequestUserInfo(getIntent().getIntExtra("accoundId", 0));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_send_msg) {
            if (!TextUtils.isEmpty(mAccountId)) {
                Intent intent = new Intent(this, ChatActivity.class);
                // The chat user id is the fixed prefix plus the account id, so account 42 becomes
                // "yxuserproduct_42", the prefix-underscore-id shape the group screen splits on.
                intent.putExtra("userId", "yxuserproduct_" + mAccountId);
                startActivity(intent);
            }
        }
    }

    private void RequestUserInfo(final int account_id) {
        RequestParams params = new RequestParams();
        // The reply's data is JSON holding a loginaccount string with the serialized account, plus
        // a durationSec field.
        params.put("id", Integer.valueOf(account_id));
        ReqManager.sendRequest(ReqEnum.GET_SINGLE, params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx resultEx) {
                // If the reply lacks data or "loginaccount", the profile part is skipped.
                JSONObject jsonData = JSON.parseObject(resultEx.getData());
                String tmpStr = jsonData == null ? null : jsonData.getString("loginaccount");
                if (!StrUtil.isEmptyOrNull(tmpStr)) {
                    LoginAccount yxLoginaccount = JSON.parseObject(tmpStr, LoginAccount.class);
                    if (yxLoginaccount != null) {
                        // Set only here, so the send button stays inactive until an account has
                        // parsed.
                        mAccountId = String.valueOf(yxLoginaccount.id);
                        BitmapUtils.loadPeople(mcivUserPhoto, yxLoginaccount.avatarOri);
                        mtvUserName.setText(yxLoginaccount.nickname);
                        // Sex 0 only makes the icon visible without setting an image. SEX_MAN and
                        // SEX_WOMAN set the matching icon, and other values leave the view as the
                        // layout defines it.
                        switch (yxLoginaccount.sex) {
                            case 0:
                                mivUserSex.setVisibility(View.VISIBLE);
                                break;
                            case LoginAccount.SEX_MAN:
                                mivUserSex.setImageResource(R.drawable.sex_male);
                                break;
                            case LoginAccount.SEX_WOMAN:
                                mivUserSex.setImageResource(R.drawable.sex_female);
                                break;
                            default:
                                break;
                        }
                    }
                }

                // The practice time is shown as the raw value of "durationSec", or "0" if it is
                // empty or missing.
                String durationSec = jsonData == null ? null : jsonData.getString("durationSec");
                if (!StrUtil.isEmptyOrNull(durationSec)){
                    mtvPracticeTime.setText(durationSec);
                }else{
                    mtvPracticeTime.setText("0");
                }

            }
        });
    }
}
