/*
 * Lets the user choose learning goals with six checkboxes and saves them as a comma-separated
 * string of 0/1 flags under "learnTarget". initView finds the views, lists the checkboxes in a
 * fixed order, attaches one shared listener and then applies the "targetId" argument, so flags
 * passed in also populate mTargets through that listener. Every checkbox change rebuilds mTargets
 * for keys 0 to 5, and getNum's count of checked goals sets the confirm button's background and
 * decides whether confirming submits. After a successful save the string is copied into the cached
 * login account and the fragment pops off the back stack.
 */
package cn.com.garlevel.app.student.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import com.ll.utils.ViewUtils;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bizlogic.UserBiz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class LearnGoalsFragment extends AppBaseFragment {
    private CheckBox cb_self;
    private CheckBox cb_interests;
    private CheckBox cb_work;
    private CheckBox cb_tourism;
    private CheckBox cb_test;
    private CheckBox cb_abroad;
    private Button btn_sure_target;
    private Button btn_target_on;
    /**
     * Checked state keyed 0 to 5 in mCheckBoxList order; it stays empty until the first checkbox
     * actually changes state.
     */
    private HashMap<Integer, Boolean> mTargets;
    /**
     * Order here (self, interests, work, tourism, test, abroad) must match the flag positions in
     * the "targetId" argument and in getStr.
     */
    private List<CheckBox> mCheckBoxList;
    private String targetId;
    private String [] targetIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTargets = new HashMap<>();
        mCheckBoxList = new ArrayList<>();
    }

    private void initCheckedListener(){
        CompoundButton.OnCheckedChangeListener compoundButtonOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The event's own arguments are ignored; all six boxes are re-read, so mTargets
                // always holds the full current state after any change.
                mTargets.put(0, cb_self.isChecked());
                mTargets.put(1, cb_interests.isChecked());
                mTargets.put(2, cb_work.isChecked());
                mTargets.put(3, cb_tourism.isChecked());
                mTargets.put(4, cb_test.isChecked());
                mTargets.put(5, cb_abroad.isChecked());
                if(getNum()==0){
                    btn_sure_target.setBackgroundResource(R.drawable.measure_default);
                }else {
                    btn_sure_target.setBackgroundResource(R.drawable.measure_next);
                }

            }
        };
        cb_self.setOnCheckedChangeListener(compoundButtonOnCheckedChangeListener);
        cb_interests.setOnCheckedChangeListener(compoundButtonOnCheckedChangeListener);
        cb_work.setOnCheckedChangeListener(compoundButtonOnCheckedChangeListener);
        cb_tourism.setOnCheckedChangeListener(compoundButtonOnCheckedChangeListener);
        cb_test.setOnCheckedChangeListener(compoundButtonOnCheckedChangeListener);
        cb_abroad.setOnCheckedChangeListener(compoundButtonOnCheckedChangeListener);
    }

    /**
     * Counts true values in mTargets; with an empty map, such as before any change, it returns 0.
     */
    public int getNum(){

        int num = 0;
        for (Map.Entry<Integer,Boolean> entry : mTargets.entrySet()) {
            if(entry.getValue()){
                num++;
            }
        }

        return num;
    }
    @Override
    public int getResId() {
        return R.layout.fragment_learn_goals;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        cb_self = (CheckBox) view.findViewById(R.id.cb_self);
        cb_interests = (CheckBox) view.findViewById(R.id.cb_interests);
        cb_work = (CheckBox) view.findViewById(R.id.cb_work);
        cb_tourism = (CheckBox) view.findViewById(R.id.cb_tourism);
        cb_test = (CheckBox) view.findViewById(R.id.cb_test);
        cb_abroad = (CheckBox) view.findViewById(R.id.cb_abroad);
        btn_sure_target = (Button) view.findViewById(R.id.btn_sure_target);
        btn_target_on = (Button) view.findViewById(R.id.btn_target_on);
        mCheckBoxList.add(cb_self);
        mCheckBoxList.add(cb_interests);
        mCheckBoxList.add(cb_work);
        mCheckBoxList.add(cb_tourism);
        mCheckBoxList.add(cb_test);
        mCheckBoxList.add(cb_abroad);
        ViewUtils.bindClickListenerOnViews(view, this, R.id.btn_sure_target);
        // The listener must be attached before initData so that its setChecked calls record the
        // pre-filled goals in mTargets.
        initCheckedListener();
        initData();
    }

    private void initData(){
        if(getArguments()!=null){
            targetId = getArguments().getString("targetId");
            // A null or empty argument leaves every box as the layout sets it and keeps
            // btn_target_on visible.
            if(targetId!=null&&targetId.length()>0){
                targetIds =  targetId.split(",");
                for(int i=0;i<targetIds.length;i++){

                    // Position i drives checkbox i: "1" checks it and any other number unchecks
                    // it, so "1,0,1,0,0,0" checks self and work.
                    if(Integer.parseInt(targetIds[i])==1){
                        mCheckBoxList.get(i).setChecked(true);
                    }else {
                        mCheckBoxList.get(i).setChecked(false);
                    }
                }
                btn_target_on.setVisibility(View.GONE);
            }
        }


    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_sure_target:
                // Nothing is sent while no goal is checked; the user gets a prompt instead.
                if (getNum() == 0){
                    Toast.makeText(getActivity(),getString(R.string.s_target_prompt),Toast.LENGTH_SHORT).show();
                }else {
                    setTargetInfo();
                }
                break;
        }
    }

    /**
     * Missing keys count as 0, so an untouched map gives "0,0,0,0,0,0"; with self and work checked
     * the loop builds "1,0,1,0,0,0," and the substring drops the trailing comma.
     */
    public String getStr(){
        String str = "";
        for(int i=0;i<6;i++){
            int booleanInt = (mTargets.containsKey(i) && mTargets.get(i)) ? 1 : 0;
            str+=booleanInt+",";
        }

        return str.substring(0,str.length()-1);
    }
    private void setTargetInfo() {
        addSubscription(new UserBiz().accountSettingSet(ImmutableMap.of("learnTarget", getStr())).subscribe(new Subscriber<Result>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastAlone.showShort(e.toString());
            }

            @Override
            public void onNext(Result o) {
                // The string is rebuilt here, after the response, and stored only when a cached
                // account exists.
                LoginAccount account = UserManager.getLoginAccount();
                if (account != null) {
                    account.learnTarget = getStr();
                    UserManager.updateLoginAccount(account);
                }
                Toast.makeText(getActivity(),getString(R.string.s_success),Toast.LENGTH_SHORT).show();
                ((AppBaseActivity) getActivity()).popBackStackFragment();
            }
        }));
    }

}
