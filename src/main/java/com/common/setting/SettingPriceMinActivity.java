/*
 * Lets the user edit their minimum price and save it. The field is pre-filled from the
 * "key_pricemin" preference. The title bar's right button validates the text and sends it, with
 * the stored user id, as a SET_PERSON_INFO request. When the request returns a result, the price
 * is written to preferences and to the application's cached teacher detail, and the screen closes.
 * Push-message listening is switched on in onResume and off in onPause.
 */
package com.common.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.com.garlevel.common.sharedperference.StatedPerference;
import cn.com.garlevel.common.utils.StrUtil;
import cn.jpush.android.api.JPushInterface;

import com.ll.activity.BaseActivity;
import com.ll.data.UtilApplication;
import com.ll.receiver.PushMsgMananger;
import com.ll.req.ReqEnum;
import com.ll.req.ReqManager;
import com.ll.req.ResultEx;
import com.ll.req.ServiceRequester;
import com.ll.utils.L;
import com.ll.utils.R;
import com.ll.utils.ViewUtils;
import com.ll.utils.http.core.RequestParams;
import com.umeng.analytics.MobclickAgent;

/**
 * 修改最低价格
 */
public class SettingPriceMinActivity extends BaseActivity {
	private EditText etPriceMin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_price_min);
		initView();
	}

	protected void initView() {
		getTitleBar().initTitleView(getString(R.string.z_modify_free),
				R.drawable.topbar_back_unpress, getString(R.string.z_storage));
		etPriceMin = (EditText) findViewById(R.id.et_price_min);
		// Concatenating the Float gives its decimal form, so a missing value (default 0f) shows as
		// "0.0" rather than an empty field.
		String priceMin = ""+StatedPerference.getInstance().get("key_pricemin", Float.class, 0f);
		etPriceMin.setText(priceMin);
		// Places the cursor after the pre-filled text so typing appends to it.
		etPriceMin.setSelection(priceMin.length());
		// Only the right title button gets this activity as its click listener, and onClick checks
		// for exactly that view.
		ViewUtils.bindClickListenerOnViews(this, getTitleBar().getBtright());

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if(v == getTitleBar().getBtright()){
			// Declared final because the anonymous callback below parses the same text again.
			final String etText = etPriceMin.getText().toString();
			// Empty and non-numeric input is rejected here, so Float.valueOf in the callback
			// cannot throw NumberFormatException.
			if(StrUtil.isEmptyOrNull(etText)){
				L.toastShort("价格不能为空");
				return;
			}
			try {
				Float.valueOf(etText);
			} catch (NumberFormatException e) {
				L.toastShort("价格格式不正确");
				return;
			}
			RequestParams params = new RequestParams();
			params.put("price", etText);
			// Falls back to 0 when no user id has been stored.
			params.put("uid", StatedPerference.getInstance().get("key_user_id", Integer.class, 0));
			ReqManager.sendRequest(ReqEnum.SET_PERSON_INFO, params,new ServiceRequester(this,true) {
				@Override
				public void onResult(ResultEx result) {
					// Local state changes only inside onResult, so preferences and the cached
					// detail keep the old price until the request returns a result.
					StatedPerference.getInstance().put("key_pricemin", Float.valueOf(etText));
					UtilApplication.getInstance().getTeacherDetail().
					setPriceMin(Float.valueOf(etText));
					UtilApplication.getInstance().setWantRfTeacher(true);
					// Finish comes last, after the cached values and flag are set.
					SettingPriceMinActivity.this.finish();
				}
			});
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		/** 极光推送onResume */
		JPushInterface.onResume(this);
		// Registration here is paired with unRegisterReceiveMsgListener in onPause, so the
		// activity gets push messages only while it is in the foreground.
		PushMsgMananger.getInstance(this).registerReceiveMsgListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		/** 极光推送onPause */
		JPushInterface.onPause(this);
		PushMsgMananger.getInstance(this).unRegisterReceiveMsgListener(this);
	}
}
