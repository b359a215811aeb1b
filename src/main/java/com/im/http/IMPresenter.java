/*
 * Exposes the BaseResultBean endpoints of IMAPI as Observables of their payload type, through one
 * lazily created instance. Every method builds the same chain: get the Retrofit proxy from
 * APIManager, call the endpoint, turn any stream error into a value with onErrorReturn and an
 * HttpError, then unwrap the BaseResultBean with flatMap. Because the error handler comes before
 * flatMap, a network failure reaches subscribers only in whatever form the flatMap gives the value
 * that HttpError returns. getSysInfo is the one method that uses the FlatMap imported from the
 * common http package instead of NewFlatMap.
 */
package com.im.http;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.common.http.BaseResultBean;
import cn.com.garlevel.common.http.FlatMap;

import com.google.gson.JsonObject;
import com.im.http.param.ApplyAddGroupParamBean;
import com.im.http.param.ApplyGroupStatusParamBean;
import com.im.http.param.AvatarNicknameParamBean;
import com.im.http.param.DeleteFromChatGroupParamBean;
import com.im.http.param.GroupBaseInfoParamBean;
import com.im.http.param.GroupDetailParamBean;
import com.im.http.param.HomeworkTeacherIntoGroupParamBean;
import com.im.http.param.MembersBaseInfoParamBean;
import com.im.http.param.SearchGroupParamBean;
import com.im.http.param.SysInfoParamBean;
import com.im.http.param.SystemMsgParamBean;
import com.im.http.param.UserByIdParamBean;
import com.im.http.param.UserTypeParamBean;
import com.im.http.result.ApplyGroupStatusResultBean;
import com.im.http.result.AppointmentListResultBean;
import com.im.http.result.AppointmentUnreadResultBean;
import com.im.http.result.AvatarNicknameResultBean;
import com.im.http.result.GroupBaseInfoResultBean;
import com.im.http.result.GroupDetailResultBean;
import com.im.http.result.HomeworkTeacherIntoGroupResultBean;
import com.im.http.result.MembersBaseInfoResultBean;
import com.im.http.result.MyGroupResultBean;
import com.im.http.result.SearchGroupResultBean;
import com.im.http.result.SystemMessageListResultBean;
import com.im.http.result.SystemMsgResultBean;
import com.im.http.result.UserByIdResultBean;
import com.im.http.result.UserTypeResultBean;

import java.util.HashMap;

import rx.Observable;

/**
 * 基础设施业务处理接口
 */
public class IMPresenter extends BasePresenter {

    /**
     * Set by the first getInstance call and returned by every later one.
     */
    private static IMPresenter presenter;

    public static IMPresenter getInstance() {
        if (presenter == null) {
            presenter = new IMPresenter();
        }
        return presenter;
    }

    /**
     * 通过用户Id获取用户头像和名字
     */
    public Observable<AvatarNicknameResultBean> getAvatarNickname(AvatarNicknameParamBean param) {
        // The proxy is fetched from APIManager on each call, so this class holds no endpoint
        // object between calls.
        return APIManager.getAPI(IMAPI.class)
                .getAvatarNickname(param)
                .onErrorReturn(new HttpError<AvatarNicknameResultBean>())
                .flatMap(new NewFlatMap<AvatarNicknameResultBean>());
    }

    /**
     * 我的系统消息和未读数
     */
    public Observable<SystemMsgResultBean> getSystemMsgUnreaded(SystemMsgParamBean param) {
        // SystemMsgParamBean is shared with setSystemMsgRead, so a change to that bean affects
        // both the unread query and the mark-read request.
        return APIManager.getAPI(IMAPI.class)
                .getSystemMsgUnreaded(param)
                .onErrorReturn(new HttpError<SystemMsgResultBean>())
                .flatMap(new NewFlatMap<SystemMsgResultBean>());
    }

    /**
     * 将系统消息设置已读
     */
    public Observable<Object> setSystemMsgRead(SystemMsgParamBean param) {
        // Typed Object because this endpoint declares no payload bean, so the emitted item has no
        // declared shape.
        return APIManager.getAPI(IMAPI.class)
                .setSystemMsgRead(param)
                .onErrorReturn(new HttpError<Object>())
                .flatMap(new NewFlatMap<Object>());
    }

    /**
     * 获取用户类型
     */
    public Observable<UserTypeResultBean> getUserType(UserTypeParamBean param) {
        return APIManager.getAPI(IMAPI.class)
                .getUserType(param)
                .onErrorReturn(new HttpError<UserTypeResultBean>())
                .flatMap(new NewFlatMap<UserTypeResultBean>());
    }

    /**
     * 搜索班级群
     */
    public Observable<SearchGroupResultBean> getSearchGroup(SearchGroupParamBean param) {
        // The param bean is sent unchanged as the JSON body; nothing here validates it.
        return APIManager.getAPI(IMAPI.class)
                .getSearchGroup(param)
                .onErrorReturn(new HttpError<SearchGroupResultBean>())
                .flatMap(new NewFlatMap<SearchGroupResultBean>());
    }

    /**
     * 获取教师加入群的相关状态
     */
    public Observable<ApplyGroupStatusResultBean> getApplyGroupStatus(ApplyGroupStatusParamBean param) {
        return APIManager.getAPI(IMAPI.class)
                .getApplyGroupStatus(param)
                .onErrorReturn(new HttpError<ApplyGroupStatusResultBean>())
                .flatMap(new NewFlatMap<ApplyGroupStatusResultBean>());
    }

