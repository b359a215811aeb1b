package com.easemob.easeui.ui;

import android.os.Bundle;

import com.im.MsgBaseActivity;

import java.util.HashMap;

/**
 * Shares a group (extras groupId, groupName) into one of the user's chats: the group share list.
 */
public class EaseShareGroupActivity extends MsgBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("group_id", getIntent().getStringExtra("groupId"));
            params.put("group_name", getIntent().getStringExtra("groupName"));
            loadFragment("im_GroupShareFragment", params);
        }
    }
}
