/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps one server path to a
 * call whose response arrives through an RxJava 1 Observable. Retrofit's RxJava adapter sends the
 * request only when the Observable is subscribed, so building a call alone contacts nothing. Most
 * methods expect the server's common envelope, BaseResultBean, with the payload type as its
 * parameter. Some return a bare JsonObject instead, and callers must read status fields from the
 * raw JSON themselves. Bodies come either from dedicated param beans or from a free-form HashMap
 * whose keys must match what each endpoint expects. Every path starts with a slash, so Retrofit
 * resolves it against the host of the base URL and drops any path segment that base URL carries.
 */
package cn.com.garlevel.app.http;

import cn.com.garlevel.app.http.param.BillListParamBean;
import cn.com.garlevel.app.http.param.CallCommentParamBean;
import cn.com.garlevel.app.http.param.CodeParamBean;
import cn.com.garlevel.app.http.param.GoodAtParamBean;
import cn.com.garlevel.app.http.param.HomeworkStudentAnswerDetailParamBean;
import cn.com.garlevel.app.http.param.HomeworkStudentDetailParamBean;
import cn.com.garlevel.app.http.param.HomeworkStudentLisParamBean;
import cn.com.garlevel.app.http.param.HomeworkTeacherDeleteParamBean;
import cn.com.garlevel.app.http.param.HomeworkTeacherDetailParamBean;
import cn.com.garlevel.app.http.param.HomeworkTeacherLisParamBean;
import cn.com.garlevel.app.http.param.HomeworkTeacherRemindParamBean;
import cn.com.garlevel.app.http.param.InfoModifyParamBean;
import cn.com.garlevel.app.http.param.MyEvaluationParamBean;
import cn.com.garlevel.app.http.param.NationParamBean;
import cn.com.garlevel.app.http.param.NationalityParamBean;
import cn.com.garlevel.app.http.param.PasswordParamBean;
import cn.com.garlevel.app.http.param.PersonalInfoParamBean;
import cn.com.garlevel.app.http.param.RankListParamBean;
import cn.com.garlevel.app.http.param.RecordParamBean;
import cn.com.garlevel.app.http.param.TeacherWorkParamBean;
import cn.com.garlevel.app.http.param.WithdrawCashApplyParamBean;
import cn.com.garlevel.app.http.param.WordCollectionParamBean;
import cn.com.garlevel.app.http.result.BillListResultBean;
import cn.com.garlevel.app.http.result.CommentDetailResultBean;
import cn.com.garlevel.app.http.result.CorrectHomeworkInfoResultBean;
import cn.com.garlevel.app.http.result.HomeworkStudentDetailResultBean;
import cn.com.garlevel.app.http.result.HomeworkStudentDetailV2ResultBean;
import cn.com.garlevel.app.http.result.HomeworkStudentListResultBean;
import cn.com.garlevel.app.http.result.HomeworkTeacherDetailResultBean;
import cn.com.garlevel.app.http.result.HomeworkTeacherListResultBean;
import cn.com.garlevel.app.http.result.MyEvaluationResultBean;
import cn.com.garlevel.app.http.result.NationalityResultBean;
import cn.com.garlevel.app.http.result.PersonalInfoResultBean;
import cn.com.garlevel.app.http.result.RankListResultBean;
import cn.com.garlevel.app.http.result.RecordResultBean;
import cn.com.garlevel.app.http.result.SAppointmentResultBean;
import cn.com.garlevel.app.http.result.TAppointmentResultBean;
import cn.com.garlevel.app.http.result.TeacherGroupResultBean;
import cn.com.garlevel.app.http.result.TeacherModifyResultBean;
import cn.com.garlevel.app.http.result.WordCollectionResultBean;
import cn.com.garlevel.common.http.BaseResultBean;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * 接口，返回data接口都考虑jsonobject（当数据不是数组时）
 */
public interface CommonAPI {

    //获取七牛token
    @GET("/account/home/genQiniuToken")
    Observable<BaseResultBean<JsonObject>> getQiniuToken();

    //设置密码
    @POST("/account/setting/modifyPassword")
    Observable<BaseResultBean<Object>> setPassword(@Body PasswordParamBean paramBean);

