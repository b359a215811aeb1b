/*
 * Exposes two LiveData streams backed by the repository: the course types for a grade, and the
 * course items for a chosen type. Each request method forwards the repository's result unchanged
 * into its mediator with setValue, and observers read it through mstCourseType and
 * mstCourseItemList. Two factories scope the instance either to an activity or to a fragment.
 */
package org.galrodex.app.lib.arch.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;

import java.util.ArrayList;

import org.galrodex.app.lib.bean.resp.MicroCourseListBean;
import org.galrodex.app.lib.bean.resp.MicroCourseTypeListBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

/**
 * Holds the course type list and the course items for a selected type. Each course type request
 * adds a new source and never removes the old one; a course item request replaces the previous source.
 */
public class MicroCourseTypeViewModel extends LLViewModel<MstDataRepository> {
    private MediatorLiveData<ArchReturnData<ArrayList<MicroCourseTypeListBean>>> mMstCourseType=new MediatorLiveData<>();
    private MediatorLiveData<ArchReturnData<ArrayList<MicroCourseListBean.ListCourseMapBean>>> mMstCourseItemList=new MediatorLiveData<>();
    /**
     * Source currently feeding mMstCourseItemList, null before the first item request. It is kept
     * so a new type selection can detach it, and a late result for an older type then cannot
     * overwrite the newer one.
     */
    private LiveData<ArchReturnData<ArrayList<MicroCourseListBean.ListCourseMapBean>>> mMstCourseItemListSource;


    public MicroCourseTypeViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public LiveData<ArchReturnData<ArrayList<MicroCourseTypeListBean>>> mstCourseType(){
        return mMstCourseType;
    }
    public LiveData<ArchReturnData<ArrayList<MicroCourseListBean.ListCourseMapBean>>> mstCourseItemList(){
        return mMstCourseItemList;
    }

    /**
     * Several calls leave several sources attached, so the mediator holds whichever result arrived
     * last, whatever grade it was for.
     */
    public void requestMicroCourseCourseTypeList(int grade){
        mMstCourseType.addSource(getDataRepository().requestMicroCourseCourseTypeList(grade), microCourseTypeListBeanArchReturnData -> {
            mMstCourseType.setValue(microCourseTypeListBeanArchReturnData);
        });
    }
    /**
     * The old source is removed before the new one is requested and attached.
     */
    public void requestMicroCourseStudentChangeCourseTypeList(int typeId){
        if (mMstCourseItemListSource != null) {
            mMstCourseItemList.removeSource(mMstCourseItemListSource);
        }
        mMstCourseItemListSource = getDataRepository().requestMicroCourseStudentChangeCourseTypeList(typeId);
        mMstCourseItemList.addSource(mMstCourseItemListSource, mstStudentTask -> {
            mMstCourseItemList.setValue(mstStudentTask);
        });
    }

    public static MicroCourseTypeViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity, new LLViewModelFactory(MstDataRepository.getInstance())).get(MicroCourseTypeViewModel.class);
    }
    /**
     * Fragment scope: an instance obtained here is separate from the one getInstance returns for
     * the host activity.
     */
    public static MicroCourseTypeViewModel getInstance4Fragment(Fragment fragment) {
        return new ViewModelProvider(fragment, new LLViewModelFactory(MstDataRepository.getInstance())).get(MicroCourseTypeViewModel.class);
    }
}
