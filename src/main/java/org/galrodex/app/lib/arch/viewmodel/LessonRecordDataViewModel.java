/*
 * Loads paged lesson records for one lesson id and turns each record into colored rows for a list.
 * request fetches a page from the repository and stores a successful page in mPadData.
 * thread4Result converts it into LessonRecordBean4Show rows whose words are colored by score, and
 * its result callback appends them to mOldListData, which is published through
 * lessonRecordDataList. A refresh clears mPadData so page 1 is fetched; loadMore, driven by the
 * RecyclerView load-more interface while needLoadMore is true, asks for the next page. setLessonId
 * must be called before the first request.
 */
package org.galrodex.app.lib.arch.viewmodel;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.ArchReturnDataType;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;
import cn.com.garlevel.common.data.PadData;
import cn.com.garlevel.common.ext.RecyclerViewExt;
import cn.com.garlevel.common.ext.ThreadExtByRxJava;
import cn.com.garlevel.common.utils.fun.Func0Return;
import cn.com.garlevel.common.utils.fun.Func1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.galrodex.app.lib.bean.LessonRecordBean;
import org.galrodex.app.lib.bean.LessonRecordBean4Show;
import org.galrodex.app.lib.http.repository.MstDataRepository;
import org.galrodex.app.lib.util.ScoreConstant;

public class LessonRecordDataViewModel extends LLViewModel<MstDataRepository> implements RecyclerViewExt.RecyclerViewLoadMore {
    private MediatorLiveData<ArchReturnData<List<LessonRecordBean4Show>>> lessonRecordDataList = new MediatorLiveData<>();
    /**
     * Lesson whose records are requested; stays 0 if setLessonId was never called.
     */
    private long lessonId;
    /**
     * Last successfully received page, or null before the first page or after a refresh; it
     * decides the next page number and the load-more state.
     */
    private PadData<LessonRecordBean> mPadData;
    /**
     * Rows accumulated across pages; the same list instance is published each time, so observers
     * see one growing list.
     */
    private List<LessonRecordBean4Show> mOldListData = new ArrayList<>();

    public LessonRecordDataViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    public LiveData<ArchReturnData<List<LessonRecordBean4Show>>> lessonRecordDataListLiveData() {
        return lessonRecordDataList;
    }

