/*
 * Turns app requests into calls on the MstApi and SoundmarkApi endpoints and returns each result
 * as LiveData wrapping ArchReturnData. Every method builds a parameter map from its arguments (a
 * HashMap, or a Guava ImmutableMap in the later methods) and picks one endpoint observable. Most
 * methods then hand that observable to simpleReqByClass or simpleReqByType with a target class or
 * Gson Type. The rest pass it to defaultSubscribeWithLiveData along with an AbstractJsonToResult
 * parser and a new MediatorLiveData, which the method returns. The class keeps no fields besides
 * the singleton reference, so each call owns its own map and LiveData.
 */
package org.galrodex.app.lib.http.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.data.PadData;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.rxjava.AbstractJsonToResult;
import cn.com.garlevel.user.UserManager;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.galrodex.app.lib.bean.LessonRecordBean;
import org.galrodex.app.lib.bean.LevelTestResult;
import org.galrodex.app.lib.bean.RankTimeType;
import org.galrodex.app.lib.bean.RankingListType;
import org.galrodex.app.lib.bean.classroom.MstLessonSubmitLearningReqBean;
import org.galrodex.app.lib.bean.classtime.ClassTime;
import org.galrodex.app.lib.bean.enterinfo.EnterInfo;
import org.galrodex.app.lib.bean.enterinfo.EnterInfoListType;
import org.galrodex.app.lib.bean.oraltest.OralTestResult;
import org.galrodex.app.lib.bean.req.MstCollectAudioAdd;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.CourseOutlineBean;
import org.galrodex.app.lib.bean.resp.ExtensiveListeningBean;
import org.galrodex.app.lib.bean.resp.IntensiveListeningBean;
import org.galrodex.app.lib.bean.resp.LeadInBean;
import org.galrodex.app.lib.bean.resp.MicroCourseListBean;
import org.galrodex.app.lib.bean.resp.MicroCourseTypeListBean;
import org.galrodex.app.lib.bean.resp.MstCollectAudioList;
import org.galrodex.app.lib.bean.resp.MstCollectAudioTeam;
import org.galrodex.app.lib.bean.resp.MstCourseGradeBean;
import org.galrodex.app.lib.bean.resp.MstCourseRepeatBean;
import org.galrodex.app.lib.bean.resp.MstCourseUnitListBean;
import org.galrodex.app.lib.bean.resp.MstEnterInfoSubmit;
import org.galrodex.app.lib.bean.resp.MstLessonDataBean;
import org.galrodex.app.lib.bean.resp.MstLessonPracticeBean;
import org.galrodex.app.lib.bean.resp.MstLessonPreClassBean;
import org.galrodex.app.lib.bean.resp.MstLessonPreviewBean;
import org.galrodex.app.lib.bean.resp.MstLessonRehearsal0Bean;
import org.galrodex.app.lib.bean.resp.MstLessonSubmitBean;
import org.galrodex.app.lib.bean.resp.MstLessonVideoBean;
import org.galrodex.app.lib.bean.resp.MstLevelTestBean;
import org.galrodex.app.lib.bean.resp.MstOralTestQuestion;
import org.galrodex.app.lib.bean.resp.MstRankLevel;
import org.galrodex.app.lib.bean.resp.MstRankListBean;
import org.galrodex.app.lib.bean.resp.MstRankSchool;
import org.galrodex.app.lib.bean.resp.MstRouteBean;
import org.galrodex.app.lib.bean.resp.MstStudentDaily;
import org.galrodex.app.lib.bean.resp.MstTestSubmitBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.bean.resp.MstUserBean;
import org.galrodex.app.lib.http.api.MstApi;
import org.galrodex.app.lib.soundmarklesson.http.SoundmarkApi;

import rx.Observable;

/**
 * The three helpers defaultSubscribeWithLiveData, simpleReqByClass and simpleReqByType are called
 * unqualified here, so they come from LLDataRepository. Every public method depends on them to run
 * the request and publish into the LiveData.
 */
public class MstDataRepository implements LLDataRepository {


    /**
     * Holds the single lazily created repository, assigned only inside getInstance under the class
     * lock.
     */
    private static MstDataRepository sInstance;