    //==================通用接口=============start==============================

    //查询单词收藏数量
    @POST("/word/findWordCountByAccountId")
    Observable<BaseResultBean<List<WordCollectionResultBean>>> getCollectionCount(@Body WordCollectionParamBean paramBean);

    //获取老师修改信息
    @POST("/microCourse/getTeacherModify")
    Observable<BaseResultBean<TeacherModifyResultBean>> getTeacherModify(@Body InfoModifyParamBean paramBean);

    //设置擅长
    @POST("/account/setting/setGoodat")
    Observable<BaseResultBean<Object>> setGoodat(@Body GoodAtParamBean paramBean);

    /**
     * Looks up the system's list of nations. The payload is a JSON array, so it is typed as a List
     * rather than the JsonObject the header note prescribes for non-array data. An empty array
     * yields an empty list, which callers should be ready to show as an empty picker.
     */
    @POST("/microCourse/findSystemNation")
    Observable<BaseResultBean<List<NationalityResultBean>>> findSystemNation(@Body NationalityParamBean paramBean);

    /**
     * Saves the chosen nation to the account. The payload is declared as Object, so callers should
     * judge success from the envelope and not expect a typed result. A later findSystemNation call
     * is the usual source of valid values for the NationParamBean.
     */
    @POST("/account/setting/setNation")
    Observable<BaseResultBean<Object>> setNation(@Body NationParamBean paramBean);

    /**
     * Submits a cash withdrawal request described by WithdrawCashApplyParamBean. Only the envelope
     * is meaningful here, since the data is untyped. Resubscribing to the returned Observable
     * sends the request again, so retry operators should not be applied to it carelessly.
     */
    @POST("/withdraw/cashApply")
    Observable<BaseResultBean<Object>> setWithdrawCashApply(@Body WithdrawCashApplyParamBean paramBean);

    /**
     * Redeems a code through the charge service. Unlike its neighbours, it returns the whole
     * response as a raw JsonObject with no BaseResultBean wrapper. The caller must find the status
     * and message fields in that object by name, and envelope-based helpers cannot be reused for
     * it.
     */
    @POST("/charge/code/exchange")
    Observable<JsonObject> setCode(@Body CodeParamBean paramBean);

    //账户详情/account/home/billList
    @POST("/account/home/billList")
    Observable<BaseResultBean<BillListResultBean>> getBillList(@Body BillListParamBean paramBean);

    /**
     * Fetches the student ranking from the duration path, wrapped in RankListResultBean. Paging or
     * period filters, if any, travel in RankListParamBean, so changing the ranking view means
     * changing that bean rather than this path.
     */
    @POST("/rank/student/duration")
    Observable<BaseResultBean<RankListResultBean>> getStudentRankList(@Body RankListParamBean paramBean);

    //检查版本更新
    @POST("/account/appUpdate/checkVersion")
    Observable<BaseResultBean<JsonObject>> checkVersion(@Body HashMap<String, Object> paramBean);


    //获取系统通知

    @POST("/about/getSystemInforms")
    Observable<BaseResultBean<JsonObject>> getSystemInforms(@Body HashMap<String, Object> paramBean);


    //==================通用接口=============end==============================

    //==================老师=============start==============================


    //老师忙碌切换
    @POST("/teacher/workStart")
    Observable<BaseResultBean<Object>> setTeacherWorkStart(@Body TeacherWorkParamBean paramBean);

    //老师忙碌切换
    @POST("/teacher/workEnd")
    Observable<BaseResultBean<Object>> setTeacherWorkEnd(@Body TeacherWorkParamBean paramBean);

    //我的学生作业
    @POST("/homework/teacher/homeworkList")
    Observable<BaseResultBean<List<HomeworkTeacherListResultBean>>> getHomeworkTeacherList(@Body HomeworkTeacherLisParamBean paramBean);

    //学生作业列表/homework/student/list
    @POST("/homework/student/list")
    Observable<BaseResultBean<HomeworkStudentListResultBean>> getHomeworkStudentList(@Body HomeworkStudentLisParamBean paramBean);

