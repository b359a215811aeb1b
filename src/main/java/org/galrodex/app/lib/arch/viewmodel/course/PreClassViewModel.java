/*
 * Loads the pre-class page for either a unit or a single lesson, keeps the expand/collapse flag
 * for the description, and turns the student's answers to the page's questions into a submission
 * list. initParams must run before request, submit or getLessonId, because each of them reads
 * mParam. request and submit use mParam to choose between the unit endpoint, keyed by
 * trainingType, and the lesson endpoint, keyed by lessonId. submit reads the questions from the
 * last value delivered to pageData, so it needs a loaded page. The results of both calls reach
 * observers through the two MediatorLiveData fields, which forward each repository emission
 * unchanged.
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.galrodex.app.lib.bean.preclass.InterveneQuestion;
import org.galrodex.app.lib.bean.resp.MstLessonPreClassBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;
import org.galrodex.app.lib.ui.course.preclass.PreClassParam;

/**
 * 课前
 */
public final class PreClassViewModel extends LLViewModel<MstDataRepository> {

    private PreClassParam mParam;
    /**
     * Plain copy of the expansion flag so isOpenDes can answer synchronously; setOpenDes keeps
     * this field and _openDes in step.
     */
    private boolean openDes = false;
    private MediatorLiveData<Boolean> _openDes = new MediatorLiveData<>();

    //得到详细描述、展开状态
    public boolean isOpenDes() {
        return openDes;
    }

    //设置展开状态
    public void setOpenDes(boolean openDes) {
        this.openDes = openDes;
        // setValue is the main-thread LiveData setter, so setOpenDes has to be called from the
        // main thread.
        _openDes.setValue(openDes);
    }

    public LiveData<Boolean> openDesLiveData() {
        return _openDes;
    }

    public int getLessonId() {
        return mParam.lessonId;
    }

    public PreClassViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public void initParams(PreClassParam param) {
        this.mParam = param;
    }

    private final MediatorLiveData<ArchReturnData<MstLessonPreClassBean>> pageData = new MediatorLiveData<>();

    public LiveData<ArchReturnData<MstLessonPreClassBean>> pageDataLiveData() {
        return pageData;
    }

    /**
     * Returns null both before any response has arrived and when the latest response carries no
     * data.
     */
    public MstLessonPreClassBean getPageData() {
        if (this.pageData.getValue() == null) {
            return null;
        }
        return this.pageData.getValue().getData();
    }

    public void request() {
        // Unit mode ignores lessonId and keys the request by trainingType; lesson mode does the
        // reverse.
        if (mParam.isUnit()) {
            pageData.addSource(getDataRepository().mstUnitPreClass(mParam.trainingType), pageData::setValue);
        } else {
            pageData.addSource(getDataRepository().mstLessonPreClass(mParam.lessonId), pageData::setValue);
        }
    }


    private final MediatorLiveData<ArchReturnData<JsonObject>> submitData = new MediatorLiveData<>();

    public LiveData<ArchReturnData<JsonObject>> submitLiveData() {
        return submitData;
    }

    public void submit() {
        List<Map<String, Object>> data = new ArrayList<>();
        // Each question yields exactly one map, and a question whose type matches none of the
        // three branches below still adds an empty map.
        for (InterveneQuestion interveneQuestion : getPageData().interveneQuestions) {
            Map<String, Object> stringObjectMap = new HashMap<>();

            if (interveneQuestion.questionType.equals("FILL_QUESTION")) {
                stringObjectMap.put("sysQuestionId", interveneQuestion.sysQuestionId);
                // The list is sent as a JSON string, not as an array, so the answers a and b are
                // posted as the text ["a","b"].
                stringObjectMap.put("studentAnswer", new Gson().toJson(interveneQuestion.studentAnswerList));

                // A fill answer counts as correct when it has one entry per blank and each entry
                // matches the answer for that same blank.
                int isRight = interveneQuestion.studentAnswerList.size() == interveneQuestion.answerList.size() ? 1 : 0;
                // The isRight == 1 guard skips the loop when the sizes differ, so
                // studentAnswerList.get(i) is only read when both lists are the same length.
                // Example: answers ["a","b"] against student ["a","c"] start at 1 and drop to 0 at
                // i = 1.
                for (int i = 0; isRight == 1 && i < interveneQuestion.answerList.size(); i++) {
                    if (!interveneQuestion.answerList.get(i).equals(interveneQuestion.studentAnswerList.get(i))) {
                        //错了
                        isRight = 0;
                        break;
                    }
                }
                stringObjectMap.put("isCorrect", isRight);
            }
            if (interveneQuestion.questionType.equals("CHOICE_QUESTION")) {
                stringObjectMap.put("sysQuestionId", interveneQuestion.sysQuestionId);
                stringObjectMap.put("studentAnswer", interveneQuestion.studentAnswer);
                stringObjectMap.put("isCorrect", interveneQuestion.studentAnswer.equals(interveneQuestion.answer) ? 1 : 0);
            }
            if (interveneQuestion.questionType.equals("QUESTIONS_ANSWERS")) {
                stringObjectMap.put("sysQuestionId", interveneQuestion.sysQuestionId);
                stringObjectMap.put("studentAnswer", interveneQuestion.studentAnswer);
                // Open-ended answers are always marked correct.
                stringObjectMap.put("isCorrect", 1);
            }
            data.add(stringObjectMap);
        }

        if (mParam.isUnit()) {
            submitData.addSource(getDataRepository().mstUnitPreClassSubmit(mParam.trainingType, data), submitData::setValue);
        } else {
            submitData.addSource(getDataRepository().mstLessonPreClassSubmit(mParam.lessonId, data), submitData::setValue);
        }
    }


    /**
     * The provider is scoped to the activity, so every fragment of one activity gets the same
     * instance; the factory supplies the repository to the constructor.
     */
    public static PreClassViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity, new LLViewModelFactory(MstDataRepository.getInstance())).get(PreClassViewModel.class);
    }
}
