/*
 * Base fragment for the messaging screens. It caches the current user's account, teacher and
 * nation data from UserManager, routes the CustomBar title bar's clicks to handlers that
 * subclasses can override, and builds a conversation list from the Hyphenate chat client. initView
 * and refreshFragment both call getDate, so the cached fields are reloaded at view setup and on
 * each refresh. The left button's default handler pops the fragment back stack when the host is a
 * MsgBaseActivity. loadConversationList drops empty conversations and puts non-Chat conversations
 * ahead of one-to-one chats, which are ordered newest first.
 */
package com.im;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import cn.com.garlevel.common.BaseFragment;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bean.Nation;
import cn.com.garlevel.user.bean.Teacher;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public abstract class AbstractMsgFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null when the layout has no cb_title view, and every use checks for that.
     */
    protected CustomBar mTopBar;
    protected boolean mTeacherFlag;//老师app/ 学生app
    protected LoginAccount mLoginAccount;//登陆账号的信息
    protected Teacher mTeacher;//老师信息
    protected Nation mNation;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        // Reloads the cached user fields before the title bar is wired up.
        getDate();
        mTopBar = (CustomBar) view.findViewById(R.id.cb_title);
        if (mTopBar != null) {
            mTopBar.setClick(this);
        }
    }

    /**
     * Copies the current values from UserManager into the fields. Both initView and
     * refreshFragment call it, so the fields follow account changes.
     */
    public void getDate() {
        mTeacherFlag = UserManager.isTeacherApp();
        mLoginAccount = UserManager.getLoginAccount();
        mTeacher = UserManager.getTeacher();
        mNation = UserManager.getNation();
    }

    /**
     * Dispatches by view id. CustomBar sends its clicks here through setClick(this), and clicks on
     * any other id are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left_btn) {
            onClickTopBarLeftBtn();
        } else if (v.getId() == R.id.btn_right_btn) {
            onClickTopBarRightBtn();
        } else if (v.getId() == R.id.tv_left_title) {
            onClickTopBarLeftTxt();
        } else if (v.getId() == R.id.tv_right_title) {
            onClickTopBarRightTxt();
        }
    }

    protected void setTopBarTitle(String title) {
        if (mTopBar != null) {
            mTopBar.getTitle().setText(title);
        }
    }

    public void onClickTopBarLeftTxt() {
        //override by subClass
    }

    /**
     * Only a MsgBaseActivity host gets its fragment stack popped; in any other host the button
     * does nothing.
     */
    public void onClickTopBarLeftBtn() {
        if (getActivity() instanceof MsgBaseActivity) {
            ((MsgBaseActivity) getActivity()).popBackStackFragment();
        }
    }

    public void onClickTopBarRightTxt() {
        //override by subClass
    }

    public void onClickTopBarRightBtn() {
        //override by subClass
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        getDate();
    }

    /**
     * Returns non-Chat conversations first, in the map's iteration order, followed by one-to-one
     * Chat conversations sorted by last message time, newest first.
     */
    protected List<EMConversation> loadConversationList() {
        Map<String, EMConversation> map = EMClient.getInstance().chatManager().getAllConversations();
        // 过滤掉messages size为0的conversation
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();//单聊会话
        List<Pair<Long, EMConversation>> officeList = new ArrayList<Pair<Long, EMConversation>>();//非单聊会话，不排序

        // Locks the map returned by the chat manager while its values are iterated.
        synchronized (map) {
            for (EMConversation conversation : map.values()) {
                // Skipping conversations with no loaded messages means getLastMessage is only
                // called on ones that have a message.
                if (conversation.getAllMessages().size() != 0) {
                    if (conversation.getType() == EMConversation.EMConversationType.Chat) {
                        // Pairs each conversation with its last message time, so the sort compares
                        // a fixed key.
                        sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                    } else {
                        officeList.add(new Pair(conversation.getLastMessage().getMsgTime(), conversation));
                    }
                }
            }
        }
        // A sort failure is only logged. The Chat conversations are then returned in the order
        // they were collected.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : officeList) {
            list.add(sortItem.second);
        }
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }

        return list;
    }

    /**
     * 根据最后一条消息的时间排序
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> sortList) {
        Collections.sort(sortList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                // Sorts in descending order. For times 100 and 200, compare(100, 200) returns 1,
                // so 200 comes first. Equal times are detected with equals on the boxed Long and
                // return 0.
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }
}