    //老师查询作业详情
    @POST("/homework/teacher/homeworkDetail/v237")
    Observable<BaseResultBean<HomeworkTeacherDetailResultBean>> getHomeworkTeacherDetailV237(@Body HomeworkTeacherDetailParamBean paramBean);

    //催一催
    @POST("/homework/teacher/remind")
    Observable<BaseResultBean<Object>> setHomeworkTeacherRemind(@Body HomeworkTeacherRemindParamBean paramBean);

    //删除一个发给一个或多个作业
    @POST("/homework/teacher/deleteHomework")
    Observable<BaseResultBean<Object>> deleteTeacherHomework(@Body HomeworkTeacherDeleteParamBean paramBean);

    //查看批改作业信息
    @POST("/homework/teacher/viewAnswerDetail")
    Observable<BaseResultBean<JsonObject>> getCorrectHomeworkInfo(@Body HashMap<String, Object> paramBean);

    //查看批改作业信息v2
    @POST("/homework/teacher/viewAnswerDetail/v2")
    Observable<BaseResultBean<CorrectHomeworkInfoResultBean>> getCorrectHomeworkInfo_V2(@Body HashMap<String, Object> paramBean);

    //查看批改作业信息v237
    @POST("/homework/teacher/viewAnswerDetail/v237")
    Observable<BaseResultBean<JsonObject>> getCorrectHomeworkInfo_V237(@Body HashMap<String, Object> paramBean);

    /**
     * Loads the teacher home page data as an untyped JsonObject. Each screen that calls it reads
     * the fields it needs by key, so a field rename on the server fails at runtime rather than at
     * compile time.
     */
    @POST("/home/teacherIndex")
    Observable<BaseResultBean<JsonObject>> getTeacherIndex(@Body HashMap<String, Object> paramBean);

    //老师设置可预约时间
    @POST("/appointment/teacher/set")
    Observable<BaseResultBean<JsonObject>> setTeacherAppointmentTime(@Body HashMap<String, Object> paramBean);

    //获取可预约时间
    @POST("/appointment/findTeacherTime")
    Observable<BaseResultBean<JsonObject>> findTeacherAppointmentTime(@Body HashMap<String, Object> paramBean);

    //老师预约课程列表
    @POST("/appointment/teacher/teacherAppointmentList/v238")
    Observable<BaseResultBean<TAppointmentResultBean>> getTAppointmentList(@Body HashMap<String, Object> paramBean);

    //班级列表/homework/teacher/homeworkGroupList
    @POST("/homework/teacher/homeworkGroupList")
    Observable<BaseResultBean<TeacherGroupResultBean>> getTeacherGroupList(@Body HashMap<String, Object> paramBean);

    //变更时区/appointment/teacherChangerTimezone
    @POST("/appointment/teacherChangerTimezone")
    Observable<BaseResultBean<JsonObject>> teacherChangerTimezone(@Body HashMap<String, Object> paramBean);

    //获取老师的预约设置时间列表/appointment/teacher/list
    @POST("/appointment/teacher/list")
    Observable<BaseResultBean<JsonArray>> getTeacherSetAppointmentList(@Body HashMap<String, Object> paramBean);

    //查询老师作业详情/homework/teacher/findHomework
    @POST("/homework/teacher/findHomework")
    Observable<BaseResultBean<JsonObject>> getHomeworkByHomeworkId(@Body HashMap<String, Object> paramBean);

    //老师提交作业/homework/teacher/saveHomework
    @POST("/homework/teacher/saveHomework")
    Observable<BaseResultBean<JsonObject>> teacherSaveHomework(@Body HashMap<String, Object> paramBean);

    //老师修改作业/homework/teacher/updateHomework
    @POST("/homework/teacher/updateHomework")
    Observable<BaseResultBean<Object>> teacherUpdateHomework(@Body HashMap<String, Object> paramBean);

    //老师作业库，根据作业id查询/homework/bank/detail
    @POST("/homework/bank/detail")
    Observable<BaseResultBean<JsonObject>> getHomeworkFromLibById(@Body HashMap<String, Object> paramBean);