    /**
     * With isRefresh the page resets to 1; otherwise the page after mPadData is requested, or 1 if
     * nothing has loaded yet. For example, after page 2 has loaded, request(false) asks for
     * getNextPage() of that page.
     */
    public void request(boolean isRefresh) {
        if (isRefresh) {
            this.mPadData = null;
        }
        int mPage = 1;
        if (mPadData != null) {
            mPage = mPadData.getNextPage();
        }
        // Each call attaches a new repository source to lessonRecordDataList; earlier sources stay
        // attached.
        lessonRecordDataList.addSource(getDataRepository().requestLessonRecordList(lessonId, mPage), lessonRecordBeanArchReturn -> {
            // A null result, or a successful result without data, publishes an empty list rather
            // than an error and leaves mPadData unchanged.
            if (lessonRecordBeanArchReturn == null) {
                ArrayList<LessonRecordBean4Show> uselessList = new ArrayList<>();
                lessonRecordDataList.setValue(new ArchReturnData<>(uselessList));
            } else if (lessonRecordBeanArchReturn.getDataType() != ArchReturnDataType.RIGHT) {
                // Any non-RIGHT result becomes an error carrying the friendly message and code -1;
                // the accumulated rows are kept.
                lessonRecordDataList.setValue(ArchReturnData.error(lessonRecordBeanArchReturn.getFriendErrorMsg(), -1));
            } else {
                if (lessonRecordBeanArchReturn.getData() == null) {
                    ArrayList<LessonRecordBean4Show> uselessList2 = new ArrayList<>();
                    lessonRecordDataList.setValue(new ArchReturnData<>(uselessList2));
                } else {
                    // Stored before the conversion starts, so needLoadMore and the later result
                    // callback both see this page.
                    mPadData = lessonRecordBeanArchReturn.getData();

                    // The first function builds the rows and its returned list is handed to the
                    // second, which is the only place lessonRecordDataList is updated on success.
                    ThreadExtByRxJava.thread4Result(new Func0Return<List<LessonRecordBean4Show>>() {
                        @Override
                        public List<LessonRecordBean4Show> call() throws Throwable {
                            List<LessonRecordBean> sourceList = mPadData.getList();
                            if (sourceList == null) {
                                return new ArrayList<LessonRecordBean4Show>();
                            }
                            if (sourceList.size() == 0) {
                                return new ArrayList<LessonRecordBean4Show>();
                            }
                            List<LessonRecordBean4Show> returnData = new ArrayList<>();
                            for (LessonRecordBean it : sourceList) {
                                String text = it.text;

                                // Each record becomes one row with the full sentence, where every
                                // space-separated token is colored by its score; words scoring
                                // under 60 follow as extra rows.
                                SpannableString showString = new SpannableString(text);
                                StringTokenizer tokenizer = new StringTokenizer(text, " ");
                                List<LessonRecordBean.WordsDetail> wordsDetail = it.wordsDetails;
                                List<String> wordsList = new ArrayList();
                                Map<String, LessonRecordBean.WordsDetail> wordsDetailMap = new HashMap<>();
                                List<LessonRecordBean4Show> otherWordList = new ArrayList<>();
                                // Keys are lowercased so token matching ignores case; if two
                                // details share a lowercase word, the map keeps the later one
                                // while wordsList holds both.
                                for (int i = 0; i < wordsDetail.size(); i++) {
                                    LessonRecordBean.WordsDetail wordsDetailBean = wordsDetail.get(i);
                                    String lowerWord = wordsDetailBean.text.toLowerCase();
                                    wordsList.add(lowerWord);
                                    wordsDetailMap.put(lowerWord, wordsDetailBean);
                                    // A word under 60 also gets its own row with its study count
                                    // and no audio, placed after the sentence row.
                                    if (wordsDetailBean.avgScore < 60) {
                                        // other need show word
                                        LessonRecordBean4Show otherBean = new LessonRecordBean4Show(new SpannableString(wordsDetailBean.text), wordsDetailBean.studyCount, (String) null);
                                        otherWordList.add(otherBean);
                                    }
                                }
                                int start = 0;
                                while (tokenizer.hasMoreTokens()) {
                                    String split = tokenizer.nextToken();
                                    int avgScore = 70;
                                    // 先完全匹配，否则按包含匹配，都没有则默认 70 分
                                    if (wordsList.contains(split.toLowerCase())) {
                                        avgScore = wordsDetailMap.get(split.toLowerCase()).avgScore;
                                    } else {
                                        for (String word : wordsList) {
                                            if (split.toLowerCase().contains(word)) {
                                                avgScore = wordsDetailMap.get(word).avgScore;
                                            }
                                        }
                                    }
                                    ForegroundColorSpan foregroundColorSpan = ScoreConstant.getForegroundColorSpan(avgScore);
                                    // Searching from start keeps repeated tokens on their own
                                    // occurrence: in "go go" the second "go" is found at index 3,
                                    // not 0.
                                    int index = text.indexOf(split, start);
                                    showString.setSpan(foregroundColorSpan, index, index + split.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    start = index + split.length();
                                }
                                // The sentence row carries the record's audio; the word rows added
                                // after it carry null audio.
                                LessonRecordBean4Show bean4Show = new LessonRecordBean4Show(showString, it.studyCount, it.audio);

                                returnData.add(bean4Show);
                                returnData.addAll(otherWordList);
                            }
                            return returnData;
                        }
                    }, new Func1<List<LessonRecordBean4Show>>() {
                        @Override
                        public void call(List<LessonRecordBean4Show> showList) {
                            // A first-page result replaces the accumulated rows and later pages
                            // append; the check uses mPadData as it is when this callback runs.
                            if (mPadData.isFirstPage()) {
                                mOldListData.clear();
                            }
                            if (showList != null) {
                                mOldListData.addAll(showList);
                            }
                            lessonRecordDataList.setValue(new ArchReturnData<>(mOldListData));
                        }
                    });
                }
            }
        });

    }


    /**
     * Returns the negation of isLastPage. With no data yet it returns false.
     */
    @Override
    public boolean needLoadMore() {
        if (mPadData == null)
            return false;
        return !mPadData.isLastPage();
    }

    /**
     * Continues from the current mPadData without resetting it.
     */
    @Override
    public void loadMore() {
        request(false);
    }

    public static LessonRecordDataViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity.getViewModelStore(),
                new LLViewModelFactory(MstDataRepository.getInstance())).get(LessonRecordDataViewModel.class);
    }
}
