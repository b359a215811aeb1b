/*
 * Holds the state for the teacher home screen: each load or request method starts an RxJava call
 * through a presenter, UserBiz or the socket layer, and its callback publishes a result into one
 * of the MediatorLiveData fields that the fragment observes through the getLiveData getters.
 * loadAccountAndTeacherData refreshes the account and teacher and also derives a
 * TeacherOnlineStateBean from their status fields. The other loaders fill the banner, the
 * appointment summary and the notice. Going online through requestTeacherWorkStart or
 * cyvabexLoginSuccess publishes an online state first and then calls
 * onlyReloadAccountAndTeacherData, which refreshes the profile without recomputing that state.
 */
package cn.com.garlevel.app.viewmodel;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.app.http.param.TeacherWorkParamBean;
import cn.com.garlevel.app.http.result.TAppointmentResultBean;
import cn.com.garlevel.app.presenter.AppPresenter;
import cn.com.garlevel.app.presenter.AppointmentPresenter;
import cn.com.garlevel.app.presenter.TeacherPresenter;
import cn.com.garlevel.app.presenter.TeacherWorkPresenter;
import cn.com.garlevel.common.db.appointment.AppointmentBean;
import cn.com.garlevel.common.db.appointment.AppointmentManager;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.preference.AppPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.talk.socket.SocketUtil;
import cn.com.garlevel.talk.socket.data.SocketDataGenerate;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bean.Teacher;
import cn.com.garlevel.user.bizlogic.UserBiz;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class TeacherHomeFragmentViewModel extends ViewModel {

    /**
     * Used as the label prefix passed to SocketUtil.sendMsg in requestTeacherWorkStart.
     */
    private static final String TAG = "TeacherHomeFragmentView";

    /**
     * Set together with mTeacher, and only after a successful profile call in which UserManager
     * holds both objects; getLoginAccount returns null until then.
     */
    private MediatorLiveData<LoginAccount> mLoginAccount = new MediatorLiveData<>();

    private MediatorLiveData<Teacher> mTeacher = new MediatorLiveData<>();

    /**
     * Holds the first banner of the index response, or null when there is none.
     */
    private MediatorLiveData<TeacherIndexBean> mTeacherIndexBean = new MediatorLiveData<>();
    /**
     * Written by loadAccountAndTeacherData from the server status and directly by the going-online
     * and show-online/offline methods; whichever writes last wins.
     */
    private MediatorLiveData<TeacherOnlineStateBean> mTeacherOnlineStateBean = new MediatorLiveData<>();
    /**
     * Summary of the appointment list: how many server appointments are not stored locally, and
     * whether any still needs adding to the calendar.
     */
    private MediatorLiveData<TeacherHomeAppointmentBean> mAppointmentBean = new MediatorLiveData<>();
    /**
     * Only receives a notice whose id is not in the isShowNotice preference; otherwise it keeps
     * its previous value.
     */
    private MediatorLiveData<TeacherHomeNoticeBean> mNoticeBean = new MediatorLiveData<>();

    /**
     * Receives "done" when the work-start request succeeds, or "error:" followed by the exception
     * message when it fails.
     */
    private MediatorLiveData<String> mTeacherStart = new MediatorLiveData<>();

    public LoginAccount getLoginAccount() {
        return mLoginAccount.getValue();
    }

    public Teacher getTeacher() {
        return mTeacher.getValue();
    }

    public LiveData<LoginAccount> getLiveDataLoginAccount() {
        return mLoginAccount;
    }

    public LiveData<Teacher> getLiveDataTeacher() {
        return mTeacher;
    }

    public LiveData<TeacherIndexBean> getLiveDataTeacherIndexBean() {
        return mTeacherIndexBean;
    }

    public LiveData<TeacherOnlineStateBean> getLiveDataTeacherOnlineStateBean() {
        return mTeacherOnlineStateBean;
    }

    public LiveData<TeacherHomeAppointmentBean> getLiveDataAppointmentBean() {
        return mAppointmentBean;
    }

    public LiveData<TeacherHomeNoticeBean> getLiveDataNoticeBean() {
        return mNoticeBean;
    }

    public LiveData<String> getLiveDataTeacherStart() {
        return mTeacherStart;
    }

    /**
     * Refreshes the account profile and republishes mLoginAccount and mTeacher, but leaves
     * mTeacherOnlineStateBean alone, so an online state just published by requestTeacherWorkStart
     * or cyvabexLoginSuccess is not overwritten. The request is keyed by the phone, email and user
     * type held in UserManager.
     */
    public void onlyReloadAccountAndTeacherData() {
        UserBiz biz = new UserBiz();

        Param param = new Param.Builder()
                .put("phone", UserManager.getInputPhone())
                .put("email", UserManager.getInputEmail())
                .put("type", UserManager.getUserType())
                .build();

        biz.getAccountProfile(param)
                .subscribe(new LLObserver<Result<Void>>() {

                    @Override
                    public void onNext(Result<Void> voidResult) {

                        // A null result is ignored without feedback; an error result only shows
                        // its text as a toast and changes no LiveData.
                        if (voidResult == null) {

                            return;
                        }

                        if (voidResult.isError()) {

                            ToastAlone.showLong(voidResult.getErrorText());
                        } else {

                            // The result carries no payload (Result<Void>); on success the account
                            // and teacher are read from UserManager instead.
                            LoginAccount loginAccount = UserManager.getLoginAccount();
                            Teacher teacher = UserManager.getTeacher();
                            // If either object is missing nothing is published, so observers keep
                            // their previous values.
                            if (loginAccount == null || teacher == null) {

                                return;
                            }

                            mLoginAccount.setValue(loginAccount);
                            mTeacher.setValue(teacher);
                        }
                    }
                });
    }

    /**
     * Sends the same profile request as onlyReloadAccountAndTeacherData and publishes the account
     * and teacher the same way. It then derives the home-screen online state from the teacher's
     * audit fields and from the account's onlineStatus and offlineType.
     */
    public void loadAccountAndTeacherData() {
        UserBiz biz = new UserBiz();

        Param param = new Param.Builder()
                .put("phone", UserManager.getInputPhone())
                .put("email", UserManager.getInputEmail())
                .put("type", UserManager.getUserType())
                .build();

        biz.getAccountProfile(param)
                .subscribe(new LLObserver<Result<Void>>() {

                    @Override
                    public void onNext(Result<Void> voidResult) {

                        if (voidResult == null) {

                            return;
                        }

                        if (voidResult.isError()) {

                            ToastAlone.showLong(voidResult.getErrorText());
                        } else {

                            LoginAccount loginAccount = UserManager.getLoginAccount();
                            Teacher teacher = UserManager.getTeacher();
                            if (loginAccount == null || teacher == null) {

                                return;
                            }

                            mLoginAccount.setValue(loginAccount);
                            mTeacher.setValue(teacher);

                            // 状态
                            int state = TeacherOnlineStateBean.State.OFF_LINE;
                            // 下一步
                            int nextAction = TeacherOnlineStateBean.NextAction.NONE;
                            // 原因
                            String nextActionMsg = "";
                            // 是否检测时区
                            boolean isCanCheckTimeZone = false;

                            // Starts with default fields: state OFF_LINE, nextAction NONE, a null
                            // message and no time-zone check. Every branch below calls init,
                            // except an onlineStatus other than 0, 1 or 2, which publishes the
                            // bean with those defaults.
                            TeacherOnlineStateBean bean = new TeacherOnlineStateBean();
                            // 文字、语音、视频都不是状态 2 时视为未通过审核
                            if (2 != teacher.textState && 2 != teacher.voiceState && 2 != teacher.videoState) {

                                // Reached only when none of textState, voiceState and videoState
                                // equals 2; if any one of them is 2, the teacher counts as
                                // audited. The time-zone check stays off.
                                state = TeacherOnlineStateBean.State.NO_AUDIT;
                                bean.init(
                                        state,
                                        nextAction,
                                        nextActionMsg,
                                        false
                                );
                            } else {

                                // 在线
                                if (1 == loginAccount.onlineStatus) {

                                    // Already online on the server, so the screen is told to go
                                    // online automatically, and the time zone may be checked.
                                    state = TeacherOnlineStateBean.State.ON_LINE;
                                    nextAction = TeacherOnlineStateBean.NextAction.AUTO_ON_LINE;
                                    nextActionMsg = "返回的数据：已经在线。自动上线";
                                    isCanCheckTimeZone = true;

                                    bean.init(
                                            state,
                                            nextAction,
                                            nextActionMsg,
                                            isCanCheckTimeZone
                                    );
                                }
                                // 忙碌
                                if (2 == loginAccount.onlineStatus) {

                                    // Busy keeps nextAction NONE, an empty message and no
                                    // time-zone check.
                                    state = TeacherOnlineStateBean.State.BUSY;
                                    bean.init(
                                            state,
                                            nextAction,
                                            nextActionMsg,
                                            isCanCheckTimeZone
                                    );
                                }
                                // 离线
                                if (0 == loginAccount.onlineStatus) {
                                    // While offline, state stays OFF_LINE, and only nextAction,
                                    // the message and the time-zone flag vary with offlineType.
                                    // Example: offlineType 2 gives OFF_LINE, TIP_ON_LINE, an empty
                                    // message and no time-zone check. offlineType 3 gives
                                    // OFF_LINE, AUTO_ON_LINE, the socket message and the time-zone
                                    // check on.
                                    switch (loginAccount.offlineType) {

                                        // Types 0 and 1 share one branch: no next action, and the
                                        // time-zone check is allowed.
                                        case 0:
                                        case 1: {

                                            isCanCheckTimeZone = true;

                                            bean.init(
                                                    state,
                                                    nextAction,
                                                    nextActionMsg,
                                                    isCanCheckTimeZone
                                            );
                                        }
                                        break;

                                        case 2: {

                                            // Only this type prompts the teacher to go online, and
                                            // it skips the time-zone check.
                                            nextAction = TeacherOnlineStateBean.NextAction.TIP_ON_LINE;

                                            bean.init(
                                                    state,
                                                    nextAction,
                                                    nextActionMsg,
                                                    isCanCheckTimeZone
                                            );
                                        }
                                        break;

                                        case 3: {

                                            nextAction = TeacherOnlineStateBean.NextAction.AUTO_ON_LINE;
                                            nextActionMsg = "返回的数据：socket问题离线。自动上线";
                                            isCanCheckTimeZone = true;

                                            bean.init(
                                                    state,
                                                    nextAction,
                                                    nextActionMsg,
                                                    isCanCheckTimeZone
                                            );
                                        }
                                        break;

                                        case 4: {

                                            isCanCheckTimeZone = true;

                                            bean.init(
                                                    state,
                                                    nextAction,
                                                    nextActionMsg,
                                                    isCanCheckTimeZone
                                            );
                                        }
                                        break;

                                        // Yields the same values as case 3, passing true directly
                                        // rather than through isCanCheckTimeZone.
                                        case 5: {

                                            nextAction = TeacherOnlineStateBean.NextAction.AUTO_ON_LINE;
                                            nextActionMsg = "返回的数据：socket问题离线。自动上线";

                                            bean.init(
                                                    state,
                                                    nextAction,
                                                    nextActionMsg,
                                                    true
                                            );
                                        }
                                        break;

                                        // Unknown offline types still allow the time-zone check,
                                        // with no next action.
                                        default: {

                                            bean.init(
                                                    state,
                                                    nextAction,
                                                    nextActionMsg,
                                                    true
                                            );
                                        }
                                        break;
                                    }
                                }
                            }

                            // Logs the derived state in readable form before observers receive it.
                            bean.log();

                            mTeacherOnlineStateBean.setValue(bean);
                        }
                    }
                });
    }

    /**
     * Fetches the teacher index and keeps only the first entry of listBanner. A missing key, a
     * non-array value or an empty array all publish null, which observers must handle.
     */
    public void loadIndexData() {

        new TeacherPresenter()
                .getTeacherIndex().subscribe(new LLObserver<JsonObject>() {

            @Override
            public void onNext(JsonObject jsonObject) {

                if (jsonObject.has("listBanner") && jsonObject.get("listBanner").isJsonArray()) {

                    JsonArray listBanner = jsonObject.getAsJsonArray("listBanner");
                    if (listBanner.size() == 0) {

                        mTeacherIndexBean.setValue(null);
                    } else {

                        JsonObject t = listBanner.get(0).getAsJsonObject();
                        // imageUrl, htmlUrl and htmlTitle are each read with getAsString, so the
                        // first banner must carry all three.
                        String imageUrl = t.get("imageUrl").getAsString();
                        String htmlUrl = t.get("htmlUrl").getAsString();
                        String htmlTitle = t.get("htmlTitle").getAsString();

                        TeacherIndexBean bean = new TeacherIndexBean();
                        bean.htmlTitle = htmlTitle;
                        bean.htmlUrl = htmlUrl;
                        bean.imageUrl = imageUrl;

                        mTeacherIndexBean.setValue(bean);
                    }
                } else {

                    mTeacherIndexBean.setValue(null);
                }
            }
        });
    }

    /**
     * Fetches the server's appointments for the current teacher and reconciles them with the
     * locally stored AppointmentBean records. Server appointments not yet stored are counted and
     * saved with clickState 0. A stored record with clickState 0, or a newly saved one, marks the
     * summary as having appointments not yet added to the calendar.
     */
    public void loadAppointment() {

        AppointmentPresenter presenter = new AppointmentPresenter();

        HashMap<String, Object> map = new HashMap<>();
        map.put("teacherId", UserManager.getUserId());

        // Delivery moves to the main thread because LiveData.setValue may only be called there.
        presenter
                .getTAppointmentList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TAppointmentResultBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    // Errors are dropped, so mAppointmentBean keeps its last value.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TAppointmentResultBean appointmentResultBean) {

                        List<AppointmentBean> list = AppointmentManager.getInstance().selectAllItem();
                        // Ids of the stored records, used for the membership test below.
                        List<Integer> listId = new ArrayList<>(list.size());
                        for (AppointmentBean each : list) {

                            listId.add(each.appointmentId);
                        }

                        // 本地没有记录的预约数
                        int count = 0;
                        // 是否有未添加到日历的预约
                        boolean hasNotAddCal = false;

                        ArrayList<TAppointmentResultBean.TeacherAppointmentList> teacherAppointmentList = appointmentResultBean.teacherAppointmentList;
                        if (teacherAppointmentList != null) {

                            for (TAppointmentResultBean.TeacherAppointmentList eachT : appointmentResultBean.teacherAppointmentList) {

                                // Each server entry whose id is not stored locally adds one to the
                                // count.
                                if (!listId.contains(eachT.appointmentTeacherStudentId)) {
                                    // 未开始
                                    count++;
                                }

                                // Copies the stored clickState onto the matching server entry, so
                                // the calendar check below uses the local value.
                                boolean isInT = false;
                                for (AppointmentBean eachA : list) {

                                    if (eachA.appointmentId == eachT.appointmentTeacherStudentId) {

                                        isInT = true;
                                        eachT.clickState = eachA.clickState;
                                    }
                                }

                                if (isInT && eachT.clickState == 0) {
                                    // 没添加到日历
                                    hasNotAddCal = true;
                                }

                                // New entries are saved at once so that the next call finds them
                                // stored; they always count as not yet added to the calendar.
                                if (false == isInT) {
                                    // 从来没来过，记录到本地
                                    AppointmentBean appointmentBean = new AppointmentBean();
                                    appointmentBean.appointmentId = eachT.appointmentTeacherStudentId;
                                    appointmentBean.appointmentTime = new DateTime(eachT.appointmentTime);
                                    appointmentBean.clickState = 0;

                                    AppointmentManager.getInstance().saveOrUpdateItem(appointmentBean);

                                    hasNotAddCal = true;
                                }
                            }
                        }

                        // Worked example: stored ids {5} with clickState 1 and server ids 5 and 7
                        // give count 1 and isHaveNotAddCal true, and id 7 is saved with clickState
                        // 0. With a null server list, count stays 0 and the flag stays false.
                        TeacherHomeAppointmentBean teacherHomeAppointmentBean = new TeacherHomeAppointmentBean();
                        teacherHomeAppointmentBean.count = count;
                        teacherHomeAppointmentBean.isHaveNotAddCal = hasNotAddCal;

                        mAppointmentBean.setValue(teacherHomeAppointmentBean);
                    }
                });
    }

    /**
     * Fetches the current system notice and maps it with Gson to TeacherHomeNoticeBean. It
     * publishes the notice unless its id appears in the comma-separated isShowNotice preference.
     */
    public void loadNotice() {

        AppPresenter presenter = new AppPresenter();

        presenter.getSystemInforms().subscribe(new Subscriber<JsonObject>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonObject jsonObject) {

                // A null response publishes nothing.
                if (jsonObject == null) {

                    return;
                }

                TeacherHomeNoticeBean noticeBean = null;

                try {

                    Gson gson = new Gson();
                    noticeBean = gson.fromJson(jsonObject, TeacherHomeNoticeBean.class);
                } catch (JsonSyntaxException e) {

                    e.printStackTrace();

                    // Malformed JSON falls back to an empty bean with id 0 and null texts.
                    noticeBean = new TeacherHomeNoticeBean();
                }

                String isShowNotice = PreferencesManager.getPreference(AppPreferences.class).getIsShowNotice();
                // An empty preference holds no ids, so the notice is always published.
                if (TextUtils.isEmpty(isShowNotice)) {

                    mNoticeBean.setValue(noticeBean);
                } else {

                    // Example: a preference of "3,8" hides notice 8 but publishes notice 9; ids
                    // are compared as strings.
                    String[] split = isShowNotice.split(",");
                    ArrayList<String> list = new ArrayList<>(Arrays.asList(split));
                    if (!list.contains(String.valueOf(noticeBean.id))) {

                        mNoticeBean.setValue(noticeBean);
                    }
                }
            }
        });
    }

    /**
     * Asks the server to start the teacher's work session. On success it publishes "done" and
     * sends a teacherOnline socket message. Only when the socket server answers does it mark the
     * service flag, publish ON_LINE with no next action, and reload the account.
     */
    public void requestTeacherWorkStart() {

        TeacherWorkPresenter presenter = new TeacherWorkPresenter();
        TeacherWorkParamBean paramBean = new TeacherWorkParamBean();
        paramBean.teacherId = UserManager.getUserId();

        presenter.setTeacherWorkStart(paramBean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                e.printStackTrace();

                // The failure travels as text, so observers tell it apart from success by the
                // "error:" prefix.
                mTeacherStart.setValue("error:" + e.getMessage());
            }

            @Override
            public void onNext(Object o) {

                // Published before the socket message is sent, so "done" means the HTTP step
                // succeeded, not that the teacher is online yet.
                mTeacherStart.setValue("done");

                SocketUtil.sendMsg(
                        TAG + " - requestTeacherWorkStart",
                        SocketDataGenerate.teacherOnline(
                                "requestTeacherWorkStartSuccess",
                                new SocketDataGenerate.ServerSocketDataCallback() {

                                    // Runs when the socket server replies to the teacherOnline
                                    // message.
                                    @Override
                                    public void callback(JsonObject jsonObject) {

                                        // socket数据
                                        SocketUtil.updateServiceFlagTeacherOnline();
                                        TeacherOnlineStateBean teacherOnlineStateBean = new TeacherOnlineStateBean();
                                        // init(1, 0, "", false) is State.ON_LINE with
                                        // NextAction.NONE, so no automatic action follows.
                                        teacherOnlineStateBean.init(1, 0, "", false);

                                        mTeacherOnlineStateBean.setValue(teacherOnlineStateBean);

                                        // 重新加载数据
                                        onlyReloadAccountAndTeacherData();
                                    }
                                }
                        )
                );
            }
        });
    }

    /**
     * Publishes an online state locally without a server round trip, then refreshes the account
     * without recomputing that state.
     */
    public void cyvabexLoginSuccess() {

        // 模拟数据
        TeacherOnlineStateBean teacherOnlineStateBean = new TeacherOnlineStateBean();
        teacherOnlineStateBean.init(1, 0, "", false);

        mTeacherOnlineStateBean.setValue(teacherOnlineStateBean);

        onlyReloadAccountAndTeacherData();
    }

    /**
     * Publishes OFF_LINE with NONE and a fixed failure tip for the screen to show; no data is
     * reloaded.
     */
    public void cyvabexLoginFailed() {

        // 模拟数据
        TeacherOnlineStateBean teacherOnlineStateBean = new TeacherOnlineStateBean();
        teacherOnlineStateBean.init(0, 0, "", false);
        teacherOnlineStateBean.setOfflineTip("So sorry! The call login failed.\nPlease try again later.");

        mTeacherOnlineStateBean.setValue(teacherOnlineStateBean);

    }

    /**
     * Publishes OFF_LINE with NONE and an empty offline tip, unlike cyvabexLoginFailed.
     */
    public void teacherShowOffline() {
        // 模拟数据
        TeacherOnlineStateBean teacherOnlineStateBean = new TeacherOnlineStateBean();
        teacherOnlineStateBean.init(0, 0, "", false);
        teacherOnlineStateBean.setOfflineTip("");

        mTeacherOnlineStateBean.setValue(teacherOnlineStateBean);
    }

    /**
     * Publishes ON_LINE with NONE, with no reload.
     */
    public void teacherShowOnline() {
        // 模拟数据
        TeacherOnlineStateBean teacherOnlineStateBean = new TeacherOnlineStateBean();
        teacherOnlineStateBean.init(1, 0, "", false);

        mTeacherOnlineStateBean.setValue(teacherOnlineStateBean);
    }

    /**
     * ViewModelProvider scopes the instance to the fragment, so repeated calls with the same
     * fragment return the same object, and its LiveData survive configuration changes.
     */
    public static TeacherHomeFragmentViewModel getInstance(Fragment fragment) {

        return new ViewModelProvider(fragment).get(TeacherHomeFragmentViewModel.class);
    }
}
