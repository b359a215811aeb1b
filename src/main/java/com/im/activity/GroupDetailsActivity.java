/*
 * Opens the group details fragment and passes it the group_id intent extra; if that extra is empty
 * or missing, no fragment is loaded.
 */
package com.im.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.im.MsgBaseActivity;

import java.util.HashMap;

public class GroupDetailsActivity extends MsgBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String groupId = getIntent().getStringExtra("group_id");
        if (!TextUtils.isEmpty(groupId)) {
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("group_id", groupId);
            loadFragment("im_GroupDetailsFragment", extra);
        }
    }
}
