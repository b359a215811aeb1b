/*
 * Holds the feedback form's picture paths and the submit result, and sends the request through
 * CommonDataRepository. Picture changes republish the same list instance through picLiveData.
 * submit forwards every value from the repository's LiveData into submitLiveData.
 */
package cn.com.garlevel.common.ui.feedback;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;
import cn.com.garlevel.common.ui.http.CommonDataRepository;

import java.util.ArrayList;

public class FeedbackViewModel extends LLViewModel<CommonDataRepository> {
    public FeedbackViewModel(@NonNull LLDataRepository dr) {
        super(dr);
    }

    /**
     * Chosen picture paths in display order; the fragment caps the total at nine through the
     * picker's selection limit.
     */
    private ArrayList<String> pics =  new ArrayList<>();
    private MediatorLiveData<ArrayList<String>> picLiveData = new MediatorLiveData<>();

    LiveData<ArrayList<String>> getPicLiveData() {
        return picLiveData;
    }

    int getCount() {
        return pics.size();
    }

    void setSelectPic(ArrayList<String> selectPic) {
        // Appends the new paths after the existing ones, then republishes the list so observers
        // redraw.
        pics.addAll(selectPic);
        picLiveData.setValue(pics);
    }

    void removePic(int p) {
        // Removes by index, not by value, so later paths shift down one position and their slots
        // move with them.
        pics.remove(p);
        picLiveData.setValue(pics);
    }

    private MediatorLiveData<ArchReturnData<String>> submitLiveData = new MediatorLiveData<>();

    public LiveData<ArchReturnData<String>> getSubmitLiveData() {
        return submitLiveData;
    }

    public void submit(String type, String content) {
        // Each call attaches the repository's new LiveData as another source, and each of its
        // values is copied into submitLiveData.
        submitLiveData.addSource(getDataRepository().requestMstFeedback(type, content, pics),
                data -> submitLiveData.setValue(data));
    }

    public static FeedbackViewModel getInstance(FragmentActivity act) {
        // Scoped to the activity, so fragments of the same activity using this method get one
        // shared instance.
        return new ViewModelProvider(act, new LLViewModelFactory(CommonDataRepository.getInstance())).get(FeedbackViewModel.class);
    }

    public static FeedbackViewModel getInstance4Frg(Fragment act) {
        // Scoped to the given fragment instead, so this returns a separate instance from the
        // activity-scoped one.
        return new ViewModelProvider(act, new LLViewModelFactory(CommonDataRepository.getInstance())).get(FeedbackViewModel.class);
    }
}
