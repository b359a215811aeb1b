package com.im.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.user.UserManager;

import com.im.AbstractMsgFragment;
import com.im.R;
import com.im.http.IMPresenter;
import com.im.http.param.ApplyAddGroupParamBean;
import com.im.http.param.ApplyGroupStatusParamBean;
import com.im.http.param.GroupDetailParamBean;
import com.im.http.result.ApplyGroupStatusResultBean;
import com.im.http.result.GroupDetailResultBean;
import com.im.utils.IMGroupUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Screen for asking to join a group. Group details and the current user's apply status are loaded
 * in parallel, and the join button acts on whichever status arrived last.
 */
public class GroupApplyFragment extends AbstractMsgFragment {
    /**
     * Key is kept spelled as written, since callers that put this value must use the identical
     * string.
     */
    public static final String GROUP_APPLY_DATA = "group_aooly_data";
    private CircleImageView civ_group_icon;
    private Button btn_apply_group;
    private TextView tv_group_name;
    private TextView tv_group_number;
    private TextView tv_group_member_count;
    private TextView tv_introduction;
    private GroupDetailResultBean mGroupDetail;
    /**
     * Status from the server; stays 0 until the status request answers, so an early tap takes the
     * apply branch, not the open-chat one.
     */
    private int mApplyGroupStatus;


    @Override
    public int getResId() {
        return R.layout.im_apply_group;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        civ_group_icon = (CircleImageView) view.findViewById(R.id.civ_group_icon);
        btn_apply_group = (Button) view.findViewById(R.id.btn_apply_group);
        btn_apply_group.setOnClickListener(this);

        tv_group_name = (TextView) view.findViewById(R.id.tv_group_name);
        tv_group_number = (TextView) view.findViewById(R.id.tv_group_number);
        tv_group_member_count = (TextView) view.findViewById(R.id.tv_group_member_count);
        tv_introduction = (TextView) view.findViewById(R.id.tv_introduction);

        // The group id arrives as a decimal string; an empty or missing value skips both requests
        // and leaves the screen blank. A non-numeric value makes Long.valueOf throw
        // NumberFormatException.
        String groupIdStr = getArguments().getString("em_group_id");
        if (!TextUtils.isEmpty(groupIdStr)){
            long groupId = Long.valueOf(groupIdStr);
            getGroupDetail(groupId);
            getApplyGroupStatus(groupId);
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_apply_group){
            // Status 2 opens the group chat. The activity is finished even when details have not
            // loaded yet, in which case no chat is started.
            if (mApplyGroupStatus == 2){
                if (mGroupDetail != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("userId", String.valueOf(mGroupDetail.chatGroup.emGroupId));
                    // chatType 2 is passed with the group's id under the "userId" key.
                    map.put("chatType", 2);
                    map.put("groupName", mGroupDetail.chatGroup.groupName);
                    ComponentManager.getInstance().startActivity(getActivity(), "im_ChatActivity", map);
                }
                getActivity().finish();
            }else if (mGroupDetail != null) {
                applyAddGroup(mGroupDetail.chatGroup.emGroupId);
            }
        }
    }


    /**
     * 获取群详情
     *
     * @param groupId
     */
    private void getGroupDetail(long groupId) {
        GroupDetailParamBean paramBean = new GroupDetailParamBean();
        paramBean.groupId = groupId;
        Subscription subscription = IMPresenter.getInstance().getGroupDetail(paramBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GroupDetailResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GroupDetailResultBean groupDetailResultBean) {
                        mGroupDetail = groupDetailResultBean;
                        // Every field is read from chatGroup, so a response without chatGroup
                        // throws here.
                        IMGroupUtil.getInstance().setGroupIcon(getContext(),groupDetailResultBean.chatGroup.logo, groupDetailResultBean.chatGroup.groupName,civ_group_icon);
                        tv_group_name.setText(groupDetailResultBean.chatGroup.groupName);
                        tv_group_number.setText(getString(R.string.im_group_apply_number,groupDetailResultBean.chatGroup.groupNo));
                        tv_group_member_count.setText(getString(R.string.im_group_apply_member_count,groupDetailResultBean.chatGroup.memberCount));
                        tv_introduction.setText(groupDetailResultBean.chatGroup.groupDesc);
                    }
                });
        addSubscription(subscription);
    }


    /**
     * 申请入群按钮的状态
     *
     * @param emGroupId
     */
    private void getApplyGroupStatus(long emGroupId) {
        ApplyGroupStatusParamBean paramBean = new ApplyGroupStatusParamBean();
        paramBean.emGroupId = emGroupId;
        paramBean.accountId = Integer.parseInt(UserManager.getUserId());
        Subscription subscription = IMPresenter.getInstance().getApplyGroupStatus(paramBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApplyGroupStatusResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApplyGroupStatusResultBean applyGroupStatusResultBean) {
                        // The server's button text is shown first but is replaced by a local
                        // string for every status except 5 and unknown values.
                        btn_apply_group.setText(applyGroupStatusResultBean.buttonText);
                        mApplyGroupStatus = applyGroupStatusResultBean.status;
                        switch (mApplyGroupStatus){
                            // 0 and 3 both show the same enabled apply label.
                            case 0:
                            case 3:
                                btn_apply_group.setEnabled(true);
                                btn_apply_group.setText(getString(R.string.im_group_apply_status_1));
                                break;
                            case 2:
                                btn_apply_group.setEnabled(true);
                                btn_apply_group.setText(getString(R.string.im_group_apply_status_2));
                                break;
                            // 1 is the disabled state, the same one shown right after a successful
                            // apply request.
                            case 1:
                                btn_apply_group.setEnabled(false);
                                btn_apply_group.setText(getString(R.string.im_group_apply_status_3));
                                break;
                            case 4:
                                btn_apply_group.setEnabled(false);
                                btn_apply_group.setText(getString(R.string.im_group_apply_status_4));
                                break;
                            case 5:
                                // 5 and any unknown status disable the button and keep the
                                // server's text.
                                btn_apply_group.setEnabled(false);
                                break;
                            default:
                                btn_apply_group.setEnabled(false);
                                break;
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 申请入群
     *
     * @param emGroupId
     */
    private void applyAddGroup(long emGroupId) {
        ApplyAddGroupParamBean paramBean = new ApplyAddGroupParamBean();
        paramBean.emGroupId = emGroupId;
        paramBean.uid = Integer.parseInt(UserManager.getUserId());
        Subscription subscription = IMPresenter.getInstance().applyAddGroup(paramBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Any successful reply disables the button so the same request is not sent
                        // twice. Errors are ignored and leave the button enabled.
                        btn_apply_group.setEnabled(false);
                        btn_apply_group.setText(getString(R.string.im_group_apply_status_3));
                    }
                });
        addSubscription(subscription);
    }
}
