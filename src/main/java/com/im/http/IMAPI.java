package com.im.http;

import cn.com.garlevel.common.http.BaseResultBean;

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

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 基础设施网络请求接口
 */
interface IMAPI {

    //获取用户类型
    @POST("/account/home/getTypeById")
    Observable<BaseResultBean<UserTypeResultBean>> getUserType(@Body UserTypeParamBean param);

    //通过用户Id获取用户详细信息
    @POST("/account/home/getUserById")
    Observable<BaseResultBean<UserByIdResultBean>> getUserById(@Body UserByIdParamBean param);

    //通过用户Id获取用户头像和名字
    @POST("/account/home/getAvatarOriById")
    Observable<BaseResultBean<AvatarNicknameResultBean>> getAvatarNickname(@Body AvatarNicknameParamBean param);

    //我的系统消息和未读数
    @POST("/message/unreaded")
    Observable<BaseResultBean<SystemMsgResultBean>> getSystemMsgUnreaded(@Body SystemMsgParamBean param);

    //将系统消息设置已读
    @POST("/message/messagereaded")
    Observable<BaseResultBean<Object>> setSystemMsgRead(@Body SystemMsgParamBean param);

    //搜索班级群
    @POST("/chatGroup/search")
    Observable<BaseResultBean<SearchGroupResultBean>> getSearchGroup(@Body SearchGroupParamBean param);

    //获取教师加入群的相关状态
    @POST("/chatGroup/applyGroupStatus")
    Observable<BaseResultBean<ApplyGroupStatusResultBean>> getApplyGroupStatus(@Body ApplyGroupStatusParamBean param);

    //申请加群
    @POST("/chatGroup/applyAddGroup")
    Observable<BaseResultBean<Object>> applyAddGroup(@Body ApplyAddGroupParamBean param);

    //通知消息列表
    @POST("/message/system/list")
    Observable<BaseResultBean<SystemMessageListResultBean>> getSysInfo(@Body SysInfoParamBean param);

    //用户从群组中删除
    @POST("/chatGroup/deleteFromChatGroup")
    Observable<BaseResultBean<Object>> deleteFromChatGroup(@Body DeleteFromChatGroupParamBean param);

    //群基础信息
    @POST("/chatGroup/getGroupBaseInfo")
    Observable<BaseResultBean<GroupBaseInfoResultBean>> getGroupBaseInfo(@Body GroupBaseInfoParamBean param);

    //获取成员基本信息
    @POST("/chatGroup/getMembersBaseInfo")
    Observable<BaseResultBean<MembersBaseInfoResultBean>> getMembersBaseInfo(@Body MembersBaseInfoParamBean param);

    //教师端
    //获取群详情
    @POST("/chatGroup/getGroupDetail")
    Observable<BaseResultBean<GroupDetailResultBean>> getGroupDetail(@Body GroupDetailParamBean param);

    //校验账号申请并进群
    @POST("/homework/teacher/intoGroup")
    Observable<BaseResultBean<HomeworkTeacherIntoGroupResultBean>> getHomeworkTeacherIntoGroup(@Body HomeworkTeacherIntoGroupParamBean param);

    //学生设置消息已被老师查看
    @POST("/homework/student/remindHasRead")
    Observable<BaseResultBean<Object>> setRemindHasRead(@Body HashMap<String, Object> params);

    //教师查询所有群信息
    @POST("/homework/teacher/homeworkGroupList")
    Observable<BaseResultBean<MyGroupResultBean>> getMyGroupList(@Body HashMap<String, Object> params);

    //查看是否有未读预约的消息
    @POST("/message/appointment/unread")
    Observable<BaseResultBean<AppointmentUnreadResultBean>> getAppointmentUnread(@Body HashMap<String, Object> params);

    //将预约消息都设置为已读
    @POST("/message/appointment/setRead")
    Observable<BaseResultBean<Object>> setAppointmentRead(@Body HashMap<String, Object> params);

    //预约系统消息列表
    @POST("/message/appointment/list")
    Observable<BaseResultBean<AppointmentListResultBean>> getAppointmentList(@Body HashMap<String, Object> params);

    //获取群Logo
    @POST("/chatGroup/getGroupLogo")
    Observable<BaseResultBean<JsonObject>> getGroupLogo(@Body HashMap<String, Object> params);

    //产生投诉
    @POST("/mst/complaint/submit")
    Observable<JsonObject> complaintSubmit(@Body HashMap<String, Object> params);

    // 环信消息备份后获取用户列表
    @POST("/account/imbackup/userList")
    Observable<JsonObject> backupUserList(@Body HashMap<String, Object> params);

    // 环信消息备份后获取消息列表
    @POST("/account/imbackup/msgList")
    Observable<JsonObject> backupMsgList(@Body HashMap<String, Object> params);

}
