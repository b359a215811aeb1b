/*
 * Loads one course unit and its lessons for the lesson id set through setLessonId, caches the unit
 * in mstUnitLessonBean and republishes the full result. It also carries two values that the screen
 * sets and reads back: whether to enter class data automatically, and the last studied lesson id.
 * setLessonId must come before requestMstCourseUnit, because the request reads the field at call
 * time.
 */
package org.galrodex.app.lib.arch.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;

import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class MstCourseUnitViewModel extends LLViewModel<MstDataRepository> {
    private MediatorLiveData<ArchReturnData<MstUnitLessonBean>> mMstCourseUnitLiveData=new MediatorLiveData<>();
    /**
     * Read once per requestMstCourseUnit call; defaults to 0.
     */
    private int lessonId;
    private MstUnitLessonBean mstUnitLessonBean;

    private boolean isAutoEnterClassData = false;
    //上一次学习的课程ID
    private int lastStudyLessonId = 0;

    public MstCourseUnitViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public void setLessonId(int lessonId){
        this.lessonId = lessonId;
    }

    public LiveData<ArchReturnData<MstUnitLessonBean>> mstCourseUnitLiveData(){
        return mMstCourseUnitLiveData;
    }

    public void requestMstCourseUnit(){
        mMstCourseUnitLiveData.addSource(getDataRepository().requestMstCourseUnit(lessonId),  mstUnitLessonBeanArchReturnData -> {
            // Cached before publishing so observers can call getLessonBean inside their callback;
            // every result overwrites it, so it reflects the latest response.
            mstUnitLessonBean = mstUnitLessonBeanArchReturnData.getData();
            mMstCourseUnitLiveData.setValue(mstUnitLessonBeanArchReturnData);
        });
    }

    public MstUnitLessonBean getMstUnitLessonBean(){
        return mstUnitLessonBean;
    }

    /**
     * Returns null until a unit has loaded; position must be a valid index into lessons, otherwise
     * get throws.
     */
    public MstUnitLessonBean.LessonsBean getLessonBean(int position){
       if(mstUnitLessonBean == null){
           return null;
       }
       return mstUnitLessonBean.lessons.get(position);
    }

    public int getLastStudyLessonId() {
        return lastStudyLessonId;
    }

    public void setLastStudyLessonId(int lastStudyLessonId) {
        this.lastStudyLessonId = lastStudyLessonId;
    }

    public boolean isAutoEnterClassData() {
        return isAutoEnterClassData;
    }

    public void setAutoEnterClassData(boolean autoEnterClassData) {
        isAutoEnterClassData = autoEnterClassData;
    }

    public static MstCourseUnitViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity, new LLViewModelFactory(MstDataRepository.getInstance())).get(MstCourseUnitViewModel.class);
    }
}
