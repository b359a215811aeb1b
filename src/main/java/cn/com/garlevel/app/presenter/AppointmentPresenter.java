/*
 * Wraps appointment requests: the teacher and student lists, reading and setting a teacher's open
 * times, a student booking, and a cancel. The two list calls and cancel use FlatMap without
 * onErrorReturn, so their errors reach the subscriber as onError. The other calls route errors
 * through HttpError and NewFlatMap as items.
 */
package cn.com.garlevel.app.presenter;

import android.text.TextUtils;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.result.SAppointmentResultBean;
import cn.com.garlevel.app.http.result.TAppointmentResultBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.common.http.FlatMap;
import cn.com.garlevel.user.UserManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

import rx.Observable;

public class AppointmentPresenter extends BasePresenter {
    public Observable<TAppointmentResultBean> getTAppointmentList(HashMap<String, Object> paramMap) {
        return APIManager.getAPI(CommonAPI.class)
                .getTAppointmentList(paramMap)
                .flatMap(new FlatMap<TAppointmentResultBean>());
    }

    public Observable<SAppointmentResultBean> getSAppointmentList(HashMap<String, Object> paramMap) {
        return APIManager.getAPI(CommonAPI.class)
                .getSAppointmentList(paramMap)
                .flatMap(new FlatMap<SAppointmentResultBean>());
    }

    /**
     * teacherId comes from the logged-in user. findTeacherAppointmentTime below instead takes it
     * as an argument, so it can query a teacher other than the current user.
     */
    public Observable<JsonArray> getTeacherSetAppointmentList() {
        HashMap<String, Object> paramMap = new HashMap<>(1);
        paramMap.put("teacherId", UserManager.getUserId());
        return APIManager.getAPI(CommonAPI.class)
                .getTeacherSetAppointmentList(paramMap)
                .onErrorReturn(new HttpError<JsonArray>())
                .flatMap(new NewFlatMap<JsonArray>())
                ;
    }
    /**
     * appointmentStr is passed through unchanged as appointmentIds, so the caller must build it in
     * the form the API expects.
     */
    public Observable<JsonObject> setTeacherAppointmentTime(String date,String appointmentStr) {
        HashMap<String, Object> paramMap = new HashMap<>(3);
        paramMap.put("teacherId", UserManager.getUserId());
        paramMap.put("date", date);
        paramMap.put("appointmentIds", appointmentStr);
        return APIManager.getAPI(CommonAPI.class)
                .setTeacherAppointmentTime(paramMap)
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>())
                ;
    }

    public Observable<JsonObject> findTeacherAppointmentTime(String date,int teacherId) {
        HashMap<String, Object> paramMap = new HashMap<>(2);
        paramMap.put("teacherId", teacherId);
        paramMap.put("date", date);
        return APIManager.getAPI(CommonAPI.class)
                .findTeacherAppointmentTime(paramMap)
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>())
                ;
    }

    /**
     * 学生预约老师的某个时间段
     */
    public Observable<JsonObject> studentOrderTeacher(int teacherId, String date, String time, String courseId) {

        // Builds a one-entry JSON array by concatenation, inserting date and time verbatim. Date D
        // and time T give [{"date":"D","time":[{"min":"T"}]}], so each call books one slot.
        String dateJsonString = "[{\"date\":\"" + date + "\",\"time\":[{\"min\":\"" + time + "\"}]}]";

        HashMap<String, Object> paramMap = new HashMap<>(3);
        paramMap.put("studentId", UserManager.getUserId());
        paramMap.put("teacherId", teacherId);
        // courseId is optional: null or empty leaves it out. Otherwise it must be a decimal
        // integer, because Integer.parseInt throws NumberFormatException here, synchronously,
        // before any Observable is returned.
        if (!TextUtils.isEmpty(courseId)) {
            paramMap.put("courseId", Integer.parseInt(courseId));
        }
        paramMap.put("dateJson", dateJsonString);

        return APIManager.getAPI(CommonAPI.class)
                .studentOrderTeacher(paramMap)
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>())
                ;
    }

    /**
     * The id list travels as a separate argument beside the map, and the reply is typed only as
     * Object.
     */
    public Observable<Object> studentOrTeacherCancelAppointment(HashMap<String, Object> paramMap, String appointmentIdsList) {
        return APIManager.getAPI(CommonAPI.class)
                .studentOrTeacherCancelAppointment(paramMap, appointmentIdsList)
                .flatMap(new FlatMap<Object>());
    }
}