    //保存作业到库/homework/bank/add
    @POST("/homework/bank/add")
    Observable<BaseResultBean<Object>> homeworkAdd2Lib(@Body HashMap<String, Object> paramBean);

    //修改作业库作业/homework/bank/update
    @POST("/homework/bank/update")
    Observable<BaseResultBean<Object>> homeworkLibUpdate(@Body HashMap<String, Object> paramBean);

    //删除库作业/homework/bank/delete
    @POST("/homework/bank/delete")
    Observable<BaseResultBean<Object>> homeworkLibDelete(@Body HashMap<String, Object> paramBean);

    //查询作业库各类型初始等级信息/homework/syncbank/findCourseByParentId
    @POST("/homework/syncbank/findCourseByParentId")
    Observable<BaseResultBean<JsonObject>> getHomeworkLibLevel(@Body HashMap<String, Object> paramBean);

    //老师强制下班/teacher/forceOffline
    @POST("/teacher/forceOffline")
    Observable<BaseResultBean<JsonObject>> teacherForceOffline(@Body HashMap<String, Object> paramBean);
    //==================老师=============end==============================

    //==================学生=============start==============================

    //学生作业列表detail v2
    @POST("/homework/student/detail/v2")
    Observable<BaseResultBean<HomeworkStudentDetailV2ResultBean>> getHomeworkStudentDetail_V2(@Body HomeworkStudentDetailParamBean paramBean);

    //学生作业列表detail v237
    @POST("/homework/student/detail_v237")
    Observable<BaseResultBean<JsonObject>> getHomeworkStudentDetail_V237(@Body HomeworkStudentDetailParamBean paramBean);

    /**
     * Older student homework detail endpoint, typed as HomeworkStudentDetailResultBean. The v2 and
     * v237 variants above take the same param bean but hit different paths and return differently
     * shaped data. The result type here must stay paired with this exact path, or Gson will parse
     * the response into the wrong shape.
     */
    @POST("/homework/student/detail")
    Observable<BaseResultBean<HomeworkStudentDetailResultBean>> getHomeworkStudentDetail(@Body HomeworkStudentDetailParamBean paramBean);

    //保存或提交作业
    @POST("/homework/student/saveOrUpdate")
    Observable<BaseResultBean<Object>> studentSaveOrUpdateHomework(@Body HashMap<String, Object> paramBean);

    //返回修改作业
    @POST("/homework/student/cancelEdit")
    Observable<BaseResultBean<Object>> studentCancelEdit(@Body HashMap<String, Object> paramBean);

    /**
     * Student cancellation call whose payload is a JsonElement. That type accepts an object, an
     * array or a primitive, so parsing does not fail when the server varies the shape of data.
     * Callers must check which kind they received before reading it.
     */
    @POST("/student/cancel")
    Observable<BaseResultBean<JsonElement>> studentCancel(@Body HashMap<String, Object> paramBean);

    //验证连连密码
    @POST("/student/verificationPassword")
    Observable<BaseResultBean<JsonElement>> studentVerificationPassword(@Body HashMap<String, Object> paramBean);

    //学生预约老师/appointment/studentOrderTeacher
    @POST("/appointment/studentOrderTeacher")
    Observable<BaseResultBean<JsonObject>> studentOrderTeacher(@Body HashMap<String, Object> paramBean);

    //取消预约/appointment/{s_t}/cancelOrder
    @POST("/appointment/{s_t}/cancelOrder")
    Observable<BaseResultBean<Object>> studentOrTeacherCancelAppointment(@Body HashMap<String, Object> paramBean, @Path("s_t")String url);

    //学生预约课程列表/appointment/student/list/v238
    @POST("/appointment/student/list/v238")
    Observable<BaseResultBean<SAppointmentResultBean>> getSAppointmentList(@Body HashMap<String, Object> paramBean);

    //==================学生=============end==============================

    //==================通用=============start==============================

    //提交评价
    @POST("/work/comment/v20")
    Observable<BaseResultBean<Object>> setComment(@Body CallCommentParamBean paramBean);

