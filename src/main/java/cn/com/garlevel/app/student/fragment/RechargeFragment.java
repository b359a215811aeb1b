/*
 * Recharge screen where the user picks one of six fixed amounts or the custom-amount field, then
 * starts an Alipay or WeChat payment through PayUtil.pay4Recharge. SELECT_RECHARGE_FLAG and
 * mRechargeAmount hold the current choice between clicks, and the pay branches read them to decide
 * between the fixed amount and the text typed in etAmount. The fragment is on the default EventBus
 * from onCreate to onDestroy, so payment results come back as WechatPayEvent or AliPayEvent, and a
 * success finishes the hosting activity. Each pay tap and the coupon-code tap also logs a Umeng
 * event.
 */
package cn.com.garlevel.app.student.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.student.customview.CustomAmount;
import cn.com.garlevel.common.event.AliPayEvent;
import cn.com.garlevel.common.event.WechatPayEvent;
import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.pay.util.PayUtil;

import com.ll.utils.ViewUtils;

import de.greenrobot.event.EventBus;

/** 充值 */
public class RechargeFragment extends AppBaseFragment
{
	private CustomAmount recharge10;
	private CustomAmount recharge20;
	private CustomAmount recharge50;
	private CustomAmount recharge100;
	private CustomAmount recharge200;
	private CustomAmount recharge500;
	/**
	 * Codes 1 to 6 map in order to the fixed amounts 10, 20, 50, 100, 200 and 500, and 7 means the
	 * custom field. It starts at 1 to match the default amount of 10.
	 */
	private int SELECT_RECHARGE_FLAG = 1;
	/**
	 * Last fixed amount chosen. Picking the custom field leaves it unchanged, and it is ignored
	 * for payment while the flag is 7.
	 */
	private float mRechargeAmount = 10f;
	private EditText etAmount;
	private CustomBar bar;
	private Button btnWeixinPay;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Guarded so register is never called for an instance that is already registered.
		if (!EventBus.getDefault().isRegistered(this))
		{
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onDestroy()
	{
		if (EventBus.getDefault().isRegistered(this))
		{
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}

	@Override
	public int getResId()
	{
		return R.layout.fragment_recharge;
	}

	@Override
	public void initView(View rootView)
	{
		// 金额 10元
		recharge10 = (CustomAmount) rootView.findViewById(R.id.btn_recharge_10);
		// 金额 20元
		recharge20 = (CustomAmount) rootView.findViewById(R.id.btn_recharge_20);
		// 金额 50元
		recharge50 = (CustomAmount) rootView.findViewById(R.id.btn_recharge_50);
		// 金额 100元
		recharge100 = (CustomAmount) rootView.findViewById(R.id.btn_recharge_100);
		// 金额 200元
		recharge200 = (CustomAmount) rootView.findViewById(R.id.btn_recharge_200);
		// 金额 500元
		recharge500 = (CustomAmount) rootView.findViewById(R.id.btn_recharge_500);
		// 金额充值输入框
		etAmount = (EditText) rootView.findViewById(R.id.et_amount);

		bar = (CustomBar) rootView.findViewById(R.id.cb_title);
		btnWeixinPay = (Button) rootView.findViewById(R.id.btnWeixinPay);

		// The back arrow is a view object taken from CustomBar, not an id in the list below, so it
		// is bound on its own and matched by reference at the end of onClick.
		ViewUtils.bindClickListenerOnViews(this, bar.getLeftImage());

		// Every id here routes to this fragment's onClick, including the EditText, so tapping the
		// custom field selects flag 7.
		ViewUtils.bindClickListenerOnViews(rootView, this, R.id.btn_recharge_10, R.id.btn_recharge_20,
				R.id.btn_recharge_50, R.id.btn_recharge_100, R.id.btn_recharge_200, R.id.btn_recharge_500,
				R.id.et_amount, R.id.btn_pay, R.id.btn_code, R.id.btnWeixinPay);

		PayUtil util = new PayUtil(getActivity());

		// The WeChat button is hidden when PayUtil reports WeChat as not installed, so the WeChat
		// branch in onClick is reachable only when it is installed.
		btnWeixinPay.setVisibility(util.isInstallWechat() == true ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);

		if (v.getId() == R.id.btn_recharge_10)
		{ // 充值10元
			SELECT_RECHARGE_FLAG = 1;
			mRechargeAmount = 10f;
			changeBtnState(1);
		}
		else if (v.getId() == R.id.btn_recharge_20)
		{ // 充值20元
			SELECT_RECHARGE_FLAG = 2;
			mRechargeAmount = 20f;
			changeBtnState(2);
		}
		else if (v.getId() == R.id.btn_recharge_50)
		{ // 充值50元
			SELECT_RECHARGE_FLAG = 3;
			mRechargeAmount = 50f;
			changeBtnState(3);
		}
		else if (v.getId() == R.id.btn_recharge_100)
		{ // 充值100元
			SELECT_RECHARGE_FLAG = 4;
			mRechargeAmount = 100f;
			changeBtnState(4);
		}
		else if (v.getId() == R.id.btn_recharge_200)
		{ // 充值200元
			SELECT_RECHARGE_FLAG = 5;
			mRechargeAmount = 200f;
			changeBtnState(5);
		}
		else if (v.getId() == R.id.btn_recharge_500)
		{ // 充值500元
			SELECT_RECHARGE_FLAG = 6;
			mRechargeAmount = 500f;
			changeBtnState(6);
		}
		else if (v.getId() == R.id.et_amount)
		{ // 自定义金额
			SELECT_RECHARGE_FLAG = 7;
			// changeBtnState(7) clears all six highlights and sets none, because only positions 1
			// to 6 have branches.
			changeBtnState(7);
		}
		else if (v.getId() == R.id.btn_pay)
		{

			UmengAnalyticsUtil.event(getActivity(), "v3_click_Recharge", ImmutableMap.of("action_name", "点击支付宝支付"));

			// 支付宝支付
			if (SELECT_RECHARGE_FLAG == 7)
			{
				// With flag 7, empty text makes the tap do nothing and shows no message; otherwise
				// the trimmed text is passed on as typed.
				String s_amount = etAmount.getText().toString().trim();

				if (!TextUtils.isEmpty(s_amount))
				{
					try
					{
						PayUtil payUtil = new PayUtil(getActivity());
						// The Alipay branch passes 1000 as the first argument, and the WeChat
						// branch below passes 2000 with the same amount handling.
						payUtil.pay4Recharge(1000, s_amount);
					}
					catch (NumberFormatException e)
					{
						// A NumberFormatException thrown from pay4Recharge for unparsable custom
						// text is shown as the s_play_num message, and the screen stays as it is.
						ToastAlone.showShort(R.string.s_play_num);
					}
				}
			}
			else
			{
				PayUtil payUtil = new PayUtil(getActivity());
				// The float is turned into text by string concatenation, so choosing 50 sends
				// "50.0".
				payUtil.pay4Recharge(1000, mRechargeAmount + "");
			}
		}
		else if (v.getId() == R.id.btn_code)
		{
			UmengAnalyticsUtil.event(getActivity(), "v3_click_Recharge", ImmutableMap.of("action_name", "点击兑换优惠码"));
			// 兑换优惠码
			gotoFragment("app_ExchangeCodeFragment");
		}
		else if (v.getId() == R.id.btnWeixinPay)
		{
			UmengAnalyticsUtil.event(getActivity(), "v3_click_Recharge", ImmutableMap.of("action_name", "点击微信支付"));
			if (SELECT_RECHARGE_FLAG == 7)
			{
				String s_amount = etAmount.getText().toString().trim();
				if (!TextUtils.isEmpty(s_amount))
				{
					try
					{
						PayUtil payUtil = new PayUtil(getActivity());
						payUtil.pay4Recharge(2000, s_amount);
					}
					catch (NumberFormatException e)
					{
						ToastAlone.showShort(R.string.s_play_num);
					}
				}
			}
			else
			{
				PayUtil payUtil = new PayUtil(getActivity());
				payUtil.pay4Recharge(2000, mRechargeAmount + "");
			}
		}
		else if (v == bar.getLeftImage())
		{
			((AppBaseActivity) getActivity()).popBackStackFragment();
		}
	}

	/** 选中充值,变的状态 */
	private void changeBtnState(int position)
	{
		// Resetting all six first keeps at most one amount highlighted at a time.
		showBtnViewColor();

		if (position == 1)
		{
			recharge10.getTvAmount().setTextColor(getResources().getColor(R.color.blue_common));
			recharge10.getIvChoosed().setVisibility(View.VISIBLE);
		}
		else if (position == 2)
		{
			recharge20.getTvAmount().setTextColor(getResources().getColor(R.color.blue_common));
			recharge20.getIvChoosed().setVisibility(View.VISIBLE);
		}
		else if (position == 3)
		{
			recharge50.getTvAmount().setTextColor(getResources().getColor(R.color.blue_common));
			recharge50.getIvChoosed().setVisibility(View.VISIBLE);
		}
		else if (position == 4)
		{
			recharge100.getTvAmount().setTextColor(getResources().getColor(R.color.blue_common));
			recharge100.getIvChoosed().setVisibility(View.VISIBLE);
		}
		else if (position == 5)
		{
			recharge200.getTvAmount().setTextColor(getResources().getColor(R.color.blue_common));
			recharge200.getIvChoosed().setVisibility(View.VISIBLE);
		}
		else if (position == 6)
		{
			recharge500.getTvAmount().setTextColor(getResources().getColor(R.color.blue_common));
			recharge500.getIvChoosed().setVisibility(View.VISIBLE);
		}
	}

	/** 点击的时候,要把所有的颜色全都没选中 */
	private void showBtnViewColor()
	{
		recharge10.getTvAmount().setTextColor(getResources().getColor(R.color.ci_title_txt));
		recharge10.getIvChoosed().setVisibility(View.GONE);
		recharge20.getTvAmount().setTextColor(getResources().getColor(R.color.ci_title_txt));
		recharge20.getIvChoosed().setVisibility(View.GONE);
		recharge50.getTvAmount().setTextColor(getResources().getColor(R.color.ci_title_txt));
		recharge50.getIvChoosed().setVisibility(View.GONE);
		recharge100.getTvAmount().setTextColor(getResources().getColor(R.color.ci_title_txt));
		recharge100.getIvChoosed().setVisibility(View.GONE);
		recharge200.getTvAmount().setTextColor(getResources().getColor(R.color.ci_title_txt));
		recharge200.getIvChoosed().setVisibility(View.GONE);
		recharge500.getTvAmount().setTextColor(getResources().getColor(R.color.ci_title_txt));
		recharge500.getIvChoosed().setVisibility(View.GONE);
	}

	/**
	 * Type -2 shows a cancel message, -1 a failure message and 0 a success message, and any other
	 * value is ignored. Only the success case leaves the screen, so after a cancel or failure the
	 * user can pay again.
	 */
	public void onEvent(WechatPayEvent event)
	{
		switch (event.type)
		{
		case -2:
			ToastAlone.showLong("微信支付取消");
			break;
		case -1:
			ToastAlone.showLong("微信支付失败");
			break;
		case 0:
			ToastAlone.showLong("微信支付成功");
			// This finishes the whole hosting activity, unlike the back arrow, which only pops the
			// fragment back stack.
			getActivity().finish();
			break;
		default:
			break;
		}
	}

	/**
	 * AliPayEvent uses 0 for success and 1 for failure, and has no cancel case; any other value is
	 * ignored.
	 */
	public void onEvent(AliPayEvent event)
	{
		switch (event.type)
		{
		case 0:
			ToastAlone.showLong("支付宝支付成功");
			getActivity().finish();
			break;
		case 1:
			ToastAlone.showLong("支付宝支付失败");
			break;
		default:
			break;
		}
	}
}