    /**
     * Lazily creates the instance using a double check. The outer null test skips locking once the
     * instance exists. The inner test, done while holding the class monitor, stops two threads
     * that both saw null from each constructing a repository.
     */
    public static MstDataRepository getInstance() {
        if (sInstance == null) {
            synchronized (MstDataRepository.class) {
                if (sInstance == null) {
                    sInstance = new MstDataRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private so that getInstance is the only way to obtain a repository.
     */
    private MstDataRepository() {
    }

    /**
     * 练习记录
     */
    public LiveData<ArchReturnData<PadData<LessonRecordBean>>> requestLessonRecordList(long lessonId, int nextPage) {
        // Asks for one page of lesson practice records. The page size is fixed at 10, so the
        // caller only advances nextPage.
        HashMap<String, Object> map = new HashMap<>();
        map.put("lessonId", lessonId);
        map.put("page", nextPage);
        map.put("pageSize", 10);
        // The anonymous TypeToken subclass keeps the full generic type PadData<LessonRecordBean>,
        // which erasure would otherwise lose, so Gson can build the paged wrapper and its items.
        return simpleReqByType(APIManager.getAPI(MstApi.class)
                        .mstLearnList(map),
                new TypeToken<PadData<LessonRecordBean>>() {
                }.getType());
    }

    /**
     * 获取用户路径
     */
    public LiveData<ArchReturnData<MstRouteBean>> requestMstRoute() {
        // The route request carries no parameters, so an empty map is sent.
        HashMap<String, Object> map = new HashMap<>(1);
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstRoute(map), MstRouteBean.class);
    }


    /**
     * 获取微课分类列表
     */
    public LiveData<ArchReturnData<ArrayList<MicroCourseTypeListBean>>> requestMicroCourseCourseTypeList(int typeId) {
        // A new MediatorLiveData is made for each call and given to defaultSubscribeWithLiveData,
        // and this same object is returned to the caller.
        MediatorLiveData<ArchReturnData<ArrayList<MicroCourseTypeListBean>>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        defaultSubscribeWithLiveData(
                APIManager.getAPI(MstApi.class).microCourseCourseTypeList(map),
                new AbstractJsonToResult<ArrayList<MicroCourseTypeListBean>>() {

                    // Only the array hook builds a list for this request; the object hook returns
                    // null rather than a Result.
                    @Override
                    public Result<ArrayList<MicroCourseTypeListBean>> parseData4JsonObject(JsonObject jsonObject) {
                        return null;
                    }

                    @Override
                    public Result<ArrayList<MicroCourseTypeListBean>> parseData4JsonArray(JsonArray data) {
                        try {
                            // A TypeToken captures ArrayList<MicroCourseTypeListBean>, so Gson
                            // creates a typed list instead of a list of generic maps.
                            java.lang.reflect.Type type = new TypeToken<ArrayList<MicroCourseTypeListBean>>() {}.getType();
                            // 解析数据
                            ArrayList<MicroCourseTypeListBean> microCourseTypeListBeans= new Gson().fromJson(data, type);
                            return new Result<>(microCourseTypeListBeans);

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception from parsing, not only a syntax error, is turned into
                            // a Result built with true and a message that has the exception text
                            // appended.
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }
                }, liveData);
        return liveData;
    }

    /**
     * 获取学生微课的历史列表数据
     */
    public LiveData<ArchReturnData<ArrayList<MicroCourseListBean.ListCourseMapBean>>> requestMicroCourseStudentChangeCourseTypeList(int typeId) {
        MediatorLiveData<ArchReturnData<ArrayList<MicroCourseListBean.ListCourseMapBean>>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        // The student id is read from UserManager at call time, so the request always uses the
        // user signed in when the method is called.
        map.put("studentId", UserManager.getUserId());
        map.put("typeId", typeId);
        defaultSubscribeWithLiveData(
                APIManager.getAPI(MstApi.class).microCourseStudentChangeCourseTypeList(map),
                new AbstractJsonToResult<ArrayList<MicroCourseListBean.ListCourseMapBean>>() {
                    @Override
                    public Result<ArrayList<MicroCourseListBean.ListCourseMapBean>> parseData4JsonObject(JsonObject data) {
                        try {
                            // The response object is parsed as a MicroCourseListBean, but only its
                            // listCourseMap list is handed on.
                            MicroCourseListBean bean = new Gson().fromJson(data, MicroCourseListBean.class);
                            // When Gson yields null for the payload, reading listCourseMap throws
                            // NullPointerException, and the catch below turns that into a failure
                            // Result.
                            return new Result<>(bean.listCourseMap);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }


                }, liveData);
        return liveData;
    }

    /**
     * 获取用户mst测试树
     */
    public LiveData<ArchReturnData<MstLevelTestBean>> requestMstTest() {
        // The test tree request sends no parameters; the whole response object is mapped to
        // MstLevelTestBean.
        MediatorLiveData<ArchReturnData<MstLevelTestBean>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        defaultSubscribeWithLiveData(
                APIManager.getAPI(MstApi.class).mstTest(map),
                new AbstractJsonToResult<MstLevelTestBean>() {
                    @Override
                    public Result<MstLevelTestBean> parseData4JsonObject(JsonObject data) {
                        try {
                            // When parsing throws JsonSyntaxException or NullPointerException, the
                            // catch returns a message Result instead of failing the subscription.
                            // Other exception types are not caught here.
                            MstLevelTestBean bean = new Gson().fromJson(data, MstLevelTestBean.class);
                            return new Result<>(bean);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }
                }, liveData);
        return liveData;
    }

    /**
     * 提交用户mst测试视频
     */
    public LiveData<ArchReturnData<MstTestSubmitBean>> requestMstTestSubmitVideo(String video) {
        MediatorLiveData<ArchReturnData<MstTestSubmitBean>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        // Only the video string is sent. The response is parsed the same way as
        // requestMstTestSubmit, into MstTestSubmitBean.
        map.put("video", video);
        defaultSubscribeWithLiveData(
                APIManager.getAPI(MstApi.class).mstTestSubmitVideo(map),
                new AbstractJsonToResult<MstTestSubmitBean>() {
                    @Override
                    public Result<MstTestSubmitBean> parseData4JsonObject(JsonObject data) {
                        try {
                            MstTestSubmitBean bean = new Gson().fromJson(data, MstTestSubmitBean.class);
                            return new Result<>(bean);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }
                }, liveData);
        return liveData;
    }

    /**
     * 提交用户mst测试树
     */
    public LiveData<ArchReturnData<MstTestSubmitBean>> requestMstTestSubmit(
            ArrayList<LevelTestResult> list,
            long duration,
            int score
    ) {
        MediatorLiveData<ArchReturnData<MstTestSubmitBean>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        // The LevelTestResult list goes into the map as an object under "details", together with
        // the total duration and score, so all three are sent in one request.
        map.put("details", list);
        map.put("duration", duration);
        map.put("score", score);
        defaultSubscribeWithLiveData(
                APIManager.getAPI(MstApi.class).mstTestSubmit(map),
                new AbstractJsonToResult<MstTestSubmitBean>() {
                    @Override
                    public Result<MstTestSubmitBean> parseData4JsonObject(JsonObject data) {
                        try {
                            MstTestSubmitBean bean = new Gson().fromJson(data, MstTestSubmitBean.class);
                            return new Result<>(bean);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }
                }, liveData);
        return liveData;
    }

    /**
     * 获取课程单元列表
     */
    public LiveData<ArchReturnData<MstCourseUnitListBean>> requestMstCourse(String parentId) {
        MediatorLiveData<ArchReturnData<MstCourseUnitListBean>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>(1);
        // trainingType is added only when parentId is non-empty. Null or "" leaves the key out,
        // and the server gets an empty map.
        if (!TextUtils.isEmpty(parentId)) {
            map.put("trainingType", parentId);
        }
        defaultSubscribeWithLiveData(
                APIManager.getAPI(MstApi.class).mstCourse(map),
                new AbstractJsonToResult<MstCourseUnitListBean>() {
                    @Override
                    public Result<MstCourseUnitListBean> parseData4JsonObject(JsonObject data) {
                        try {
                            MstCourseUnitListBean bean = new Gson().fromJson(data, MstCourseUnitListBean.class);
                            return new Result<>(bean);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }
                }, liveData);
        return liveData;
    }

    /**
     * 获取用户课程树
     */
    public LiveData<ArchReturnData<MstUnitLessonBean>> requestMstCourseUnit(int lessonId) {
        MediatorLiveData<ArchReturnData<MstUnitLessonBean>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        // Integer.MIN_VALUE marks "no lesson chosen". Any other value, 0 included, is sent as
        // lessonId.
        if (lessonId != Integer.MIN_VALUE) {
            map.put("lessonId", lessonId);
        }
        defaultSubscribeWithLiveData(
                APIManager.getAPI(MstApi.class).mstCourseUnit(map),
                new AbstractJsonToResult<MstUnitLessonBean>() {
                    @Override
                    public Result<MstUnitLessonBean> parseData4JsonObject(JsonObject data) {
                        try {
                            MstUnitLessonBean bean = new Gson().fromJson(data, MstUnitLessonBean.class);
                            return new Result<>(bean);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }
                }, liveData);
        return liveData;
    }

    /**
     * Submits with isMstLesson set to true and isPolymerize set to true. The submission therefore
     * goes to mstLessonSubmit with isPolymerize 1.
     */
    public LiveData<ArchReturnData<MstLessonSubmitBean>> requestMstLessonSubmit4ListPlay(MstLessonSubmitReqBean reqBean) {
        return requestMstLessonSubmit(reqBean, true, true);
    }

    /**
     * 上传练习结果（非聚合提交）
     */
    public LiveData<ArchReturnData<MstLessonSubmitBean>> requestMstLessonSubmit(MstLessonSubmitReqBean reqBean,
                                                                              boolean isMstLesson) {
        // Delegates with isPolymerize set to false, so the map carries isPolymerize 0. The
        // endpoint still follows isMstLesson.
        return requestMstLessonSubmit(reqBean, isMstLesson, false);
    }

    /**
     * Builds a submission for the LEARNING category, whose fields depend on the learning sub-type.
     * It always posts to mstLessonSubmit.
     */
    public LiveData<ArchReturnData<MstLessonSubmitBean>> requestMstLessonSubmit4Learning(MstLessonSubmitLearningReqBean reqBean,
                                                                                         boolean isSeaWeb) {
        MediatorLiveData<ArchReturnData<MstLessonSubmitBean>> liveData = new MediatorLiveData<>();

        HashMap<String, Object> map = new HashMap<>();

        map.put("lessonId", reqBean.getLessonId());
        // When isSeaWeb is true, a fixed "seewo" source tag is added; otherwise no source key is
        // sent.
        if (isSeaWeb) {
            map.put("source", "seewo");
        }
        // categoryType is always the LEARNING enum name. The actual sub-type goes separately in
        // learningCategoryType.
        map.put("categoryType", MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.LEARNING.name());
        // getLearningCategoryType() is dereferenced through name() here, so a null sub-type throws
        // before the switch below is reached.
        map.put("learningCategoryType", reqBean.getLearningCategoryType().name());

        // Each sub-type adds only the fields it uses. LEADIN and REVIEW send just duration.
        // EXTENSIVE adds sectionId and the record counts. INTENSIVE also adds sentenceId and
        // repeatDuration. Any other sub-type sends only lessonId, the category keys and the
        // optional source.
        switch (reqBean.getLearningCategoryType()) {
            case LEADIN:
            case REVIEW:
                map.put("duration", reqBean.getDuration());
                break;
            case EXTENSIVE:
                map.put("sectionId", reqBean.getSectionId());
                map.put("duration", reqBean.getDuration());
                map.put("countRecord", reqBean.getCountRecord());
                map.put("countValidRecord", reqBean.getCountValidRecord());
                break;
            case INTENSIVE:
                map.put("sectionId", reqBean.getSectionId());
                map.put("sentenceId", reqBean.getSentenceId());
                map.put("duration", reqBean.getDuration());
                map.put("repeatDuration", reqBean.getRepeatDuration());
                map.put("countRecord", reqBean.getCountRecord());
                map.put("countValidRecord", reqBean.getCountValidRecord());
                break;
        }

        // Unlike the other submit overload, this path has no endpoint choice and always uses
        // mstLessonSubmit.
        defaultSubscribeWithLiveData(
                APIManager.getAPI(MstApi.class).mstLessonSubmit(map),
                new AbstractJsonToResult<MstLessonSubmitBean>() {
                    @Override
                    public Result<MstLessonSubmitBean> parseData4JsonObject(JsonObject data) {
                        try {
                            MstLessonSubmitBean bean = new Gson().fromJson(data, MstLessonSubmitBean.class);
                            return new Result<>(bean);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }
                }, liveData);

        return liveData;
    }

    /**
     * 上传练习结果
     */
    public LiveData<ArchReturnData<MstLessonSubmitBean>> requestMstLessonSubmit(MstLessonSubmitReqBean reqBean, boolean isMstLesson, boolean isPolymerize) {
        MediatorLiveData<ArchReturnData<MstLessonSubmitBean>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        // These seven keys are sent for every category type. The type-specific keys added by the
        // switch come on top of them.
        map.put("lessonId", reqBean.getLessonId());
        map.put("categoryType", reqBean.getCategoryType().name());
        map.put("score", reqBean.getScore());
        map.put("duration", reqBean.getDuration());
        map.put("countRecord", reqBean.getCountRecord());
        map.put("countValidRecord", reqBean.getCountValidRecord());
        // The boolean becomes 1 or 0, so the request carries a number rather than true or false.
        map.put("isPolymerize", isPolymerize ? 1 : 0);

        // COURSE_EXPLAIN adds sysExplainId and audio. VIDEO_UPLOAD adds video. KEY_SENTENCE adds
        // details. ROLE_REHEARSAL adds sectionId, audio and details. Any other type sends only the
        // common keys. These values are read directly from reqBean fields, not through getters.
        switch (reqBean.getCategoryType()) {
            case COURSE_EXPLAIN:
                map.put("sysExplainId", reqBean.sysExplainId);
                map.put("audio", reqBean.audio);
                break;
            case VIDEO_UPLOAD:
                map.put("video", reqBean.video);
                break;
            case KEY_SENTENCE:
                map.put("details", reqBean.details);
                break;
            case ROLE_REHEARSAL:
                map.put("sectionId", reqBean.sectionId);
                map.put("audio", reqBean.audio);
                map.put("details", reqBean.details);
                break;
        }

        // isMstLesson picks mstLessonSubmit; otherwise the phonogram lesson submit endpoint is
        // used. The same map and parser serve both.
        defaultSubscribeWithLiveData(
                isMstLesson ? APIManager.getAPI(MstApi.class).mstLessonSubmit(map) : APIManager.getAPI(MstApi.class).mstPhonogramLessonSubmit(map),
                new AbstractJsonToResult<MstLessonSubmitBean>() {
                    @Override
                    public Result<MstLessonSubmitBean> parseData4JsonObject(JsonObject data) {
                        try {
                            MstLessonSubmitBean bean = new Gson().fromJson(data, MstLessonSubmitBean.class);
                            return new Result<>(bean);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }
                }, liveData);
        return liveData;
    }

    /**
     * 获取互动双语视频列表
     */
    public LiveData<ArchReturnData<MstLessonVideoBean>> requestMstLessonVideo(int lessonId, boolean isMstCourse) {
        MediatorLiveData<ArchReturnData<MstLessonVideoBean>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("lessonId", lessonId);
        defaultSubscribeWithLiveData(
                isMstCourse ? APIManager.getAPI(MstApi.class).mstLessonVideo(map) : APIManager.getAPI(SoundmarkApi.class).lessonVideo(map),
                new AbstractJsonToResult<MstLessonVideoBean>() {
                    @Override
                    public Result<MstLessonVideoBean> parseData4JsonObject(JsonObject data) {
                        try {
                            MstLessonVideoBean bean = new Gson().fromJson(data, MstLessonVideoBean.class);
                            return new Result<>(bean);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }
                }, liveData);
        return liveData;
    }

    /**
     * 获取课程预习数据
     */
    public LiveData<ArchReturnData<MstLessonPreviewBean>> requestMstLessonPreview(int lessonId) {
        MediatorLiveData<ArchReturnData<MstLessonPreviewBean>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        // The preview takes only lessonId; its response object maps straight to
        // MstLessonPreviewBean.
        map.put("lessonId", lessonId);
        defaultSubscribeWithLiveData(
                APIManager.getAPI(MstApi.class).mstLessonPreview(map),
                new AbstractJsonToResult<MstLessonPreviewBean>() {
                    @Override
                    public Result<MstLessonPreviewBean> parseData4JsonObject(JsonObject data) {
                        try {
                            MstLessonPreviewBean bean = new Gson().fromJson(data, MstLessonPreviewBean.class);
                            return new Result<>(bean);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }
                }, liveData);
        return liveData;
    }

    /**
     * 获取课程数据
     */
    public LiveData<ArchReturnData<MstCourseRepeatBean>> requestMstCourseRepeat(int lessonId, boolean isListening, boolean isAudio, boolean isMstLesson) {
        MediatorLiveData<ArchReturnData<MstCourseRepeatBean>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("lessonId", lessonId);
        // For Mst lessons, isListening and isAudio pick one of four endpoints. For example,
        // isListening true with isAudio false gives mstLessonListeningVideo, and both false gives
        // mstLessonRepetitionVideo.
        if (isMstLesson) {
            defaultSubscribeWithLiveData(
                    isListening
                            ?
                            (isAudio ? APIManager.getAPI(MstApi.class).mstLessonListening(map) : APIManager.getAPI(MstApi.class).mstLessonListeningVideo(map))
                            :
                            (isAudio ? APIManager.getAPI(MstApi.class).mstLessonRepetition(map) : APIManager.getAPI(MstApi.class).mstLessonRepetitionVideo(map)),
                    new AbstractJsonToResult<MstCourseRepeatBean>() {
                        @Override
                        public Result<MstCourseRepeatBean> parseData4JsonObject(JsonObject data) {
                            try {
                                MstCourseRepeatBean bean = new Gson().fromJson(data, MstCourseRepeatBean.class);
                                return new Result<>(bean);
                            } catch (JsonSyntaxException | NullPointerException e) {
                                e.printStackTrace();
                                return new Result<>(true, "数据解析失败" + e.getMessage());
                            }
                        }
                    }, liveData);
        } else {
            // Both arms of each isAudio choice name the same phonogram endpoint. In this branch
            // only isListening changes the call: listening when true, repetition when false.
            defaultSubscribeWithLiveData(
                    isListening
                            ?
                            (isAudio ? APIManager.getAPI(MstApi.class).mstPhonogramLessonListening(map) : APIManager.getAPI(MstApi.class).mstPhonogramLessonListening(map))
                            :
                            (isAudio ? APIManager.getAPI(MstApi.class).mstPhonogramLessonRepetition(map) : APIManager.getAPI(MstApi.class).mstPhonogramLessonRepetition(map)),
                    new AbstractJsonToResult<MstCourseRepeatBean>() {
                        // The phonogram endpoints' data is parsed here from an array of
                        // DetailsBean items and wrapped in a newly built MstCourseRepeatBean.
                        @Override
                        public Result<MstCourseRepeatBean> parseData4JsonArray(JsonArray data) {
                            try {
                                java.lang.reflect.Type type = new TypeToken<ArrayList<MstCourseRepeatBean.DetailsBean>>() {
                                }.getType();
                                // 解析数据
                                ArrayList<MstCourseRepeatBean.DetailsBean> details = new Gson().fromJson(data, type);

                                // 拼装对象
                                MstCourseRepeatBean bean = new MstCourseRepeatBean();
                                bean.details = details;
                                // ratingPercentage is set to 1 because the array payload has no
                                // rating field to fill it from.
                                bean.ratingPercentage = 1;

                                return new Result<>(bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return new Result<>(true, "数据解析失败" + e.getMessage());
                            }
                        }

                        @Override
                        public Result<MstCourseRepeatBean> parseData4JsonObject(JsonObject jsonObject) {
                            // An object payload from a phonogram endpoint does not fit this parser
                            // and is reported as a failure Result.
                            return new Result<>(true, "数据返回失败");
                        }
                    }, liveData);
        }
        return liveData;
    }

    /**
     * 获取课节附加练习
     */
    public LiveData<ArchReturnData<MstLessonPracticeBean>> requestMstLessonPractice(int lessonId) {
        MediatorLiveData<ArchReturnData<MstLessonPracticeBean>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        // The extra-practice request sends lessonId only; the whole object maps to
        // MstLessonPracticeBean.
        map.put("lessonId", lessonId);
        defaultSubscribeWithLiveData(
                APIManager.getAPI(MstApi.class).mstLessonPractice(map),
                new AbstractJsonToResult<MstLessonPracticeBean>() {
                    @Override
                    public Result<MstLessonPracticeBean> parseData4JsonObject(JsonObject data) {
                        try {
                            MstLessonPracticeBean bean = new Gson().fromJson(data, MstLessonPracticeBean.class);
                            return new Result<>(bean);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }
                }, liveData);
        return liveData;
    }

    /**
     * 课节情景剧配音
     */
    public LiveData<ArchReturnData<MstLessonRehearsal0Bean>> requestMstLessonRehearsal(int lessonId) {
        MediatorLiveData<ArchReturnData<MstLessonRehearsal0Bean>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        // The role-play dubbing data for a lesson is fetched by lessonId and parsed into
        // MstLessonRehearsal0Bean.
        map.put("lessonId", lessonId);
        defaultSubscribeWithLiveData(
                APIManager.getAPI(MstApi.class).mstLessonRehearsal(map),
                new AbstractJsonToResult<MstLessonRehearsal0Bean>() {
                    @Override
                    public Result<MstLessonRehearsal0Bean> parseData4JsonObject(JsonObject data) {
                        try {
                            MstLessonRehearsal0Bean bean = new Gson().fromJson(data, MstLessonRehearsal0Bean.class);
                            return new Result<>(bean);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }
                }, liveData);
        return liveData;
    }

    /**
     * 获取课程数据
     */
    public LiveData<ArchReturnData<MstLessonDataBean>> requestMstLessonData(int lessonId) {
        MediatorLiveData<ArchReturnData<MstLessonDataBean>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        // lessonId is the only parameter; the response object is parsed whole into
        // MstLessonDataBean.
        map.put("lessonId", lessonId);
        defaultSubscribeWithLiveData(
                APIManager.getAPI(MstApi.class).mstLessonData(map),
                new AbstractJsonToResult<MstLessonDataBean>() {
                    @Override
                    public Result<MstLessonDataBean> parseData4JsonObject(JsonObject data) {
                        try {
                            MstLessonDataBean bean = new Gson().fromJson(data, MstLessonDataBean.class);
                            return new Result<>(bean);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }
                }, liveData);
        return liveData;
    }

    /**
     * 获取用户信息
     */
    public LiveData<ArchReturnData<MstUserBean>> requestMstUser() {
        MediatorLiveData<ArchReturnData<MstUserBean>> liveData = new MediatorLiveData<>();
        // The user info request sends an empty map; the object maps to MstUserBean.
        HashMap<String, Object> map = new HashMap<>();
        defaultSubscribeWithLiveData(
                APIManager.getAPI(MstApi.class).mstUser(map),
                new AbstractJsonToResult<MstUserBean>() {
                    @Override
                    public Result<MstUserBean> parseData4JsonObject(JsonObject data) {
                        try {
                            MstUserBean bean = new Gson().fromJson(data, MstUserBean.class);
                            return new Result<>(bean);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }
                }, liveData);
        return liveData;
    }

    /**
     * 每日签到
     */
    public LiveData<ArchReturnData<Boolean>> requestMstUserSign() {
        MediatorLiveData<ArchReturnData<Boolean>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        defaultSubscribeWithLiveData(
                APIManager.getAPI(MstApi.class).mstUserSign(map),
                new AbstractJsonToResult<Boolean>() {
                    @Override
                    public Result<Boolean> parseData4JsonObject(JsonObject data) {
                        // Any object payload is read as signed, whatever it contains.
                        return new Result<>(Boolean.valueOf(true));
                    }

                    @Override
                    public Result<Boolean> parseData4JsonPrimitive(JsonPrimitive bool) {
                        // The default is true, and it changes only for a JSON boolean. For
                        // example, a primitive false gives false, while a number such as 1 or a
                        // string fails isBoolean and gives true.
                        boolean signedToday = true;
                        if (bool.isBoolean()) {
                            signedToday = bool.getAsBoolean();
                        }
                        return new Result<>(Boolean.valueOf(signedToday));
                    }
                }, liveData);
        return liveData;
    }

    /**
     * 课程级别
     */
    public LiveData<ArchReturnData<MstCourseGradeBean>> requestMstCourseGrade() {
        MediatorLiveData<ArchReturnData<MstCourseGradeBean>> liveData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        defaultSubscribeWithLiveData(
                APIManager.getAPI(MstApi.class).mstV2CourseGrade(map),
                new AbstractJsonToResult<MstCourseGradeBean>() {
                    @Override
                    public Result<MstCourseGradeBean> parseData4JsonObject(JsonObject data) {
                        try {
                            MstCourseGradeBean bean = new Gson().fromJson(data, MstCourseGradeBean.class);
                            return new Result<>(bean);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            // Uses its own failure message, so a course grade parse failure can be
                            // told apart from the shared message.
                            return new Result<>(true, "级别切换数据解析失败" + e.getMessage());
                        }
                    }
                }, liveData);
        return liveData;
    }

    /**
     * 获取结算数据统计
     *
     * @param selectedDate 日期
     * @param dateType     时间类型
     */
    public LiveData<ArchReturnData<MstStudentDaily>> requestStudentDaily(String selectedDate, int dateType) {
        HashMap<String, Object> map = new HashMap<>(1);
        // selectedDate is sent as the caller's string and is not reformatted; dateType is passed
        // through as an int.
        map.put("selectedDate", selectedDate);
        map.put("dateType", dateType);
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstStudentDaily(map), MstStudentDaily.class);
    }

    /**
     * 获取排行榜筛选级别列表
     */
    public LiveData<ArchReturnData<List<MstRankLevel>>> requestMstRankLevelList() {
        HashMap<String, Object> map = new HashMap<>(1);
        // The TypeToken names ArrayList, and that list fits the declared List return type.
        return simpleReqByType(APIManager.getAPI(MstApi.class).rankLevelList(map),
                new TypeToken<ArrayList<MstRankLevel>>() {
                }.getType());
    }

    /**
     * 获取排行榜筛选学校数据
     */
    public LiveData<ArchReturnData<List<MstRankSchool>>> requestMstRankSchoolList() {
        HashMap<String, Object> map = new HashMap<>(1);
        return simpleReqByType(APIManager.getAPI(MstApi.class).rankSchoolList(map),
                new TypeToken<ArrayList<MstRankSchool>>() {
                }.getType());
    }

    /**
     * 获取排行榜数据
     */
    public LiveData<ArchReturnData<MstRankListBean>> requestRankList(RankingListType rankingListType,
                                                                     RankTimeType rankTimeType,
                                                                     String parentId,
                                                                     String schoolId
    ) {
        HashMap<String, Object> map = new HashMap<>(3);
        if (rankTimeType != null) {
            // The RankTimeType enum itself goes into the map, not its name() as elsewhere in this
            // class. It is added only when non-null.
            map.put("type", rankTimeType);
        }
        if (!TextUtils.isEmpty(parentId)) {
            map.put("trainingType", parentId);
        }
        // Null, "" or "0" means all schools, which sends pageSize 100 and no schoolId. A real id
        // such as "15" sends schoolId and no pageSize.
        if (TextUtils.isEmpty(schoolId) || "0".equals(schoolId)) {
            map.put("pageSize", 100);
        } else {
            map.put("schoolId", schoolId);
        }

        // The switch fills observable for the three ranking types. A value outside these cases
        // leaves it null, and that null goes to simpleReqByClass. A null rankingListType throws at
        // the switch.
        Observable<JsonObject> observable = null;
        switch (rankingListType) {
            case QIN_FEN:
                observable = APIManager.getAPI(MstApi.class).rankHardHegemonyList(map);
                break;
            case XUE_BA:
                observable = APIManager.getAPI(MstApi.class).rankLearnHegemonyList(map);
                break;
            case XING_XING:
                observable = APIManager.getAPI(MstApi.class).rankStarHegemonyList(map);
                break;
        }

        return simpleReqByClass(observable, MstRankListBean.class);
    }


    /**
     * 获取课时的课程讲解
     */
    public LiveData<ArchReturnData<ArrayList<ClassTime>>> requestClassTimeList(long lessonId) {
        HashMap<String, Object> map = new HashMap<>(1);
        // The course explanations for a lesson are fetched as a JSON list of ClassTime, parsed
        // through a TypeToken.
        map.put("lessonId", lessonId);
        return simpleReqByType(APIManager.getAPI(MstApi.class)
                        .mstLessonExplain(map),
                new TypeToken<ArrayList<ClassTime>>() {
                }.getType());
    }


    public LiveData<ArchReturnData<MstCollectAudioTeam>> requestMstCollectAudioTeam() {
        HashMap<String, Object> map = new HashMap<>(1);
        // Fetches the audio collection groups with no parameters.
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstCollectAudioTeam(map), MstCollectAudioTeam.class);
    }

    public LiveData<ArchReturnData<MstCollectAudioList>> requestMstCollectAudioList(long teamId,
                                                                                    String teamName) {
        HashMap<String, Object> map = new HashMap<>(1);
        // The group is sent both by id and by name.
        map.put("teamId", teamId);
        map.put("teamName", teamName);
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstCollectAudioList(map), MstCollectAudioList.class);
    }

    public LiveData<ArchReturnData<JsonObject>> requestMstCollectAudioAdd(List<MstCollectAudioAdd> audioCollectList) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("audioCollectList", audioCollectList);
        // The response is kept as a raw JsonObject, so callers read any fields themselves.
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstCollectAudioAdd(map), JsonObject.class);
    }

    public LiveData<ArchReturnData<JsonObject>> requestMstCollectAudioRemove(List<Long> list) {
        HashMap<String, Object> map = new HashMap<>(1);
        // The ids to remove are sent as one list under "ids", so several entries can be removed in
        // one request.
        map.put("ids", list);
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstCollectAudioRemove(map), JsonObject.class);
    }

    public LiveData<ArchReturnData<MstOralTestQuestion>> requestMstEnrolTestList() {
        HashMap<String, Object> map = new HashMap<>(1);
        // Fetches the enrolment oral test questions with no parameters, parsed into
        // MstOralTestQuestion.
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstEnrolTestList(map), MstOralTestQuestion.class);
    }

    public LiveData<ArchReturnData<JsonElement>> requestMstEnrolTestSubmit(OralTestResult questionResult) {
        HashMap<String, Object> map = new HashMap<>(1);
        // Every submission starts with the question id, the question type's enum name and the
        // correctness flag. The switch below then adds or removes keys per type.
        map.put("questionId", questionResult.getQuestion().getQuestionId());
        map.put("questionType", questionResult.getQuestion().getQuestionType().name());
        map.put("correct", questionResult.isCorrect());
        // The four plain answer types send the answer string. RETELLING_FOLLOWING also sends the
        // score and fluency values. DUBBING drops correct and sends relation requests. FILL_TEST
        // sends the JSON form of the answer. Any other type sends only the three base keys.
        switch (questionResult.getQuestion().getQuestionType()) {
            case VOCABULARY_TEST:
            case LISTENING_TEST:
            case QUESTIONS_ANSWERS:
            case STUDENT_INTRODUCE:
                map.put("studentAnswer", questionResult.getAnswer());
                break;
            case RETELLING_FOLLOWING:
                map.put("studentAnswer", questionResult.getAnswer());
                map.put("xfScore", questionResult.getScore());
                map.put("xfFluency", questionResult.getFluencyScore());
                break;
            case DUBBING:
                // correct was already put above, so it is removed here to keep it out of DUBBING
                // submissions.
                map.remove("correct");
                map.put("relationRequests", questionResult.getRelationRequests());
                break;
            case FILL_TEST:
                map.put("studentAnswer", questionResult.getJsonAnswer());
                break;
        }
        // The result is returned as a generic JsonElement, so an object, array or primitive reply
        // can be passed on without a bean.
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstEnrolTestSubmit(map), JsonElement.class);
    }

    public LiveData<ArchReturnData<List<EnterInfo>>> requestMstEnterInfoList(EnterInfoListType listType) {
        HashMap<String, Object> map = new HashMap<>(1);
        // The list type is sent as its enum name, and the reply is parsed as a list of EnterInfo.
        map.put("listType", listType.name());
        return simpleReqByType(APIManager.getAPI(MstApi.class).mstEnterInfoList(map),
                new TypeToken<ArrayList<EnterInfo>>() {
                }.getType());
    }

    public LiveData<ArchReturnData<MstEnterInfoSubmit>> requestMstEnterInfoSubmit(List<EnterInfo> data, EnterInfoListType listType) {

        // Guava's ImmutableMap.of throws NullPointerException on a null value, so a null data or
        // listType fails here before any request. listType is passed as the enum, not its name().
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstEnterInfoSubmit(
                ImmutableMap.of(
                        "data", data,
                        "listType", listType
                )), MstEnterInfoSubmit.class);
    }


    /**
     * 获取云端课程Leadin
     */
    public LiveData<ArchReturnData<LeadInBean>> mstLessonLearningLeadin(long lessonId, boolean isSeewo) {
        // The map has either lessonId plus the "seewo" source tag or lessonId alone. The same rule
        // applies to the Review and Outline requests below.
        ImmutableMap<String, Object> params = isSeewo ? ImmutableMap.of("lessonId", lessonId, "source", "seewo") : ImmutableMap.of("lessonId", lessonId);
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstLessonLearningLeadin(params), LeadInBean.class);
    }

    /**
     * 获取云端课程Review
     */
    public LiveData<ArchReturnData<LeadInBean>> mstLessonLearningReview(long lessonId, boolean isSeewo) {
        ImmutableMap<String, Object> params = isSeewo ? ImmutableMap.of("lessonId", lessonId, "source", "seewo") : ImmutableMap.of("lessonId", lessonId);
        // Review shares LeadInBean with the lead-in request, so both responses are parsed into the
        // same bean class.
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstLessonLearningReview(params), LeadInBean.class);
    }

    /**
     * 获取云端课程Outline
     */
    public LiveData<ArchReturnData<CourseOutlineBean>> mstLessonLearningOutline(long lessonId, boolean isSeewo) {
        ImmutableMap<String, Object> params = isSeewo ? ImmutableMap.of("lessonId", lessonId, "source", "seewo") : ImmutableMap.of("lessonId", lessonId);
        // The outline uses the same parameter rule as lead-in but is parsed into
        // CourseOutlineBean.
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstLessonLearningOutline(params), CourseOutlineBean.class);
    }

    /**
     * 获取云端课程 Extensive Listening
     */
    public LiveData<ArchReturnData<ExtensiveListeningBean>> mstLessonLearningExtensiveListening(long lessonId, long sectionId, boolean isSeewo) {
        // sectionId is added to the lesson id, and the source tag is added only when isSeewo is
        // true.
        ImmutableMap<String, Object> params = isSeewo ? ImmutableMap.of("lessonId", lessonId, "sectionId", sectionId, "source", "seewo") : ImmutableMap.of("lessonId", lessonId, "sectionId", sectionId);
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstLessonLearningExtensiveListening(params), ExtensiveListeningBean.class);
    }

    /**
     * 获取云端课程 Intensive Listening
     */
    public LiveData<ArchReturnData<IntensiveListeningBean>> mstLessonLearningIntensiveListening(long lessonId, long sectionId, long sentenceId, boolean isSeewo) {
        // The intensive listening request is addressed by lesson, section and sentence ids, with
        // the optional source tag last.
        ImmutableMap<String, Object> params = isSeewo ?
                ImmutableMap.of("lessonId", lessonId, "sectionId", sectionId, "sentenceId", sentenceId, "source", "seewo") : ImmutableMap.of("lessonId", lessonId, "sectionId", sectionId, "sentenceId", sentenceId);
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstLessonLearningIntensiveListening(params), IntensiveListeningBean.class);
    }

    public LiveData<ArchReturnData<MstLessonPreClassBean>> mstLessonPreClass(long lessonId) {
        // Fetches pre-class intervention content for one lesson by lessonId.
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstLessonPreClass(ImmutableMap.of("lessonId", lessonId)), MstLessonPreClassBean.class);
    }
    public LiveData<ArchReturnData<MstLessonPreClassBean>> mstUnitPreClass(String parentId) {
        // The unit-level version of pre-class content, addressed by trainingType. Because the map
        // is an ImmutableMap, a null parentId throws NullPointerException before the request.
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstCourseIntervene(ImmutableMap.of("trainingType", parentId)), MstLessonPreClassBean.class);
    }
    public LiveData<ArchReturnData<JsonObject>> mstLessonPreClassSubmit(long lessonId, List<Map<String, Object>> interveneSubmitRequests) {
        // categoryType is the fixed literal INTERVENE, sent together with the caller's list of
        // intervention answer maps.
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstLessonPreClassSubmit(ImmutableMap.of("lessonId", lessonId, "categoryType", "INTERVENE", "interveneSubmitRequests",interveneSubmitRequests)), JsonObject.class);
    }
    public LiveData<ArchReturnData<JsonObject>> mstUnitPreClassSubmit(String parentId, List<Map<String, Object>> interveneSubmitRequests) {
        // The unit-level submit sends trainingType in place of lessonId and has no categoryType
        // key. Like mstUnitPreClass, a null parentId or list throws when the ImmutableMap is
        // built.
        return simpleReqByClass(APIManager.getAPI(MstApi.class).mstUnitPreClassSubmit(ImmutableMap.of("trainingType", parentId, "interveneSubmitRequests",interveneSubmitRequests)), JsonObject.class);
    }

}