    //老师评论学生/homework/teacher/addComment
    @POST("/homework/teacher/addComment")
    Observable<BaseResultBean<Object>> teacherAddComment2Student(@Body HashMap<String, Object> paramBean);

    /**
     * Gets the count of unread comments as a JsonObject. The caller extracts the number by key,
     * and it should treat a missing key as zero or absent rather than assume the field is always
     * present.
     */
    @POST("/work/comment/unreadCount/v20")
    Observable<BaseResultBean<JsonObject>> getCommentUnreadCount(@Body HashMap<String, Object> paramBean);

    /**
     * Comment detail at version v20, mapped onto the typed CommentDetailResultBean. Its sibling at
     * v243 returns raw JSON. Switching a screen between the two versions means switching parsing
     * code as well, not only the method name.
     */
    @POST("/work/comment/detail/v20")
    Observable<BaseResultBean<CommentDetailResultBean>> getCommentDetail(@Body HashMap<String, Object> paramBean);

    /**
     * Comment detail at version v243, kept as a raw JsonObject. The newer response shape is read
     * by key in the calling code instead of through a bean.
     */
    @POST("/work/comment/detail/v243")
    Observable<BaseResultBean<JsonObject>> getCommentDetailV243(@Body HashMap<String, Object> paramBean);

    //提交评论
    @POST("/work/comment/v243")
    Observable<BaseResultBean<JsonObject>> setWorkCommentV243(@Body HashMap<String, Object> paramBean);

    //学生获取咨询列表/work/evaluate
    @POST("/work/evaluate")
    Observable<BaseResultBean<JsonObject>> workQuestion(@Body HashMap<String, Object> paramBean);


    //查询个人中心信息
    @POST("/account/home/profile")
    Observable<BaseResultBean<PersonalInfoResultBean>> getPersonalInfo(@Body PersonalInfoParamBean paramBean);

    /**
     * Student view of an answered homework. The data is declared as Object, so whatever structure
     * the server sends arrives untyped and must be inspected before use.
     */
    @POST("/homework/student/viewAnswerDetail")
    Observable<BaseResultBean<Object>> getHomeworkStudentAnswerDetail(@Body HomeworkStudentAnswerDetailParamBean paramBean);

    //查询评论信息/work/list
    @POST("/work/list")
    Observable<BaseResultBean<RecordResultBean>> getRecordList(@Body RecordParamBean paramBean);

    /**
     * The path segment "findDetials" must match the server exactly as written. The result is
     * mapped to MyEvaluationResultBean, and the request is built from MyEvaluationParamBean.
     */
    @POST("/work/findDetials")
    Observable<BaseResultBean<MyEvaluationResultBean>> getFindDetials(@Body MyEvaluationParamBean paramBean);

    /**
     * Saves account settings chosen by the user. Like setCode, it returns the full response as a
     * bare JsonObject with no envelope, so success must be read from that object by the caller.
     */
    @POST("/account/setting/set")
    Observable<JsonObject> setChooseInfo(@Body HashMap<String, Object> paramBean);

    /**
     * Confirms the student's evaluation. Unlike finishedEvaluation just below, this one is wrapped
     * in BaseResultBean, so the two calls need different response handling even though they sit on
     * the same settings path prefix.
     */
    @POST("/account/setting/confirmEvaluation")
    Observable<BaseResultBean<JsonObject>> studentConfirmEvaluation(@Body HashMap<String, Object> paramBean);

    /**
     * Marks the evaluation as finished. The response comes back as a raw JsonObject rather than an
     * envelope, so the caller inspects the fields directly.
     */
    @POST("/account/setting/finishedEvaluation")
    Observable<JsonObject> finishedEvaluation(@Body HashMap<String, Object> paramBean);

    /**
     * Fetches price configuration from the server as a raw JsonObject with no envelope. The
     * HashMap body lets callers send whatever keys this endpoint expects, and an empty map still
     * produces a valid request body.
     */
    @POST("/api/config/price")
    Observable<JsonObject> getServerConfig(@Body HashMap<String, Object> paramBean);

    //添加收藏单词
    @POST("/word/add")
    Observable<BaseResultBean<Object>> addWord(@Body HashMap<String, Object> paramBean);
}
