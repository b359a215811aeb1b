/*
 * ViewModel that exposes the student home index as one long-lived LiveData, filled from
 * StudentDataRepository. The static getInstance helpers create or fetch it, scoped to an activity
 * or to a fragment. A load starts only when requestStudentIndex is called, and its result is then
 * forwarded to observers of getStudentIndexLiveData.
 */
package cn.com.garlevel.student.arch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;
import cn.com.garlevel.student.http.bean.StudentIndexLatest;

public class StudentHomeViewModel extends LLViewModel<StudentDataRepository> {

    /**
     * Stays the same object for the ViewModel's whole life, so observers attached once keep
     * receiving every later load.
     */
    private MediatorLiveData<ArchReturnData<StudentIndexLatest>> studentIndexLiveData = new MediatorLiveData<>();


    public StudentHomeViewModel(LLDataRepository mRepo) {
        super(mRepo);
    }

    public LiveData<ArchReturnData<StudentIndexLatest>> getStudentIndexLiveData(){
        return studentIndexLiveData;
    }

    public void requestIndex(int page) {

    }

    public void requestStudentIndex(){
        // Each call attaches the repository's new LiveData as one more source, and earlier sources
        // are never removed here.
        studentIndexLiveData.addSource(getDataRepository().requestStudentIndex(), data->{
            studentIndexLiveData.setValue(data);
        });
    }

    public static StudentHomeViewModel getInstance(FragmentActivity atv) {
        // The provider reuses an existing instance for this activity; the factory holding the
        // repository singleton is used only when none exists yet.
        ViewModelProvider vmp = new ViewModelProvider(atv, new LLViewModelFactory(
                StudentDataRepository.getInstance()
        ));
        StudentHomeViewModel vm = vmp.get(StudentHomeViewModel.class);
        return vm;
    }

    public static StudentHomeViewModel getInstance4Frg(Fragment frg) {
        // Same as getInstance but scoped to the fragment, so it yields a different instance from
        // the activity-scoped one.
        ViewModelProvider vmp = new ViewModelProvider(frg, new LLViewModelFactory(
                StudentDataRepository.getInstance()
        ));
        StudentHomeViewModel vm = vmp.get(StudentHomeViewModel.class);
        return vm;
    }
}
