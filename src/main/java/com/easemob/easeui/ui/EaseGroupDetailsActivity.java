/*
 * Shows a chat group's details screen with its name, description, server-side group number and
 * logo, a member grid, and a switch that blocks or unblocks group messages. onCreate reads the
 * group id from the intent and loads the cached EMGroup. It fires two HTTP requests, one for the
 * number and one for the logo, and then starts updateGroup. updateGroup fetches the group from the
 * server on a worker thread, stores it locally and, back on the UI thread, refreshes the title,
 * member label, grid and switch. Tapping a member asks the server for that member's type and opens
 * a matching profile screen, and a group-change listener closes the screen when the user is
 * removed or the group is destroyed.
 */
package com.easemob.easeui.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.garlevel.common.sharedperference.StatedPerference;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.widget.CircularImage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.common.chat.ChatActivity;
import com.common.chat.ConversationListFragment;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.easeui.utils.EaseUserUtils;
import com.easemob.easeui.widget.EaseExpandGridView;
import com.easemob.easeui.widget.EaseSwitchButton;
import com.easemob.util.EMLog;
import com.ll.EnumData;
import com.ll.data.GroupMember;
import com.ll.eventbus.RefreshEvent;
import com.ll.req.ReqEnum;
import com.ll.req.ReqManager;
import com.ll.req.ResultEx;
import com.ll.req.ServiceRequester;
import com.ll.utils.R;
import com.ll.utils.http.core.RequestParams;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EaseGroupDetailsActivity extends EaseBaseActivity implements View.OnClickListener {
    /**
     * Static reference to the live screen, set in onCreate and cleared in onDestroy; onClick uses
     * it as the Context for the share intent.
     */
    public static EaseGroupDetailsActivity instance;
    private static final String TAG = "EaseGroupDetailsActivity";
    private GridAdapter adapter;
    private String groupId;
    private EMGroup group;
    private EaseExpandGridView userGridview;
    private GroupRemoveListener groupRemoveListener;
    private EaseSwitchButton switchButton;
    /**
     * Shared by toggleBlockGroup and QuitGroup; it is created on first use and reused afterwards.
     */
    private ProgressDialog progressDialog;
    private RelativeLayout rl_switch_block_groupmsg;
    private RelativeLayout rl_share_group;
    private TextView tv_show_members;
    private TextView tv_group_name;
    private TextView tv_group_introduce;
    private CircularImage iv_group_avatar;
    private TextView tv_group_num;

    /**
     * Logo URL from the GET_GROUP_LOGO reply; it stays null until that reply arrives and is passed
     * to the share screen as groupLogo.
     */
    private String mHeadUrl;

    /**
     * While false the grid shows at most 12 member cells; onClick flips it and
     * GridAdapter.getCount reads it.
     */
    private boolean mIsShowAllMembers;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_group_details);
        instance = this;
        // groupId must be a numeric string, because the requests below pass it to Long.valueOf,
        // which throws NumberFormatException otherwise.
        groupId = getIntent().getStringExtra("groupId");
        // The locally cached group supplies the name, description and member list shown before
        // updateGroup's server refresh.
        group = EMGroupManager.getInstance().getGroup(groupId);

        userGridview = (EaseExpandGridView) findViewById(R.id.gridview);
        switchButton = (EaseSwitchButton) findViewById(R.id.switch_btn);


        rl_switch_block_groupmsg = (RelativeLayout) findViewById(R.id.rl_switch_block_groupmsg);
        rl_switch_block_groupmsg.setOnClickListener(this);
        rl_share_group = (RelativeLayout) findViewById(R.id.rl_share_group);
        rl_share_group.setOnClickListener(this);
        tv_show_members = (TextView) findViewById(R.id.tv_show_members);
        tv_show_members.setOnClickListener(this);

        tv_group_name = (TextView) findViewById(R.id.tv_group_name);
        tv_group_name.setText(group.getGroupName());

        tv_group_introduce = (TextView) findViewById(R.id.tv_group_introduce);
        tv_group_introduce.setText(group.getDescription());

        tv_group_num = (TextView) findViewById(R.id.tv_group_num);


        RequestParams params1 = new RequestParams();
        // The group id is sent as a Long under the key emGroupId, and the reply's chatGroupNo
        // field becomes the displayed group number.
        params1.put("emGroupId", Long.valueOf(groupId));
        ReqManager.sendRequest(ReqEnum.GET_GROUP_BASE_INFO, params1, new ServiceRequester() {
            @Override
            public void onResult(ResultEx resultEx) {
                JSONObject obj = JSON.parseObject(resultEx.getData());
                // A reply that parses to null or has no chatGroupNo leaves the number view
                // unchanged.
                if (obj != null && obj.get("chatGroupNo") != null) {
                    tv_group_num.setText(String.valueOf(obj.get("chatGroupNo")));
                }
            }
        });
        iv_group_avatar = (CircularImage) findViewById(R.id.iv_group_avatar);

        RequestParams params2 = new RequestParams();
        params2.put("groupId", Long.valueOf(groupId));
        ReqManager.sendRequest(ReqEnum.GET_GROUP_LOGO, params2, new ServiceRequester() {
            @Override
            public void onResult(ResultEx resultEx) {
                JSONObject obj = JSON.parseObject(resultEx.getData());
                if (obj != null && obj.get("logo") != null) {
                    mHeadUrl = String.valueOf(obj.get("logo"));

                    // A logo field that is present but empty falls back to a built-in icon chosen
                    // by substring match on the group name, tested in order: novice-group name,
                    // then sign-in name, else the generic group icon. A name containing both gets
                    // the novice icon.
                    if (TextUtils.isEmpty(mHeadUrl)) {
                        String groupName = group.getGroupName();

                        if(groupName.contains(ConversationListFragment.noviceGroupName)){
                            iv_group_avatar.setImageResource(R.drawable.icon_novice_group);
                        }else if(groupName.contains(ConversationListFragment.signInName)){
                            iv_group_avatar.setImageResource(R.drawable.icon_sign_in);
                        }else{
                            iv_group_avatar.setImageResource(R.drawable.ease_group_icon);
                        }
                    } else {
                        BitmapUtils.loadPeople(iv_group_avatar, mHeadUrl);
                    }
                }
            }
        });

        // Removal or destruction of the group closes this screen. The listener is removed in
        // onDestroy.
        groupRemoveListener = new GroupRemoveListener();
        EMGroupManager.getInstance().addGroupChangeListener(groupRemoveListener);

        ((TextView) findViewById(R.id.group_name)).setText(group.getGroupName() + "(" + group.getAffiliationsCount() + ")");

        // The members are copied into a new ArrayList, so the clear and addAll calls in
        // refreshMembers change only the adapter's list and not the group's.
        List<String> members = new ArrayList<String>();
        members.addAll(group.getMembers());
        adapter = new GridAdapter(this, members);
        userGridview.setAdapter(adapter);
        userGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String username = adapter.getItem(position);
                // 用户名中 "_" 之后的部分为账号id
                String account_id = username.substring(username.indexOf("_") + 1);
                // The text after the first underscore must parse as an int; "user_42" yields 42.
                // With no underscore, indexOf returns -1 and the whole name is parsed.
                GetTypeById(Integer.parseInt(account_id));
            }
        });
        // Called after the adapter is set, so refreshMembers in its UI callback has an adapter to
        // refill.
        updateGroup();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Refills the adapter from the group's current member list; getCount then decides whether all
     * entries or only the first 12 are shown.
     */
    private void refreshMembers() {
        adapter.clear();
        List<String> members = new ArrayList<String>();
        members.addAll(group.getMembers());
        adapter.addAll(members);
        adapter.notifyDataSetChanged();
    }

    /**
     * 退出群聊
     *
     * @param view
     */

    public void exitGroup(View view) {
        // Leaves the group through the app server request in QuitGroup, not through a chat SDK
        // call.
        QuitGroup();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_switch_block_groupmsg) {
            toggleBlockGroup();
        }
        //展开群成员
        else if (v.getId() == R.id.tv_show_members) {
            // The toggle works only above 12 members; with 12 or fewer every member already fits
            // and a tap does nothing.
            if (group.getMembers().size() > 12) {
                if (mIsShowAllMembers) {
                    // The new label describes the next action. When expanded it goes back to the
                    // show-all prompt, and when collapsed it shows the shrink prompt; both fill in
                    // the member count.
                    tv_show_members.setText(String.format(getResources().getString(R.string.show_all_group_members), group.getMembers().size()));
                } else {
                    tv_show_members.setText(String.format(getResources().getString(R.string.shrinkage_all_group_members), group.getMembers().size()));
                }
                mIsShowAllMembers = mIsShowAllMembers ? false : true;
                // Refilling the grid makes getCount apply the new mIsShowAllMembers value.
                refreshMembers();
            }
        }
        //转发群聊
        else if (v.getId() == R.id.rl_share_group) {
            // mHeadUrl is still null if the logo request has not answered yet.
            Intent intent = new Intent(instance, EaseShareGroupActivity.class);
            intent.putExtra("groupId", groupId);
            intent.putExtra("groupName", group.getGroupName());
            intent.putExtra("groupLogo", mHeadUrl);
            startActivity(intent);
        }
    }


    /**
     * 屏蔽或取消屏蔽群
     */
    private void toggleBlockGroup() {
        // The switch's current state sets the direction: open means messages are blocked, so a tap
        // unblocks them, and closed means a tap blocks them.
        if (switchButton.isSwitchOpen()) {
            EMLog.d(TAG, "change to unblock group msg");
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.setMessage(getString(R.string.Is_unblock));
            progressDialog.show();
            // The SDK call runs on a worker thread, and the switch and dialog are touched only
            // inside runOnUiThread.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        EMGroupManager.getInstance().unblockGroupMessage(groupId);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // The switch flips only after the SDK call succeeds; on failure it
                                // keeps its state and a toast is shown.
                                switchButton.closeSwitch();
                                progressDialog.dismiss();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            public void run() {
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), R.string.remove_group_of, Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                }
            }).start();
        } else {
            String st8 = getResources().getString(R.string.group_is_blocked);
            // Declared final because the worker thread's error toast reads it.
            final String st9 = getResources().getString(R.string.group_of_shielding);
            EMLog.d(TAG, "change to block group msg");
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.setMessage(st8);
            progressDialog.show();
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // Same flow as the unblock branch, but success opens the switch.
                        EMGroupManager.getInstance().blockGroupMessage(groupId);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                //设置免打扰
                                switchButton.openSwitch();
                                progressDialog.dismiss();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            public void run() {
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), st9, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }).start();
        }
    }


    /**
     * 更新群信息
     */
    protected void updateGroup() {
        // The server fetch runs off the UI thread; an exception is only printed, and the values
        // loaded in onCreate stay on screen.
        new Thread(new Runnable() {
            public void run() {
                try {
                    EMGroup returnGroup = EMGroupManager.getInstance().getGroupFromServer(groupId);
                    // 更新本地数据
                    EMGroupManager.getInstance().createOrUpdateLocalGroup(returnGroup);

                    runOnUiThread(new Runnable() {
                        public void run() {
                            ((TextView) findViewById(R.id.group_name)).setText(group.getGroupName() + "(" + group.getAffiliationsCount() + ")");

                            // Above 12 members the label offers to show all of them; otherwise it
                            // only states the total.
                            if (group.getMembers().size() > 12) {
                                tv_show_members.setText(String.format(getResources().getString(R.string.show_all_group_members), group.getMembers().size()));
                            } else {
                                tv_show_members.setText(String.format(getResources().getString(R.string.all_group_members), group.getMembers().size()));
                            }

                            refreshMembers();

                            EMLog.d(TAG, "group msg is blocked:" + group.getMsgBlocked());
                            // Syncing the switch to the block state means the next
                            // toggleBlockGroup call picks the right direction.
                            if (group.isMsgBlocked()) {
                                //设置免打扰
                                switchButton.openSwitch();
                            } else {
                                switchButton.closeSwitch();
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }).start();
    }

    @Override
    public void back(View view) {
        // Both back paths report RESULT_OK to the caller before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in onCreate, so no removal callback finishes a destroyed
        // screen.
        EMGroupManager.getInstance().removeGroupChangeListener(groupRemoveListener);
        instance = null;
    }

    /**
     * 群组成员gridadapter
     */
    private class GridAdapter extends ArrayAdapter<String> {

        private int res;
        private List<String> objects;
        /**
         * Cap on visible cells while collapsed; the checks in onClick and updateGroup use the same
         * 12.
         */
        private int Show_Max = 12;


        /**
         * The layout resource is kept in res for getView, which inflates its own cells.
         */
        public GridAdapter(Context context, List<String> objects) {
            super(context, R.layout.em_grid, objects);
            this.objects = objects;
            res = R.layout.em_grid;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Standard recycling: a new cell is inflated and its child views are cached in a
            // ViewHolder tag, and recycled cells reuse that tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(res, null);
                holder.circularImage = (CircularImage) convertView.findViewById(R.id.iv_avatar);
                holder.textView = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // 获取头像、昵称
            String username = getItem(position);
            convertView.setVisibility(View.VISIBLE);
            EaseUserUtils.setUserNick(username, holder.textView);
            // Uses the same underscore split as the item click, and the resulting id keys the
            // ChatActivity.GroupMembers lookup.
            String account_id = username.substring(username.indexOf("_") + 1);
            GroupMember member = ChatActivity.GroupMembers.get(account_id);
            // A member entry with a non-empty avatar URL loads that image; otherwise EaseUserUtils
            // resolves the avatar from the username.
            if (member != null && !TextUtils.isEmpty(member.getMemberAvatar())) {
                BitmapUtils.loadPeople(holder.circularImage, member.getMemberAvatar());
            } else {
                EaseUserUtils.setUserAvatar(getContext(), username, holder.circularImage);
            }
            return convertView;
        }

        @Override
        public int getCount() {


            // With 20 members, collapsed gives 12 cells and expanded gives 20, while 8 members
            // give 8 either way. getView is asked only for positions below this count, so hidden
            // members are simply not drawn.
            int count = super.getCount();
            if (!mIsShowAllMembers && count > Show_Max) {
                count = Show_Max;
            }

            return count;

        }
    }


    /**
     * Caches a cell's avatar and name views so recycled cells skip findViewById.
     */
    private static class ViewHolder {
        CircularImage circularImage;
        TextView textView;
    }

    /**
     * Both removal cases post a TALK_OVER refresh event and then close the screen.
     */
    private class GroupRemoveListener extends EaseGroupRemoveListener {

        @Override
        public void onUserRemoved(String groupId, String groupName) {
            EventBus.getDefault().post(new RefreshEvent(EnumData.RefreshEnum.TALK_OVER.getValue()));
            finish();
        }

        @Override
        public void onGroupDestroy(String groupId, String groupName) {
            EventBus.getDefault().post(new RefreshEvent(EnumData.RefreshEnum.TALK_OVER.getValue()));
            finish();
        }

    }

    /**
     * Asks the app server to delete the current account from the group, sending emGroupId and the
     * stored user id, or -1 when none is stored.
     */
    private void QuitGroup() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getResources().getString(R.string.is_quit_the_group_chat));
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();

        RequestParams params = new RequestParams();
        params.put("emGroupId", Long.valueOf(groupId));
        params.put("accountId", (Object) StatedPerference.getInstance().get("key_user_id", Integer.class, -1));
        ReqManager.sendRequest(ReqEnum.DELETE_FROM_CHAT_GROUP, params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx resultEx) {
                // On success the dialog closes, a TALK_OVER event is posted for other screens, and
                // the screen finishes.
                progressDialog.dismiss();
                EventBus.getDefault().post(new RefreshEvent(EnumData.RefreshEnum.TALK_OVER.getValue()));
                finish();
            }

            @Override
            public void onError(String errStr) {
                super.onError(errStr);
                // On error only the dialog is dismissed, and the screen stays open.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Asks the server for the account's type and opens the teacher screen for type 1 or the member
     * screen for type 2; any other type or a missing field does nothing.
     */
    private void GetTypeById(final int account_id) {
        RequestParams params = new RequestParams();
        params.put("uid", Integer.valueOf(account_id));
        ReqManager.sendRequest(ReqEnum.JUDGE_STUDENT_AND_TEACHER, params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx resultEx) {
                JSONObject obj = JSON.parseObject(resultEx.getData());
                if (obj != null && obj.get("type") != null) {
                    int type = (int) obj.get("type");
                    if (type == 1) {
                        try {
                            // The teacher screen is resolved by class name at runtime. If the
                            // class is absent, the exception is printed and nothing opens.
                            Intent intent = new Intent(EaseGroupDetailsActivity.this, Class.forName("cn.com.garlevel.student.modules.home.TeacherDetailActivity"));
                            intent.putExtra("status", false);
                            intent.putExtra("accoundId", account_id);
                            startActivity(intent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else if (type == 2) {
                        Intent intent = new Intent(EaseGroupDetailsActivity.this, EaseGroupMemberDetailActivity.class);
                        // The extra key must match the one EaseGroupMemberDetailActivity reads,
                        // accoundId.
                        intent.putExtra("accoundId", account_id);
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
