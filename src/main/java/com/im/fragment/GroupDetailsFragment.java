/*
 * Settings screen for a Hyphenate SDK chat group. It shows name, avatar, description, group number
 * and members, and offers share, leave and a do-not-disturb switch. initView looks the group up in
 * the SDK's local store and, if it is absent, fetches it from the server on a worker thread.
 * Either way, setData moves to the UI thread, fills the local fields, then starts server requests
 * for the group number and the member list. Worker threads report back through runOnUiThread or
 * runOnUi, and one ProgressDialog covers both leaving and block toggling. Leaving removes the user
 * on the server, starts the SDK leave, posts ChatFinishEvent and closes the activity.
 */
package com.im.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.event.ChatFinishEvent;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.user.UserManager;

import com.easemob.easeui.widget.EaseExpandGridView;
import com.easemob.easeui.widget.EaseSwitchButton;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.im.AbstractMsgFragment;
import com.im.R;
import com.im.adapter.GroupDetailsGridAdapter;
import com.im.http.IMPresenter;
import com.im.http.param.DeleteFromChatGroupParamBean;
import com.im.http.param.GroupBaseInfoParamBean;
import com.im.http.param.MembersBaseInfoParamBean;
import com.im.http.result.GroupBaseInfoResultBean;
import com.im.http.result.MembersBaseInfoResultBean;
import com.im.utils.IMGroupUtil;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 群详情界面
 */
public class GroupDetailsFragment extends AbstractMsgFragment {
    /**
     * Log tag for the EMLog calls in toggleBlockGroup.
     */
    private static final String TAG = "GroupDetailsFragment";
    private EaseExpandGridView eeg_group_members;
    private TextView tv_group_members;
    private CircleImageView civ_group_avatar;
    private TextView tv_group_name;
    private TextView tv_group_introduce;
    private TextView tv_group_num;
    private View rl_share_group;
    private EaseSwitchButton esb_switch_btn;
    private Button btn_exit_group;
    private ProgressDialog mProgressDialog;
    /**
     * Null until the member list loads; the item click reads it without a null check.
     */
    private List<MembersBaseInfoResultBean.ChatGroupMemberPageBean.RowsBean> mGroupMembers;
    /**
     * False while the grid is collapsed; each tap on tv_group_members flips it.
     */
    private boolean mIsShowAllMembers;
    /**
     * Rebuilt around mGroupMembers on every member reply.
     */
    private GroupDetailsGridAdapter mGroupDetailsGridAdapter;
    /**
     * Group id string from the group_id argument. SDK calls use it as is; server requests parse it
     * with Long.valueOf, so it must be numeric.
     */
    private String mGroupId;
    /**
     * Cached SDK group. It may be written on the worker thread in initView, and the share click
     * refuses to act while it is null.
     */
    private EMGroup mEMGroup;