    /**
     * 申请加群
     */
    public Observable<Object> applyAddGroup(ApplyAddGroupParamBean param) {
        return APIManager.getAPI(IMAPI.class)
                .applyAddGroup(param)
                .onErrorReturn(new HttpError<Object>())
                .flatMap(new NewFlatMap<Object>());
    }

    /**
     * 用户从群组中删除
     */
    public Observable<Object> deleteFromChatGroup(DeleteFromChatGroupParamBean param) {
        // Only an HTTP request is made; no EMClient call follows, so the chat client's local group
        // data is not changed here.
        return APIManager.getAPI(IMAPI.class)
                .deleteFromChatGroup(param)
                .onErrorReturn(new HttpError<Object>())
                .flatMap(new NewFlatMap<Object>());
    }

    /**
     * 群基础信息
     */
    public Observable<GroupBaseInfoResultBean> getGroupBaseInfo(GroupBaseInfoParamBean param) {
        return APIManager.getAPI(IMAPI.class)
                .getGroupBaseInfo(param)
                .onErrorReturn(new HttpError<GroupBaseInfoResultBean>())
                .flatMap(new NewFlatMap<GroupBaseInfoResultBean>());
    }

    /**
     * 通知消息列表
     */
    public Observable<SystemMessageListResultBean> getSysInfo(SysInfoParamBean param) {
        return APIManager.getAPI(IMAPI.class)
                .getSysInfo(param)
                .onErrorReturn(new HttpError<SystemMessageListResultBean>())
                .flatMap(new FlatMap<SystemMessageListResultBean>());
    }

    /**
     * 获取成员基本信息
     */
    public Observable<MembersBaseInfoResultBean> getMembersBaseInfo(MembersBaseInfoParamBean param) {
        return APIManager.getAPI(IMAPI.class)
                .getMembersBaseInfo(param)
                .onErrorReturn(new HttpError<MembersBaseInfoResultBean>())
                .flatMap(new NewFlatMap<MembersBaseInfoResultBean>());
    }

    /**
     * 通过用户Id获取用户详细信息
     */
    public Observable<UserByIdResultBean> getUserById(UserByIdParamBean param) {
        return APIManager.getAPI(IMAPI.class)
                .getUserById(param)
                .onErrorReturn(new HttpError<UserByIdResultBean>())
                .flatMap(new NewFlatMap<UserByIdResultBean>());
    }

    /**
     * 获取群详情
     */
    public Observable<GroupDetailResultBean> getGroupDetail(GroupDetailParamBean param) {
        return APIManager.getAPI(IMAPI.class)
                .getGroupDetail(param)
                .onErrorReturn(new HttpError<GroupDetailResultBean>())
                .flatMap(new NewFlatMap<GroupDetailResultBean>());
    }

    /**
     * 校验账号申请并进群
     */
    public Observable<HomeworkTeacherIntoGroupResultBean> getHomeworkTeacherIntoGroup(HomeworkTeacherIntoGroupParamBean param) {
        return APIManager.getAPI(IMAPI.class)
                .getHomeworkTeacherIntoGroup(param)
                .onErrorReturn(new HttpError<HomeworkTeacherIntoGroupResultBean>())
                .flatMap(new NewFlatMap<HomeworkTeacherIntoGroupResultBean>());
    }

    /**
     * 学生设置消息已被老师查看
     */
    public Observable<Object> setRemindHasRead(HashMap<String, Object> params) {
        // From here the bodies are raw HashMaps, so key names and value types are set by each
        // caller and are not checked at compile time; the presenter adds no keys of its own.
        return APIManager.getAPI(IMAPI.class)
                .setRemindHasRead(params)
                .onErrorReturn(new HttpError<Object>())
                .flatMap(new NewFlatMap<Object>());
    }

    /**
     * 教师查询所有群信息
     */
    public Observable<MyGroupResultBean> getMyGroupList(HashMap<String, Object> params) {
        return APIManager.getAPI(IMAPI.class)
                .getMyGroupList(params)
                .onErrorReturn(new HttpError<MyGroupResultBean>())
                .flatMap(new NewFlatMap<MyGroupResultBean>());
    }

    /**
     * 查看是否有未读预约的消息
     */
    public Observable<AppointmentUnreadResultBean> getAppointmentUnread(HashMap<String, Object> params) {
        // The unread state arrives as AppointmentUnreadResultBean; a failed request still emits
        // through HttpError and NewFlatMap rather than as a direct error.
        return APIManager.getAPI(IMAPI.class)
                .getAppointmentUnread(params)
                .onErrorReturn(new HttpError<AppointmentUnreadResultBean>())
                .flatMap(new NewFlatMap<AppointmentUnreadResultBean>());
    }

    /**
     * 将预约消息都设置为已读
     */
    public Observable<Object> setAppointmentRead(HashMap<String, Object> params) {
        return APIManager.getAPI(IMAPI.class)
                .setAppointmentRead(params)
                .onErrorReturn(new HttpError<Object>())
                .flatMap(new NewFlatMap<Object>());
    }

    /**
     * 获取预约系统消息列表
     */
    public Observable<AppointmentListResultBean> getAppointmentList(HashMap<String, Object> params) {
        // Paging values, if any, travel in the params map, since nothing here adds or checks them.
        return APIManager.getAPI(IMAPI.class)
                .getAppointmentList(params)
                .onErrorReturn(new HttpError<AppointmentListResultBean>())
                .flatMap(new NewFlatMap<AppointmentListResultBean>());
    }

    /**
     * 获取群Logo
     */
    public Observable<JsonObject> getGroupLogo(HashMap<String, Object> params) {
        // The payload stays a raw JsonObject, so callers read the logo fields by name themselves.
        return APIManager.getAPI(IMAPI.class)
                .getGroupLogo(params)
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>());
    }
}
