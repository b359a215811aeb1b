/*
 * Shows a group's details from an LLChatGroupRow passed in the "groupinfo" extra, then asks the
 * server for the user's join status. That status, kept in mStatus, sets the button's label and
 * enabled state and decides what ToGroup does: apply to join, open the group chat, or nothing. A
 * successful application moves the status to 1, which blocks a second application.
 */
package com.easemob.easeui.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.garlevel.common.sharedperference.StatedPerference;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.widget.CircularImage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.common.chat.ChatActivity;
import com.easemob.easeui.model.LLChatGroupRow;
import com.ll.EnumData;
import com.ll.eventbus.RefreshEvent;
import com.ll.req.ReqEnum;
import com.ll.req.ReqManager;
import com.ll.req.ResultEx;
import com.ll.req.ServiceRequester;
import com.ll.utils.R;
import com.ll.utils.http.core.RequestParams;

import de.greenrobot.event.EventBus;

public class EaseGroupSimpleDetailActivity extends EaseBaseActivity {

	private LLChatGroupRow mGroupInfo;
	private CircularImage civ_user_photo;
	private TextView tv_name;
	private TextView tv_group_number;
	private TextView tv_group_member_number;
	private TextView tv_introduction;
	private Button btn_add_group;
	/**
	 * Join status from APPLY_GROUP_STATUS; it stays 0 until that response arrives and becomes 1
	 * after an application succeeds.
	 */
	private int mStatus;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_activity_group_simle_details);
		mGroupInfo = (LLChatGroupRow) getIntent().getSerializableExtra("groupinfo");
		civ_user_photo = (CircularImage) findViewById(R.id.civ_user_photo);
		tv_name = (TextView)findViewById(R.id.name);
		tv_group_number = (TextView) findViewById(R.id.tv_group_number);
		tv_group_member_number = (TextView) findViewById(R.id.tv_group_member_number);
		tv_introduction = (TextView) findViewById(R.id.tv_introduction);
		btn_add_group = (Button) findViewById(R.id.btn_add_to_group);
		
		if (mGroupInfo != null) {
			BitmapUtils.loadPeople(civ_user_photo,mGroupInfo.getLogo());
			tv_name.setText(mGroupInfo.getGroupName());
			// Member count with a suffix, e.g. 12 shows as "12人".
			tv_group_member_number.setText(mGroupInfo.getMemberCount()+"人");
			tv_introduction.setText(mGroupInfo.getGroupDesc());
			tv_group_number.setText("群号："+mGroupInfo.getGroupNo());
			// The status is only requested when group info was passed in.
			ReqGroupStatus();
		}
	}
	
	//申请加群
	public void ToGroup(View view) {
		// Status 0 or 3 sends an application and 2 opens the chat; 1, 4 and any other value do
		// nothing.
		switch (mStatus) {
		case 0:
		case 3:
			ReqAddGroup();
			break;
		case 1:
			break;
		case 2:
			GotoGroup();
			break;
		case 4:
			break;
		default:
			break;
		}
	}
	
	//发送加群申请
	private void ReqAddGroup() {
		final ProgressDialog pd = new ProgressDialog(this);
		pd.setMessage(getResources().getString(R.string.Is_sending_a_request));
		// The dialog cannot be closed by touching outside it and is dismissed in both callbacks.
		pd.setCanceledOnTouchOutside(false);
		pd.show();
		RequestParams params = new RequestParams();
		params.put("emGroupId",mGroupInfo.getEmGroupId());
		// The stored user id defaults to -1 when none is saved.
		params.put("uid",StatedPerference.getInstance().get("key_user_id",Integer.class,-1));
		ReqManager.sendRequest(ReqEnum.APPLY_ADD_GROUP,params,new ServiceRequester(){
			
			@Override
			public void onResult(ResultEx resultEx) {
				pd.dismiss();
				mStatus = 1;
				btn_add_group.setEnabled(false);
				btn_add_group.setText(getResources().getString(R.string.applied_group));
				Toast.makeText(EaseGroupSimpleDetailActivity.this, getResources().getString(R.string.send_the_request_is), Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onError(String errStr) {
				pd.dismiss();
				super.onError(errStr);
			}
		});
		
	}
	
	//聊天页面
	private void GotoGroup() {
		Intent intent = new Intent(this, ChatActivity.class);
		intent.putExtra("chatType", 2);
		intent.putExtra("userId", mGroupInfo.getEmGroupId().toString());
		intent.putExtra("groupName", mGroupInfo.getGroupName().toString());
		startActivity(intent);
		// Closes the group search screen by event and finishes this one, so going back skips both.
		EventBus.getDefault().post(new RefreshEvent(EnumData.RefreshEnum.CLOSE_GROUP_SEARCH.getValue()));
		finish();
	}
	//申请加群的状态
	 private void ReqGroupStatus() {
		 RequestParams params = new RequestParams();
		 params.put("emGroupId", mGroupInfo.getEmGroupId());
		 // This request sends the user id as accountId, while the application request sends it as
		 // uid.
		 params.put("accountId", StatedPerference.getInstance().get("key_user_id", Integer.class, -1));
		 ReqManager.sendRequest(ReqEnum.APPLY_GROUP_STATUS ,params,new ServiceRequester(){
			 @Override
			public void onResult(ResultEx resultEx) {
				JSONObject obj = JSON.parseObject(resultEx.getData());
				if (obj != null) {
					String buttonText = String.valueOf(obj.get("buttonText"));
					if (obj.get("status") != null) {
						// Parsed from the value's text, e.g. "2" gives 2, which enables the button
						// and labels it go_to_group; 1 and 4 change only the label.
						mStatus = Integer.parseInt(obj.get("status").toString());
						switch (mStatus) {
						case 0:
						case 3:
							btn_add_group.setEnabled(true);
							btn_add_group.setText(getResources().getString(R.string.apply_group));
							break;
						case 1:
							btn_add_group.setText(getResources().getString(R.string.applied_group));
							break;
						case 2:
							btn_add_group.setEnabled(true);
							btn_add_group.setText(getResources().getString(R.string.go_to_group));
							break;
						case 4:
							btn_add_group.setText(getResources().getString(R.string.similar_group));
							break;
						default:
							break;
						}
					}
				}
			}
		});
	}
}
