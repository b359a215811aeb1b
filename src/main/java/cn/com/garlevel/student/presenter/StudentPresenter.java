/*
 * Wraps the student-facing HTTP calls as RxJava Observables. Each method builds a request map or
 * takes a parameter bean and calls StudentAPI, or CommonAPI for system notices. It then turns
 * network errors into a normal value with onErrorReturn(HttpError) and unwraps the response with
 * NewFlatMap. Many calls add the logged-in user's id from UserManager, under the key each endpoint
 * expects (studentId, accountId or uid). Some methods switch delivery to the Android main thread
 * and others leave threading to the caller. The two phase-check reads add a Gson parsing step that
 * re-emits a typed bean.
 */
package cn.com.garlevel.student.presenter;

import android.text.TextUtils;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.student.http.StudentAPI;
import cn.com.garlevel.student.http.bean.PackageInfoBean;
import cn.com.garlevel.student.http.bean.PhasedExaminationPartAndQuestion;
import cn.com.garlevel.student.http.bean.PhasedExaminationQuestion;
import cn.com.garlevel.student.http.bean.PhasedExaminationResult;
import cn.com.garlevel.student.http.param.ActionTeacherParamBean;
import cn.com.garlevel.student.http.param.AllTeacherParamBean;
import cn.com.garlevel.student.http.param.CollectionMicroWordParamBean;
import cn.com.garlevel.student.http.param.ConcernParamBean;
import cn.com.garlevel.student.http.param.FindWordParamBean;
import cn.com.garlevel.student.http.result.ActionTeacherResultBean;
import cn.com.garlevel.student.http.result.AllTeacherResultBean;
import cn.com.garlevel.student.http.result.FeedbackCount;
import cn.com.garlevel.student.http.result.FindWordReasultBean;
import cn.com.garlevel.student.http.result.StudentIndexResultBean;
import cn.com.garlevel.user.UserManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class StudentPresenter extends BasePresenter {

    /**
     * 请求学生待处理反馈数量
     */
    public Observable<FeedbackCount> getFeedbackCount() {
        // The request sends no parameters.
        HashMap<String, Object> map = new HashMap<>();

        return APIManager.getAPI(StudentAPI.class)
                .getFeedbackCount(map)
                .onErrorReturn(new HttpError<FeedbackCount>())
                .flatMap(new NewFlatMap<FeedbackCount>());
    }

    /**
     * The caller's parameter bean is sent as is, with no user id added here.
     */
    public Observable<AllTeacherResultBean> getAllTeacherList(AllTeacherParamBean bean) {
        Observable<AllTeacherResultBean> observable = APIManager.getAPI(StudentAPI.class)
                .getAllTeacherList(bean)
                .onErrorReturn(new HttpError<AllTeacherResultBean>())
                .flatMap(new NewFlatMap<AllTeacherResultBean>());

        return observable;
    }

    public Observable<ActionTeacherResultBean> getActionTeacherList(ActionTeacherParamBean bean) {
        Observable<ActionTeacherResultBean> observable = APIManager.getAPI(StudentAPI.class)
                .getActionTeacherList(bean)
                .onErrorReturn(new HttpError<ActionTeacherResultBean>())
                .flatMap(new NewFlatMap<ActionTeacherResultBean>());

        return observable;
    }

    /**
     * 取消关注
     */
    public Observable<Object> unConcern(ConcernParamBean bean) {
        // The result is typed Object because callers only need to know the call completed.
        Observable<Object> observable = APIManager.getAPI(StudentAPI.class)
                .unConcern(bean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

        return observable;
    }

    /**
     * 获取学生单词拼写
     */
    public Observable<List<FindWordReasultBean>> findWordByAccountId(FindWordParamBean bean) {
        // The generic types of HttpError and NewFlatMap are inferred as List<FindWordReasultBean>
        // from the assignment.
        Observable<List<FindWordReasultBean>> observable = APIManager.getAPI(StudentAPI.class)
                .findWordByAccountId(bean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

        return observable;
    }

    /**
     * 取消收藏
     */
    public Observable<Object> setUnCollectionMicroWord(CollectionMicroWordParamBean bean) {
        Observable<Object> observable = APIManager.getAPI(StudentAPI.class)
                .setUnCollectionMicroWord(bean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

        return observable;
    }


    /**
     * 请求首页数据
     */
    public Observable<StudentIndexResultBean> getStudentIndexData() {
        // The capacity is 1 because only one key is stored.
        HashMap<String, Object> map = new HashMap<>(1);

        map.put("studentId", UserManager.getUserId());

        return APIManager.getAPI(StudentAPI.class)
                .getStudentIndexDataV260(map)
                .onErrorReturn(new HttpError<StudentIndexResultBean>())
                .flatMap(new NewFlatMap<StudentIndexResultBean>());
    }

    /**
     * 请求购买信息
     */
    public Observable<PackageInfoBean> getComboList(int comboTypeId) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("comboTypeId", comboTypeId);
        // This endpoint takes the user id as accountId, while codePayment and
        // getCommentUnreadCount send it as uid.
        map.put("accountId", UserManager.getUserId());

        return APIManager.getAPI(StudentAPI.class)
                .getComboList(map)
                .onErrorReturn(new HttpError<PackageInfoBean>())
                .flatMap(new NewFlatMap<PackageInfoBean>());
    }


    /**
     * 兑换码支付
     */
    public Observable<Object> codePayment(int comboTypeId, String code) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("uid", UserManager.getUserId());
        map.put("comboTypeId", comboTypeId);
        map.put("code", code);
        // The device field is always the fixed string android.
        map.put("device", "android");

        return APIManager.getAPI(StudentAPI.class)
                .codePayment(map)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());
    }

    /**
     * 通话录音保存到七牛
     */
    public Observable<JsonObject> genQiniuTokenSaveCyvabexRecordAsCaf(String fileName, String callId) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("fileName", fileName);
        map.put("callId", callId);

        // The raw JsonObject is returned, so the caller reads the upload fields from it.
        return APIManager.getAPI(StudentAPI.class)
                .genQiniuTokenSaveCyvabexRecordAsCaf(map)
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>());
    }

    /**
     * 查询未读评论的数量
     */
    public Observable<JsonObject> getCommentUnreadCount() {
        HashMap<String, Object> map = new HashMap<>();

        map.put("uid", UserManager.getUserId());

        return APIManager.getAPI(StudentAPI.class)
                .getCommentUnreadCount(map)
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>());
    }

    /**
     * 系统通知
     */
    public Observable<JsonObject> getSystemInforms() {
        HashMap<String, Object> map = new HashMap<>();
        // The type is a fixed value, not a parameter of this method.
        map.put("type", 2);
        return APIManager.getAPI(CommonAPI.class)
                .getSystemInforms(map)
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取开机页
     */
    public Observable<JsonObject> getStartupPage() {
        HashMap<String, Object> map = new HashMap<>();
        // No parameters are sent, so the response does not depend on the current user.
        return APIManager.getAPI(StudentAPI.class)
                .getStartupPage(map)
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取本日任务
     */
    public Observable<JsonObject> getStudentEveryDay() {
        HashMap<String, Object> map = new HashMap<>();
        // Like getStartupPage, this sends an empty map and delivers on the main thread.
        return APIManager.getAPI(StudentAPI.class)
                .getStudentEveryDay(map)
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取阶段性检测考试题目
     */
    public Observable<ArrayList<PhasedExaminationPartAndQuestion>> getStudentPhaseCheck(int phaseCheckId) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("phaseCheckId", phaseCheckId);
        map.put("accountId", UserManager.getUserId());

        return APIManager.getAPI(StudentAPI.class)
                .getStudentPhaseCheck(map)
                .onErrorReturn(new HttpError<JsonArray>())
                .flatMap(new NewFlatMap<JsonArray>())
                .flatMap(new Func1<JsonArray, Observable<ArrayList<PhasedExaminationPartAndQuestion>>>() {
                    @Override
                    public Observable<ArrayList<PhasedExaminationPartAndQuestion>> call(final JsonArray jsonArray) {
                        // A TypeToken is needed because Gson cannot learn the list's element type
                        // from ArrayList.class alone.
                        Type type = new TypeToken<ArrayList<PhasedExaminationPartAndQuestion>>() {
                        }.getType();
                        // Parsing runs inside flatMap, so a Gson exception thrown here reaches
                        // subscribers as onError rather than crashing the caller.
                        final ArrayList<PhasedExaminationPartAndQuestion> list = new Gson().fromJson(jsonArray, type);

                        // The list is parsed before subscription, and each subscriber receives
                        // that same instance.
                        return Observable.create(new Observable.OnSubscribe<ArrayList<PhasedExaminationPartAndQuestion>>() {

                            @Override
                            public void call(Subscriber<? super ArrayList<PhasedExaminationPartAndQuestion>> subscriber) {
                                // Emits the parsed list once, then completes.
                                subscriber.onNext(list);
                                subscriber.onCompleted();
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 阶段性检测考试提交题目
     */
    public Observable<JsonNull> studentSubmitPhaseCheckResult(PhasedExaminationQuestion question) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("accountId", UserManager.getUserId());

        // TextUtils.isEmpty covers both null and empty, so the answer sent is never null.
        if (TextUtils.isEmpty(question.result)) {
            map.put("answer", "");
        } else {
            map.put("answer", question.result);
        }

        // Correctness is worked out by the question bean itself, not by the server response.
        map.put("isRight", question.isRight());
        // The phase check and question ids come from the same bean, so it must be fully filled
        // before it is submitted.
        map.put("phaseCheckId", question.phaseCheckId);
        map.put("phaseQuestionId", question.questionId);

        return APIManager.getAPI(StudentAPI.class)
                .studentSubmitPhaseCheckResult(map)
                .onErrorReturn(new HttpError<JsonNull>())
                .flatMap(new NewFlatMap<JsonNull>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查看阶段性检测考试结果
     */
    public Observable<PhasedExaminationResult> studentLookPhaseCheckResults(int phaseCheckId) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("accountId", UserManager.getUserId());
        map.put("phaseCheckId", phaseCheckId);

        return APIManager.getAPI(StudentAPI.class)
                .studentLookPhaseCheckResults(map)
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>())
                .flatMap(new Func1<JsonObject, Observable<PhasedExaminationResult>>() {
                    @Override
                    public Observable<PhasedExaminationResult> call(JsonObject jsonObject) {
                        // A new Gson instance is created for each response.
                        final Gson gson = new Gson();

                        // A payload that does not match PhasedExaminationResult throws here and
                        // reaches subscribers as onError through flatMap.
                        final PhasedExaminationResult question = gson.fromJson(jsonObject, PhasedExaminationResult.class);

                        return Observable.create(new Observable.OnSubscribe<PhasedExaminationResult>() {
                            @Override
                            public void call(Subscriber<? super PhasedExaminationResult> subscriber) {
                                // Emits the parsed result once, then completes.
                                subscriber.onNext(question);
                                subscriber.onCompleted();
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
