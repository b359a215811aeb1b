/*
 * Fetches the enrolment oral test, keeps only the question types the screens handle, and splits
 * fill-in text into one entry per token before publishing the list. Any failed or empty fetch is
 * published as a successful empty list, so observers never see an error from requestData.
 * submitData posts an OralTestResult and answers with that same object, adding the result link
 * when the server sends one. allCount and currentStudyPos are plain fields that callers set and
 * read.
 */
package org.galrodex.app.lib.arch.viewmodel.oraltest;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.ArchReturnDataType;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;
import cn.com.garlevel.common.utils.log.YXLog;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.bean.oraltest.MstOralTestQuestionType;
import org.galrodex.app.lib.bean.oraltest.OralTestResult;
import org.galrodex.app.lib.bean.resp.MstOralTestQuestion;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class OfficialTestViewModel extends LLViewModel<MstDataRepository> {
    private static final String TAG = "OfficialTestViewModel";
    public static final List<MstOralTestQuestion.Question> mData = new ArrayList<>();

    private final MediatorLiveData<ArchReturnData<List<MstOralTestQuestion.Question>>> allSubjectData = new MediatorLiveData<>();
    private final MediatorLiveData<ArchReturnData<OralTestResult>> submitData = new MediatorLiveData<>();

    private int allCount;//总题目数
    private int currentStudyPos;//当前学习到的题目位置 用户切换了题目 此值会变化

    public OfficialTestViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public LiveData<ArchReturnData<List<MstOralTestQuestion.Question>>> subjectDataLiveData() {
        return this.allSubjectData;
    }

    public LiveData<ArchReturnData<OralTestResult>> submitDataLiveData() {
        return this.submitData;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setCurrentStudyPos(int currentStudyPos) {
        this.currentStudyPos = currentStudyPos;
    }

    public int getCurrentStudyPos() {
        return currentStudyPos;
    }

    public void requestData() {


        allSubjectData.addSource(getDataRepository().requestMstEnrolTestList(), new Observer<ArchReturnData<MstOralTestQuestion>>() {
            @Override
            public void onChanged(ArchReturnData<MstOralTestQuestion> jsonObjectArchReturnData) {
                Log.d(TAG, "onChanged() called with: jsonObjectArchReturnData = [" + jsonObjectArchReturnData + "]");

                // If the response, its data or its list is null, the exception is caught and
                // results stays null, which leads to the empty-list branch.
                List<MstOralTestQuestion.Question> results = null;
                try {
                    results = jsonObjectArchReturnData.getData().list;
                } catch (Exception e) {
                    e.printStackTrace();
                }


                if (results == null || results.size() == 0) {
                    // The empty list is wrapped as ordinary data, not as ArchReturnData.error.
                    allSubjectData.setValue(new ArchReturnData(new ArrayList()));
                } else {
                    List<MstOralTestQuestion.Question> questions = new ArrayList();

                    for (int i = 0; i < results.size(); i++) {
                        MstOralTestQuestion.Question question = results.get(i);
                        //只保留支持的题目类型
                        switch (question.getQuestionType()) {
                            // There is no break, so after its text is reshaped a fill question
                            // falls through to the shared add below.
                            case FILL_TEST:
                                List<String> reList = new ArrayList<>();
                                //需要处理 处理每一个 每一个空都在字符串中占1位 而移动端需要按照空格拆开才是一个一个的
                                for (String line : question.getFillTestText()) {
                                    // An empty or null line is kept as a single entry so it still
                                    // holds its place.
                                    if (TextUtils.isEmpty(line)) {
                                        reList.add(line);
                                    } else {
                                        // Example: the line " a  b " is trimmed to "a  b" and
                                        // split into "a", "", "b". The empty piece is skipped,
                                        // which leaves two entries.
                                        for (String aaa : line.trim().split(" ")) {
                                            if (TextUtils.isEmpty(aaa)) {
                                            } else {
                                                reList.add(aaa);
                                            }
                                        }
                                    }
                                }
                                question.setFillTestText(reList);
                            case RETELLING_FOLLOWING:
                            case QUESTIONS_ANSWERS:
                            case STUDENT_INTRODUCE:
                            case LISTENING_TEST:
                            case VOCABULARY_TEST:
                            case DUBBING:
                                questions.add(question);
                                break;
                        }

                    }

                    // Kept questions stay in the server's order.
                    allSubjectData.setValue(new ArchReturnData(questions));
                }
            }

            private boolean isSupportedType(MstOralTestQuestion.Question question) {
                return question.getQuestionType() == MstOralTestQuestionType.DUBBING
                        || question.getQuestionType() == MstOralTestQuestionType.LISTENING_TEST
                        || question.getQuestionType() == MstOralTestQuestionType.FILL_TEST
                        || question.getQuestionType() == MstOralTestQuestionType.VOCABULARY_TEST
                        || question.getQuestionType() == MstOralTestQuestionType.RETELLING_FOLLOWING
                        || question.getQuestionType() == MstOralTestQuestionType.QUESTIONS_ANSWERS
                        || question.getQuestionType() == MstOralTestQuestionType.STUDENT_INTRODUCE;
            }
        });
    }

    //提交试题结果
    public void submitData(OralTestResult result) {
        YXLog.e(TAG, "提交的数据 " + result, true);

        // A failed request (or none) is passed on as an error; a successful one gives back the
        // caller's own result object, whose v2TestResultUrl stays unset when the response has none.
        submitData.addSource(getDataRepository().requestMstEnrolTestSubmit(result), data -> {
            if (data == null || data.getDataType() == ArchReturnDataType.ERROR) {
                // A missing response gets a fixed failure message, while an error response passes
                // on its friendly message; both use error code -1.
                submitData.setValue(ArchReturnData.error(data == null ? "提交失败" : data.getFriendErrorMsg(), -1));
                return;
            }
            if (data.getData() == null) {
                // A successful response with no body still counts as success.
                submitData.setValue(new ArchReturnData<>(result));
                return;
            }

            // Checking isJsonObject first keeps getAsJsonObject from throwing when the body is an
            // array or a primitive.
            if (data.getData().isJsonObject() && data.getData().getAsJsonObject().has("v2TestResultUrl")) {
                result.setV2TestResultUrl(data.getData().getAsJsonObject().get("v2TestResultUrl").getAsString());
            }

            submitData.setValue(new ArchReturnData<>(result));
        });
    }

    /**
     * Activity-scoped, so the fragments of one test screen share the fetched questions and the
     * submit result.
     */
    public static OfficialTestViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity, new LLViewModelFactory(MstDataRepository.getInstance())).get(OfficialTestViewModel.class);
    }
}
