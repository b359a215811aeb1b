/*
 * Single shared access point for phonogram data. It builds each request body, makes the
 * SoundmarkApi call through APIManager, and returns LiveData of ArchReturnData via the
 * LLDataRepository helpers simpleReqByType and simpleReqByClass. List replies are described with a
 * Gson TypeToken, and single objects with a Class.
 */
package org.galrodex.app.lib.soundmarklesson.http;

import androidx.lifecycle.LiveData;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.http.APIManager;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.galrodex.app.lib.bean.resp.MstLessonRehearsalBean;
import org.galrodex.app.lib.soundmarklesson.bean.AllDataShare;
import org.galrodex.app.lib.soundmarklesson.bean.CellData;
import org.galrodex.app.lib.soundmarklesson.bean.Lesson;

public class SoundmarkRepository implements LLDataRepository {

    private static SoundmarkRepository sInstance;

    /**
     * The unlocked check skips locking once the instance exists. The second check inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static SoundmarkRepository getInstance() {
        if (sInstance == null) {
            synchronized (SoundmarkRepository.class) {
                if (sInstance == null) {
                    sInstance = new SoundmarkRepository();
                }
            }
        }
        return sInstance;
    }

    public LiveData<ArchReturnData<List<Lesson>>> requestLessonCategoryList(long lessonId){
        HashMap<String, Object> req = new HashMap<>();
        req.put("lessonId",lessonId);
        // The anonymous TypeToken subclass keeps the generic ArrayList<Lesson> type available at
        // runtime, which a plain Lesson.class cannot express.
        return simpleReqByType(APIManager.getAPI(SoundmarkApi.class).lessonCategory(req), new TypeToken<ArrayList<Lesson>>() {
        }.getType());
    }

    public LiveData<ArchReturnData<List<MstLessonRehearsalBean>>> requestLessonSectionList(long lessonId) {
        HashMap<String,Object> req = new HashMap<>();
        req.put("lessonId",lessonId);
        return simpleReqByType(APIManager.getAPI(SoundmarkApi.class).lessonSectionList(req),new TypeToken<ArrayList<MstLessonRehearsalBean>>() {}.getType());
    }

    /**
     * 请求单元数据
     */
    public LiveData<ArchReturnData<CellData>> requestCellData(int unitId) {
        HashMap<String, Object> req = new HashMap<>();
        // The body stays empty; the only input is unitId, placed in the URL path.
        return simpleReqByClass(APIManager.getAPI(SoundmarkApi.class).cellData(req, unitId), CellData.class);
    }

    public LiveData<ArchReturnData<AllDataShare>> requestStudentDaily(String data, int dateType) {
        HashMap<String, Object> req = new HashMap<>();
        // The argument named data is sent under the key selectedDate, alongside dateType.
        req.put("selectedDate", data);
        req.put("dateType", dateType);
        return simpleReqByClass(APIManager.getAPI(SoundmarkApi.class).phonogramShare(req), AllDataShare.class);
    }


}