    @Override
    public int getResId() {
        return R.layout.im_group_details_fragment;

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        eeg_group_members = (EaseExpandGridView) view.findViewById(R.id.eeg_group_members);
        eeg_group_members.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes mGroupMembers, the list the adapter was built on.
                MembersBaseInfoResultBean.ChatGroupMemberPageBean.RowsBean rowsBean = mGroupMembers.get(position);
                // Tapping your own entry does nothing; any other member opens the member page with
                // that member's account id.
                if (rowsBean.accountId != UserManager.getUserId()) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("user_id", rowsBean.accountId);
                    gotoFragment("im_GroupMemberFragment", map);
                }
            }
        });
        tv_group_members = (TextView) view.findViewById(R.id.tv_group_members);
        tv_group_members.setOnClickListener(this);
        tv_group_num = (TextView) view.findViewById(R.id.tv_group_num);

        civ_group_avatar = (CircleImageView) view.findViewById(R.id.civ_group_avatar);
        tv_group_name = (TextView) view.findViewById(R.id.tv_group_name);
        tv_group_introduce = (TextView) view.findViewById(R.id.tv_group_introduce);
        rl_share_group = view.findViewById(R.id.rl_share_group);
        rl_share_group.setOnClickListener(this);
        esb_switch_btn = (EaseSwitchButton) view.findViewById(R.id.esb_switch_btn);
        esb_switch_btn.setOnClickListener(this);
        btn_exit_group = (Button) view.findViewById(R.id.btn_exit_group);
        btn_exit_group.setOnClickListener(this);
        mGroupId = getArguments().getString("group_id");
        // The local lookup may give null, in which case the group is fetched from the server
        // instead.
        mEMGroup = EMClient.getInstance().groupManager().getGroup(mGroupId);
        if (mEMGroup != null){
            setData(mEMGroup);
        }else {
            // getGroupFromServer blocks on the network, so it runs off the main thread. A
            // HyphenateException is only printed, and the screen stays unfilled.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // Written on this worker thread and later read on the main thread by the
                        // share click.
                        mEMGroup = EMClient.getInstance().groupManager().getGroupFromServer(mGroupId);
                        setData(mEMGroup);
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        }
    }

    /**
     * Can be called from either thread because all view work is posted to the UI thread. Returns
     * early without a group or once the fragment has no activity.
     */
    private void setData(final EMGroup group){
        if (group == null){
            return;
        }
        if (getActivity() == null){
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The Constant.ThirdParty.USER_PREW prefix is stripped for display, but the share
                // action passes the unstripped name from mEMGroup.
                String groupName = group.getGroupName().replace(Constant.ThirdParty.USER_PREW, "");
                setTopBarTitle(groupName);
                IMGroupUtil.getInstance().setGroupIcon(getContext(), groupName, civ_group_avatar);
                tv_group_name.setText(groupName);
                tv_group_introduce.setText(group.getDescription());
                // An open switch means messages are blocked, mirroring the SDK flag.
                if (group.isMsgBlocked()) {
                    esb_switch_btn.openSwitch();
                } else {
                    esb_switch_btn.closeSwitch();
                }
                // The server requests start only after a group is found, so a failed server lookup
                // also leaves the number and the member grid empty.
                getGroupBaseInfo(Long.valueOf(mGroupId));
                getMembersBaseInfo(Long.valueOf(mGroupId));
            }
        });

    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_exit_group) {
            exitGroup();
        } else if (view.getId() == R.id.tv_group_members) {
            // The label is set for the state being entered: when expanding it shows the shrink
            // text, and when collapsing it shows the show-all text. Does nothing if tapped before
            // members load.
            if (mGroupMembers == null || mGroupDetailsGridAdapter == null) {
                return;
            }
            tv_group_members.setText(getString(mIsShowAllMembers ? R.string.im_show_all_group_members : R.string.im_shrinkage_all_group_members, mGroupMembers.size()));
            mIsShowAllMembers = !mIsShowAllMembers;
            mGroupDetailsGridAdapter.showAllMembers(mIsShowAllMembers);
        } else if (view.getId() == R.id.rl_share_group) {
            // The group may still be loading on the worker thread; the toast asks the user to
            // wait.
            if (mEMGroup == null){
                ToastAlone.showShort("数据异常，请稍等");
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", mGroupId);
            map.put("group_name", mEMGroup.getGroupName());
            gotoFragment("im_GroupShareFragment", map);
        } else if (view.getId() == R.id.esb_switch_btn) {
            toggleBlockGroup();
        }
    }


    /**
     * 获取群基础信息
     *
     * @param groupId
     */
    private void getGroupBaseInfo(long groupId) {
        GroupBaseInfoParamBean paramBean = new GroupBaseInfoParamBean();
        paramBean.emGroupId = groupId;
        // Only the group number comes from this reply; on error tv_group_num keeps its layout
        // text.
        Subscription subscription = IMPresenter.getInstance().getGroupBaseInfo(paramBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GroupBaseInfoResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GroupBaseInfoResultBean groupBaseInfoResultBean) {
                        tv_group_num.setText(groupBaseInfoResultBean.chatGroupNo);
                    }
                });
        addSubscription(subscription);
    }


    /**
     * 退出群聊
     */
    private void exitGroup() {
        // Created once and reused by toggleBlockGroup, which sets its own message each time.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.im_quit_group));
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        // A refused or failed request shows its message (NewFlatMap) and only completes, so the
        // dialog is dismissed on completion.
        mProgressDialog.show();
        DeleteFromChatGroupParamBean paramBean = new DeleteFromChatGroupParamBean();
        paramBean.accountId = UserManager.getUserId();
        // Same numeric parse as setData; a non-numeric group id throws here.
        paramBean.emGroupId = Long.valueOf(mGroupId);
        Subscription subscription = IMPresenter.getInstance().deleteFromChatGroup(paramBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        mProgressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the dialog: the user stays in the group and
                        // on this screen.
                        mProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {
                        mProgressDialog.dismiss();
                        // Leaves the SDK group on a worker thread after the server removed the
                        // user. A Hyphenate failure is only logged, so the screen still closes.
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    EMClient.getInstance().groupManager().leaveGroup(mGroupId);
                                } catch (HyphenateException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        // Posted without waiting for leaveGroup, so listeners and the activity
                        // close while the SDK call may still be running.
                        ChatFinishEvent chatFinishEvent = new ChatFinishEvent();
                        EventBus.getDefault().post(chatFinishEvent);
                        getActivity().finish();
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 获取群成员信息
     *
     * @param groupId
     */
    private void getMembersBaseInfo(long groupId) {
        MembersBaseInfoParamBean paramBean = new MembersBaseInfoParamBean();
        paramBean.groupId = groupId;
        // Only the first page of up to 500 members is requested. Larger groups show just those
        // members, and the label counts only what was loaded.
        paramBean.pageIndex = 1;
        paramBean.pageSize = 500;
        Subscription subscription = IMPresenter.getInstance().getMembersBaseInfo(paramBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MembersBaseInfoResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MembersBaseInfoResultBean membersBaseInfoResultBean) {

                        // Refilled in place when the list already exists; a fresh adapter is still
                        // attached each time.
                        if (mGroupMembers == null) {
                            mGroupMembers = new ArrayList<MembersBaseInfoResultBean.ChatGroupMemberPageBean.RowsBean>();
                        } else {
                            mGroupMembers.clear();
                        }
                        mGroupMembers.addAll(membersBaseInfoResultBean.chatGroupMemberPage.rows);
                        mGroupDetailsGridAdapter = new GroupDetailsGridAdapter(getContext(), mGroupMembers);
                        eeg_group_members.setAdapter(mGroupDetailsGridAdapter);

                        // The label starts in its collapsed form with the loaded member count.
                        tv_group_members.setText(getString(R.string.im_show_all_group_members, mGroupMembers.size()));
                    }
                });
        addSubscription(subscription);
    }


    /**
     * 免打扰
     */
    private void toggleBlockGroup() {
        // The switch's current state picks the direction: open means blocked, so a tap unblocks.
        if (esb_switch_btn.isSwitchOpen()) {
            EMLog.d(TAG, "change to unblock group msg");
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getActivity());
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
            // The message is reset on every toggle because the dialog is shared with exitGroup.
            mProgressDialog.setMessage(getString(R.string.im_group_unblock));
            mProgressDialog.show();
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        // The SDK call blocks, hence the worker thread. The switch is only flipped
                        // after the call returns, so a failure leaves it unchanged.
                        EMClient.getInstance().groupManager().unblockGroupMessage(mGroupId);
                        runOnUi(new Runnable() {
                            public void run() {
                                esb_switch_btn.closeSwitch();
                                mProgressDialog.dismiss();
                            }
                        });
                    } catch (Exception e) {
                        // Any exception, not only HyphenateException, is caught, so the dialog is
                        // dismissed and an error toast is shown.
                        e.printStackTrace();
                        runOnUi(new Runnable() {
                            public void run() {
                                mProgressDialog.dismiss();
                                ToastAlone.showLong(R.string.im_unblock_error);
                            }
                        });
                    }

                }
            }).start();
        } else {
            EMLog.d(TAG, "change to block group msg");
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getActivity());
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
            mProgressDialog.setMessage(getResources().getString(R.string.im_group_blocked));
            mProgressDialog.show();

            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        // Mirrors the unblock branch: on success the switch opens; on failure it
                        // stays closed and im_block_error is shown.
                        EMClient.getInstance().groupManager().blockGroupMessage(mGroupId);
                        runOnUi(new Runnable() {
                            public void run() {
                                esb_switch_btn.openSwitch();
                                mProgressDialog.dismiss();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUi(new Runnable() {
                            public void run() {
                                mProgressDialog.dismiss();
                                ToastAlone.showLong(R.string.im_block_error);
                            }
                        });
                    }
                }
            }).start();
        }
    }


    /**
     * Posts to the UI thread only while attached. After detachment the runnable is dropped, so the
     * dialog and switch are left as they were.
     */
    private void runOnUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // Redraws the grid from the current list; before the members load there is no adapter and
        // nothing happens.
        if(mGroupDetailsGridAdapter != null){
            mGroupDetailsGridAdapter.notifyDataSetChanged();
        }
    }
}
