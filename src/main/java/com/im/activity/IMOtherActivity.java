/*
 * Loads one of two messaging fragments, chosen by the im_other_flag intent extra: group search, or
 * group applications for the group in the em_group_id extra.
 */
package com.im.activity;

import android.os.Bundle;

import com.im.MsgBaseActivity;

import java.util.HashMap;

public class IMOtherActivity extends MsgBaseActivity {
    public final static String IM_OTHER_FLAG = "im_other_flag";
    public final static int IM_SEARCH_GROUP_FRAGMENT = 1001;
    public final static int IM_GROUP_APPLY_FRAGMENT = 1002;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or unknown flag, including the default 0, matches no case, so no fragment is
        // loaded.
        int flag = getIntent().getIntExtra(IM_OTHER_FLAG, 0);
        switch (flag) {
            case IM_SEARCH_GROUP_FRAGMENT:
                loadFragment("im_SeachGroupFragment");
                break;
            case IM_GROUP_APPLY_FRAGMENT:
                String groupId = getIntent().getStringExtra("em_group_id");
                HashMap<String, Object> extra = new HashMap<>();
                // The id is passed on as read from the intent, even when that extra is absent.
                extra.put("em_group_id", groupId);
                loadFragment("im_GroupApplyFragment", extra);
                break;
        }
    }

}
