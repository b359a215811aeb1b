/*
 * Shows one group member's profile, fetched by the integer "user_id" fragment argument, and opens
 * a chat with that member from the send button. initView binds the views, reads the id and starts
 * the request at once. The response is delivered on the main thread, stored in mUserByIdResultBean
 * and written into the views. onClick depends on that stored result: until it has arrived, or
 * while its loginaccount is null, tapping the button only shows a toast instead of starting the
 * chat.
 */
package com.im.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.common.BaseFragment;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.user.UserManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.im.R;
import com.im.http.IMPresenter;
import com.im.http.param.UserByIdParamBean;
import com.im.http.result.UserByIdResultBean;

import java.util.HashMap;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class GroupMemberFragment extends BaseFragment implements View.OnClickListener {

    private SimpleDraweeView iv_bg;
    private SimpleDraweeView sdvPic;
    private TextView tv_nickname;
    private ImageView iv_sex;
    private TextView tv_punch_card_num;
    private TextView tv_call_time;
    private TextView tv_member_job;
    private TextView tv_member_city;
    private Button btn_send_msg;
    /**
     * Null until the first response arrives in onNext; onClick treats null as "not ready" and
     * refuses to open the chat.
     */
    private UserByIdResultBean mUserByIdResultBean;
    /**
     * Set once in initView; used both as the lookup id and, with a prefix, as the chat peer id.
     */
    private int mUserId;

    @Override
    public int getResId() {
        return R.layout.im_group_member_detail_fragment;
    }

    @Override
    public void initView(View rootView) {
        iv_bg = (SimpleDraweeView) rootView.findViewById(R.id.iv_bg);
        sdvPic = (SimpleDraweeView) rootView.findViewById(R.id.sdvPic);
        tv_nickname = (TextView) rootView.findViewById(R.id.tv_nickname);
        iv_sex = (ImageView) rootView.findViewById(R.id.iv_sex);
        tv_punch_card_num = (TextView) rootView.findViewById(R.id.tv_punch_card_num);
        tv_call_time = (TextView) rootView.findViewById(R.id.tv_call_time);
        tv_member_job = (TextView) rootView.findViewById(R.id.tv_member_job);
        tv_member_city = (TextView) rootView.findViewById(R.id.tv_member_city);

        btn_send_msg = (Button) rootView.findViewById(R.id.btn_send_msg);
        btn_send_msg.setOnClickListener(this);
        // Bundle.getInt returns 0 when the key is absent, so a missing argument requests user 0.
        mUserId = getArguments().getInt("user_id");
        getMemberInfo(mUserId);

    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_send_msg) {
            // Both guards show the same message, chosen by app type: Chinese when UserManager
            // reports the student app, English otherwise.
            if (mUserByIdResultBean == null) {
                if (UserManager.isStudentApp()) {
                    ToastAlone.showLong("数据异常，无法进入");
                } else {
                    ToastAlone.showLong("Data abnormal, unable to enter");
                }
                return;
            }
            if (mUserByIdResultBean.loginaccount == null) {
                if (UserManager.isStudentApp()) {
                    ToastAlone.showLong("数据异常，无法进入");
                } else {
                    ToastAlone.showLong("Data abnormal, unable to enter");
                }
                return;
            }

            HashMap<String, Object> map = new HashMap<>();
            // The chat id is Constant.ThirdParty.USER_PREW followed by the numeric id from the
            // arguments, not an id from the response. For mUserId 42 this is that prefix with "42"
            // appended.
            map.put("userId", Constant.ThirdParty.USER_PREW + mUserId);
            map.put("nickName", mUserByIdResultBean.loginaccount.nickname);
            // The chat screen is reached by its registered name through ComponentManager, and the
            // map entries are passed along as its inputs.
            ComponentManager.getInstance().startActivity(getActivity(), "im_ChatActivity", map);
        }
    }

    /**
     * observeOn(mainThread) lets onNext touch views directly. The subscription is handed to
     * addSubscription on the base fragment.
     */
    private void getMemberInfo(int userId) {
        UserByIdParamBean paramBean = new UserByIdParamBean();
        paramBean.id = userId;
        addSubscription(IMPresenter.getInstance().getUserById(paramBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserByIdResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request leaves mUserByIdResultBean null and the views as laid out,
                    // so the send button keeps showing the toast.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserByIdResultBean userByIdResultBean) {
                        mUserByIdResultBean = userByIdResultBean;
                        // Both image views load from the same original avatar URL, each with its
                        // own query suffix. When the URL is empty, neither image is set.
                        if (!TextUtils.isEmpty(userByIdResultBean.loginaccount.avatarOri)) {
                            sdvPic.setImageURI(userByIdResultBean.loginaccount.avatarOri + "?imageView2/2/w/240");
                            iv_bg.setImageURI(userByIdResultBean.loginaccount.avatarOri + "?imageMogr2/blur/3x5");
                        }
                        tv_nickname.setText(userByIdResultBean.loginaccount.nickname);
                        //1 男 2 女，其他值隐藏性别图标
                        switch (userByIdResultBean.loginaccount.sex) {
                            // Any sex value other than 1 or 2 hides the icon. The two matching
                            // cases only change the image and keep the layout's visibility.
                            default:
                                iv_sex.setVisibility(View.GONE);
                                break;
                            case 1: //男
                                iv_sex.setImageResource(R.mipmap.im_man);
                                break;
                            case 2: //女
                                iv_sex.setImageResource(R.mipmap.im_woman);
                                break;
                        }

                        // An empty numSignAll counts as 0. Otherwise the text is parsed, and
                        // counts above 99 are capped: "150" shows "99+", and "7" shows "7".
                        int punchCardNum = 0;
                        if (!TextUtils.isEmpty(userByIdResultBean.loginaccount.numSignAll)) {
                            punchCardNum = Integer.parseInt(userByIdResultBean.loginaccount.numSignAll);
                        }

                        if (punchCardNum > 99) {
                            tv_punch_card_num.setText("99+");
                        } else {
                            tv_punch_card_num.setText(String.valueOf(punchCardNum));
                        }

                        // String.valueOf(double) always shows a decimal part: "3" displays "3.0",
                        // "12.5" stays "12.5", and "120" exceeds 99.99 and shows "99.99+".
                        double callTime = 0;
                        if (!TextUtils.isEmpty(userByIdResultBean.loginaccount.durationsec)) {
                            callTime = Double.valueOf(userByIdResultBean.loginaccount.durationsec);
                        }
                        if (callTime > 99.99) {
                            tv_call_time.setText("99.99+");
                        } else {
                            tv_call_time.setText(String.valueOf(callTime));
                        }

                        // An empty or null job, and below it an empty or null city, falls back to
                        // the shared "unknown" string resource.
                        if (!TextUtils.isEmpty(userByIdResultBean.loginaccount.job)) {
                            tv_member_job.setText(userByIdResultBean.loginaccount.job);
                        } else {
                            tv_member_job.setText(getString(R.string.im_group_member_unknown));
                        }

                        if (!TextUtils.isEmpty(userByIdResultBean.loginaccount.city)) {
                            tv_member_city.setText(userByIdResultBean.loginaccount.city);
                        } else {
                            tv_member_city.setText(getString(R.string.im_group_member_unknown));
                        }
                    }
                }));

    }
}
