/*
 * Loads the class time list of one lesson into a LiveData for the activity's screens. setLessonId
 * stores the id that requestData passes to the repository, and requestData attaches the repository
 * LiveData to the mediator, forwarding each result unchanged. getInstance scopes one instance to
 * the activity's ViewModelStore, built through a factory over MstDataRepository.
 */
package org.galrodex.app.lib.arch.viewmodel.course;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;

import java.util.ArrayList;

import org.galrodex.app.lib.bean.classtime.ClassTime;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class CourseClassTimeListViewModel extends LLViewModel<MstDataRepository> {
    private MediatorLiveData<ArchReturnData<ArrayList<ClassTime>>> mClassTimeList;
    private int mLessonId;

    public CourseClassTimeListViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
        mClassTimeList = new MediatorLiveData<>();
    }

    public void setLessonId(int lessonId) {
        this.mLessonId = lessonId;
    }

    public LiveData<ArchReturnData<ArrayList<ClassTime>>> getClassTimeList() {
        return mClassTimeList;
    }

    /**
     * Reads mLessonId at call time, so setLessonId must come first; until then it is 0. Each call
     * adds another source without removing earlier ones.
     */
    public void requestData() {
        mClassTimeList.addSource(getDataRepository().requestClassTimeList(mLessonId), mClassTimeList::setValue);
    }

    public static CourseClassTimeListViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity.getViewModelStore(),
                new LLViewModelFactory(MstDataRepository.getInstance()))
                .get(CourseClassTimeListViewModel.class);
    }
}
