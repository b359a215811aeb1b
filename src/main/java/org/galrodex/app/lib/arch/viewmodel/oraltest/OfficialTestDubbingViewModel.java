/*
 * Holds one oral-test question for a dubbing screen: initData sets it and getSubject reads it
 * back. getInstance scopes the instance to the given fragment, so the question lasts as long as
 * that fragment's view models. getSubject returns null until initData has run.
 */
package org.galrodex.app.lib.arch.viewmodel.oraltest;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;

import org.galrodex.app.lib.bean.resp.MstOralTestQuestion;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class OfficialTestDubbingViewModel extends LLViewModel<MstDataRepository> {
    private static final String TAG = "OfficialTestDubbingView";
    private MstOralTestQuestion.Question mSubject;

    public OfficialTestDubbingViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public void initData(MstOralTestQuestion.Question subject) {
        mSubject = subject;
    }

    public MstOralTestQuestion.Question getSubject() {
        return mSubject;
    }

    public static OfficialTestDubbingViewModel getInstance(Fragment fragment) {
        return new ViewModelProvider(fragment, new LLViewModelFactory(MstDataRepository.getInstance())).get(OfficialTestDubbingViewModel.class);
    }
}
