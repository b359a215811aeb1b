/*
 * Wraps the homework endpoints of CommonAPI (teacher lists and details, student answers, marking,
 * comments and the homework library), one method per call, each returning an Observable. Methods
 * that take a param bean pass it through unchanged and chain only FlatMap, so a failed request
 * reaches the subscriber as an error. Methods that take plain values build a HashMap of request
 * fields when called. They then use onErrorReturn with HttpError, which turns a failure into an
 * emitted value, before NewFlatMap sees it. The class declares no fields, so its methods can be
 * called in any order.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.bean.HomeworkLibLevelBean;
import cn.com.garlevel.app.http.param.HomeworkStudentAnswerDetailParamBean;
import cn.com.garlevel.app.http.param.HomeworkStudentDetailParamBean;
import cn.com.garlevel.app.http.param.HomeworkStudentLisParamBean;
import cn.com.garlevel.app.http.param.HomeworkTeacherDeleteParamBean;
import cn.com.garlevel.app.http.param.HomeworkTeacherDetailParamBean;
import cn.com.garlevel.app.http.param.HomeworkTeacherLisParamBean;
import cn.com.garlevel.app.http.param.HomeworkTeacherRemindParamBean;
import cn.com.garlevel.app.http.result.CorrectHomeworkInfoResultBean;
import cn.com.garlevel.app.http.result.HomeworkStudentDetailResultBean;
import cn.com.garlevel.app.http.result.HomeworkStudentDetailV2ResultBean;
import cn.com.garlevel.app.http.result.HomeworkStudentListResultBean;
import cn.com.garlevel.app.http.result.HomeworkTeacherDetailResultBean;
import cn.com.garlevel.app.http.result.HomeworkTeacherListResultBean;
import cn.com.garlevel.app.http.result.TeacherGroupResultBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.common.http.FlatMap;
import cn.com.garlevel.user.UserManager;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class HomeworkPresenter extends BasePresenter {

    public Observable<HomeworkStudentListResultBean> getHomeworkStudentList(HomeworkStudentLisParamBean paramBean) {
        return APIManager.getAPI(CommonAPI.class).getHomeworkStudentList(paramBean).flatMap(new FlatMap<>());
    }

    /**
     * Unlike the student list, the teacher list comes back as a List of beans rather than one
     * wrapper bean.
     */
    public Observable<List<HomeworkTeacherListResultBean>> getHomeworkTeacherList(HomeworkTeacherLisParamBean paramBean) {
        return APIManager.getAPI(CommonAPI.class).getHomeworkTeacherList(paramBean).flatMap(new FlatMap<>());
    }

    public Observable<Object> deleteTeacherHomework(HomeworkTeacherDeleteParamBean paramBean) {
        return APIManager.getAPI(CommonAPI.class).deleteTeacherHomework(paramBean).flatMap(new FlatMap<>());
    }

    /**
     * The request goes to getHomeworkTeacherDetailV237, not to a same-named endpoint, so
     * HomeworkTeacherDetailResultBean has to match what that endpoint yields after FlatMap.
     */
    public Observable<HomeworkTeacherDetailResultBean> getHomeworkTeacherDetail(HomeworkTeacherDetailParamBean paramBean) {
        return APIManager.getAPI(CommonAPI.class).getHomeworkTeacherDetailV237(paramBean).flatMap(new FlatMap<>());
    }


    public Observable<Object> setHomeworkTeacherRemind(HomeworkTeacherRemindParamBean paramBean) {
        return APIManager.getAPI(CommonAPI.class).setHomeworkTeacherRemind(paramBean).flatMap(new FlatMap<>());
    }

    /**
     * Three student-detail variants share HomeworkStudentDetailParamBean. This one and _V2 differ
     * only in endpoint and result bean, and both let errors through as onError.
     */
    public Observable<HomeworkStudentDetailResultBean> getHomeworkStudentDetail(HomeworkStudentDetailParamBean paramBean) {
        return APIManager.getAPI(CommonAPI.class).getHomeworkStudentDetail(paramBean).flatMap(new FlatMap<>());
    }

    public Observable<HomeworkStudentDetailV2ResultBean> getHomeworkStudentDetail_V2(HomeworkStudentDetailParamBean paramBean) {
        return APIManager.getAPI(CommonAPI.class).getHomeworkStudentDetail_V2(paramBean).flatMap(new FlatMap<>());
    }

    /**
     * The V237 variant returns the raw JsonObject and converts failures with HttpError. Callers
     * therefore get errors through NewFlatMap's handling rather than directly as onError.
     */
    public Observable<JsonObject> getHomeworkStudentDetail_V237(HomeworkStudentDetailParamBean paramBean) {
        return APIManager.getAPI(CommonAPI.class).getHomeworkStudentDetail_V237(paramBean)
                .onErrorReturn(new HttpError<JsonObject>()).flatMap(new NewFlatMap<>());
    }

    public Observable<Object> getHomeworkStudentAnswerDetail(HomeworkStudentAnswerDetailParamBean paramBean) {
        return APIManager.getAPI(CommonAPI.class).getHomeworkStudentAnswerDetail(paramBean).flatMap(new FlatMap<>());
    }

    /**
     * The caller's map is handed to the API as the same reference, so its keys and values are the
     * request; nothing is added or checked here.
     */
    public Observable<TeacherGroupResultBean> getTeacherGroupList(HashMap<String, Object> params) {
        return APIManager.getAPI(CommonAPI.class).getTeacherGroupList(params).flatMap(new FlatMap<TeacherGroupResultBean>());
    }

    /**
     * pubSource and pubTime are sent exactly as given, pubTime as a string. Unlike
     * teacherUpdateHomework, no teacher id is added.
     */
    public Observable<JsonObject> teacherSaveHomework(String homework, int pubSource, String pubTime) {
        // The map is filled when this method is called, not when the Observable is subscribed, so
        // later changes to the arguments' sources do not reach the request.
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("homework", homework);
        params.put("pubSource", pubSource);
        params.put("pubTime", pubTime);
        return APIManager.getAPI(CommonAPI.class).teacherSaveHomework(params)
                .onErrorReturn(new HttpError<JsonObject>()).flatMap(new NewFlatMap<JsonObject>());
    }

    public Observable<JsonObject> getHomeworkByHomeworkId(int homeworkId) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("homeworkId", homeworkId);
        return APIManager.getAPI(CommonAPI.class).getHomeworkByHomeworkId(params)
                .onErrorReturn(new HttpError<JsonObject>()).flatMap(new NewFlatMap<JsonObject>());
    }

    /**
     * teacherId is read from UserManager at call time. If the signed-in user changes before
     * subscription, the earlier id is still sent.
     */
    public Observable<Object> teacherUpdateHomework(String homework, int homeworkId) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("homeworkId", homeworkId);
        params.put("homework", homework);
        params.put("teacherId", UserManager.getUserId());
        return APIManager.getAPI(CommonAPI.class).teacherUpdateHomework(params)
                .onErrorReturn(new HttpError<Object>()).flatMap(new NewFlatMap<Object>());
    }

    /**
     * Save and update both hit studentSaveOrUpdateHomework. A save sends no homeworkAnswerId,
     * which is what separates it from studentUpdateHomework.
     */
    public Observable<Object> studentSaveHomework(int homeworkId, String content) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("uid", UserManager.getUserId());
        params.put("homeworkId", homeworkId);
        params.put("content", content);
        return APIManager.getAPI(CommonAPI.class).studentSaveOrUpdateHomework(params)
                .onErrorReturn(new HttpError<Object>()).flatMap(new NewFlatMap<Object>());
    }

    /**
     * Same fields as studentSaveHomework plus homeworkAnswerId, so four entries fill the map.
     */
    public Observable<Object> studentUpdateHomework(int homeworkId, int homeworkAnswerId, String content) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("uid", UserManager.getUserId());
        params.put("homeworkId", homeworkId);
        params.put("homeworkAnswerId", homeworkAnswerId);
        params.put("content", content);
        return APIManager.getAPI(CommonAPI.class).studentSaveOrUpdateHomework(params)
                .onErrorReturn(new HttpError<Object>()).flatMap(new NewFlatMap<Object>());
    }

    /**
     * Only this marking-info variant adds the current user as teacherId. _V2 and _V237 send just
     * homeworkId and studentId.
     */
    public Observable<JsonObject> getCorrectHomeworkInfo(int homeworkId, int studentId) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("homeworkId", homeworkId);
        params.put("studentId", studentId);
        params.put("teacherId", UserManager.getUserId());
        return APIManager.getAPI(CommonAPI.class).getCorrectHomeworkInfo(params)
                .onErrorReturn(new HttpError<JsonObject>()).flatMap(new NewFlatMap<JsonObject>());
    }

    /**
     * Same two fields as _V237, but NewFlatMap is typed to CorrectHomeworkInfoResultBean instead
     * of returning the raw JsonObject.
     */
    public Observable<CorrectHomeworkInfoResultBean> getCorrectHomeworkInfo_V2(int homeworkId, int studentId) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("homeworkId", homeworkId);
        params.put("studentId", studentId);
        return APIManager.getAPI(CommonAPI.class).getCorrectHomeworkInfo_V2(params)
                .onErrorReturn(new HttpError<CorrectHomeworkInfoResultBean>()).flatMap(new NewFlatMap<CorrectHomeworkInfoResultBean>());
    }

    public Observable<JsonObject> getCorrectHomeworkInfo_V237(int homeworkId, int studentId) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("homeworkId", homeworkId);
        params.put("studentId", studentId);
        return APIManager.getAPI(CommonAPI.class).getCorrectHomeworkInfo_V237(params)
                .onErrorReturn(new HttpError<JsonObject>()).flatMap(new NewFlatMap<JsonObject>());
    }

    /**
     * Four fields are sent: the answer and student ids from the caller, the current user as
     * teacherId, and the comment text.
     */
    public Observable<Object> teacherAddComment2Student(int homeworkAnswerId, int studentId, String content) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("homeworkAnswerId", homeworkAnswerId);
        params.put("studentId", studentId);
        params.put("teacherId", UserManager.getUserId());
        params.put("content", content);
        return APIManager.getAPI(CommonAPI.class).teacherAddComment2Student(params)
                .onErrorReturn(new HttpError<Object>()).flatMap(new NewFlatMap<Object>());
    }

    /**
     * The current user id goes under the key studentId, not uid as in the other student calls.
     */
    public Observable<Object> studentCancelEdit(int homeworkAnswerId) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("homeworkAnswerId", homeworkAnswerId);
        params.put("studentId", UserManager.getUserId());
        return APIManager.getAPI(CommonAPI.class).studentCancelEdit(params)
                .onErrorReturn(new HttpError<Object>()).flatMap(new NewFlatMap<Object>());
    }

    /**
     * level is always sent, while courseType and parentId use Integer.MIN_VALUE to mean unset. For
     * example, courseType MIN_VALUE and parentId 5 yield {level, parentId=5}. A null bean throws
     * NullPointerException here, before any Observable exists.
     */
    public Observable<JsonObject> getHomeworkLibLevel(HomeworkLibLevelBean bean) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("level", bean.level);
        if (Integer.MIN_VALUE != bean.courseType) {
            params.put("courseType", bean.courseType);
        }
        if (Integer.MIN_VALUE != bean.parentId) {
            params.put("parentId", bean.parentId);
        }
        return APIManager.getAPI(CommonAPI.class).getHomeworkLibLevel(params)
                .onErrorReturn(new HttpError<JsonObject>()).flatMap(new NewFlatMap<JsonObject>());
    }

    /**
     * courseType and courseId come from the caller unchecked; uid is the current user at call
     * time.
     */
    public Observable<Object> homeworkAdd2Lib(String content, int courseType, int courseId) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("uid", UserManager.getUserId());
        params.put("content", content);
        params.put("courseId", courseId);
        params.put("courseType", courseType);
        return APIManager.getAPI(CommonAPI.class).homeworkAdd2Lib(params)
                .onErrorReturn(new HttpError<Object>()).flatMap(new NewFlatMap<Object>());
    }

    /**
     * A single-key lookup by homeworkBankId; the same id is what homeworkLibUpdate expects.
     */
    public Observable<JsonObject> getHomeworkFromLibById(int homeworkBankId) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("homeworkBankId", homeworkBankId);
        return APIManager.getAPI(CommonAPI.class).getHomeworkFromLibById(params)
                .onErrorReturn(new HttpError<JsonObject>()).flatMap(new NewFlatMap<JsonObject>());
    }

    /**
     * The library entry is named by homeworkBankId here, while homeworkLibDelete sends
     * homeworkQuestionBankId.
     */
    public Observable<Object> homeworkLibUpdate(int homeworkBankId, String content) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("uid", UserManager.getUserId());
        params.put("homeworkBankId", homeworkBankId);
        params.put("content", content);
        return APIManager.getAPI(CommonAPI.class).homeworkLibUpdate(params)
                .onErrorReturn(new HttpError<Object>()).flatMap(new NewFlatMap<Object>());
    }

    /**
     * The id goes under the key homeworkQuestionBankId alongside the current user's uid.
     */
    public Observable<Object> homeworkLibDelete(int homeworkQuestionBankId) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("uid", UserManager.getUserId());
        params.put("homeworkQuestionBankId", homeworkQuestionBankId);
        return APIManager.getAPI(CommonAPI.class).homeworkLibDelete(params)
                .onErrorReturn(new HttpError<Object>()).flatMap(new NewFlatMap<Object>());
    }

}
