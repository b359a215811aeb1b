/*
 * Lets the user edit their job field and save it to the server. initView fills the EditText from
 * the cached LoginAccount, and tapping the top bar's right text sends the trimmed value through
 * UserBiz.accountSettingSet. When a result arrives, the new value is written into the cached
 * account, a PersonalInfoEvent carrying the value and code 2 is posted on the default EventBus,
 * and this fragment is popped off the back stack. An error only shows the exception text, leaving
 * the cache and the screen unchanged.
 */
package cn.com.garlevel.app.student.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.student.event.PersonalInfoEvent;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bizlogic.UserBiz;

import de.greenrobot.event.EventBus;

import rx.Observable;
import rx.Subscriber;

public class ProfessionFragment extends AppBaseFragment
{
	private EditText	etProfession;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public int getResId()
	{
		return R.layout.fragment_profession;
	}

	@Override
	public void initView(View rootView)
	{
		super.initView(rootView);

		etProfession = (EditText) rootView.findViewById(R.id.et_profession);

		// 设置显示的内容.
		LoginAccount loginAccount = UserManager.getLoginAccount();
		// With no cached account the value is "", so the field keeps whatever text the layout
		// gives it.
		String profession = loginAccount == null ? "" : loginAccount.job;
		if (!TextUtils.isEmpty(profession))
		{
			etProfession.setText(profession);
		}
	}

	@Override
	public void onClickTopBarRightTxt()
	{
		request();
	}

	private void request()
	{
		// Because of the trim, input made only of spaces counts as empty and is rejected before
		// any request is built.
		final String profession = etProfession.getText().toString().trim();
		if (profession.length() == 0)
		{
			ToastAlone.showShort(R.string.s_content_null);
			return;
		}

		UserBiz userBiz = new UserBiz();
		// Only the "job" key is sent, in a one-entry map.
		Observable<Result<Void>> observable = userBiz.accountSettingSet(ImmutableMap.of("job", profession));
		Subscriber<Result> mSubcriber = new Subscriber<Result>()
		{
			@Override
			public void onCompleted()
			{
			}

			@Override
			public void onError(Throwable e)
			{
				ToastAlone.showShort(e.toString());
			}

			// The cache is updated only here, after the server answers, so a failed request never
			// changes the locally stored job.
			@Override
			public void onNext(Result result)
			{
				// 更新缓存本地数据.
				LoginAccount loginAccount = UserManager.getLoginAccount();
				// Without a cached account the cache step is skipped, but the event and the back
				// navigation still happen.
				if (loginAccount != null)
				{
					loginAccount.job = profession;
					UserManager.updateLoginAccount(loginAccount);
				}

				PersonalInfoEvent mEvent = new PersonalInfoEvent(profession, 2);
				EventBus.getDefault().post(mEvent);

				((AppBaseActivity) getActivity()).popBackStackFragment();
			}
		};

		addSubscription(observable.subscribe(mSubcriber));
	}
}
