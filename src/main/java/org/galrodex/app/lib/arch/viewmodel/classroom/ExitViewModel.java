/*
 * Loads the same flattened lesson outline as the outline screen and uses it to move between
 * classroom pages. nextFromExtensive and nextFromSentence request the outline again and navigate
 * only inside the success callback. That callback finds the current item, steps over a
 * conversation header, refuses locked items with a toast and opens the matching activity.
 * preFromSentence uses the cached list instead, so it does nothing until a request has succeeded.
 * Set the lesson id with init first, because request reads the field, while the navigation methods
 * match items by the ids passed to them.
 */
package org.galrodex.app.lib.arch.viewmodel.classroom;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.ArchReturnDataType;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.fun.Func0;

import java.util.ArrayList;

import org.galrodex.app.lib.bean.classroom.CourseOutlineItem;
import org.galrodex.app.lib.bean.resp.CourseOutlineBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;
import org.galrodex.app.lib.ui.classroom.ReviewActivity;
import org.galrodex.app.lib.ui.classroom.extensive.ExtensiveListeningActivity;
import org.galrodex.app.lib.ui.classroom.leanin.LeadInActivity;
import org.galrodex.app.lib.ui.classroom.sentence.ClassroomSentenceActivity;

/**
 * 上一课的进度
 */
public final class ExitViewModel extends LLViewModel<MstDataRepository> {

    private long lessonId;

    /**
     * Receives an empty list on a null or error response and the full outline on success.
     */
    private final MediatorLiveData<ArchReturnData<ArrayList<CourseOutlineItem>>> list = new MediatorLiveData<>();

    public ExitViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public void init(long lessonId) {
        this.lessonId = lessonId;
    }

    public LiveData<ArchReturnData<ArrayList<CourseOutlineItem>>> listLiveData() {
        return list;
    }

    /**
     * onSuccess runs only after a successful response has been cached and published. Because the
     * source is never removed, it runs again each time that source emits a successful value.
     */
    public void request(Func0 onSuccess) {
        list.addSource(getDataRepository().mstLessonLearningOutline(lessonId, false), data -> {
            if (data == null) {
                list.setValue(new ArchReturnData<>(new ArrayList<>()));
                return;
            }
            if (data.getDataType() == ArchReturnDataType.ERROR) {
                list.setValue(new ArchReturnData<>(new ArrayList<>()));
                return;
            }
            courseOutlineItems = bean2List(data.getData());
            list.setValue(new ArchReturnData<>(courseOutlineItems));
            if (onSuccess != null) {
                onSuccess.call();
            }
        });
    }

    /**
     * Last successful outline. Navigation reads it and it stays null until the first success.
     */
    private ArrayList<CourseOutlineItem> courseOutlineItems;

    /**
     * Builds the same order as the outline screen: lead-in, then per conversation a header, an
     * extensive item and its sentences, then review. Navigation relies on the extensive item
     * directly following its header.
     */
    private ArrayList<CourseOutlineItem> bean2List(CourseOutlineBean bean) {
        ArrayList<CourseOutlineItem> list = new ArrayList<>();
        list.add(CourseOutlineItem.genLeadIn(bean));
        for (int i = 0; i < bean.getConversations().size(); i++) {
            CourseOutlineBean.Conversation conversation = bean.getConversations().get(i);
            list.add(CourseOutlineItem.genConversation(bean, conversation, i));
            list.add(CourseOutlineItem.genExtensive(bean, conversation, i));
            for (int j = 0; j < conversation.getSentence().size(); j++) {
                CourseOutlineBean.Sentence sentence = conversation.getSentence().get(j);
                list.add(CourseOutlineItem.genSentence(bean, conversation, sentence, i));
            }
        }
        list.add(CourseOutlineItem.genReview(bean));
        return list;
    }

    private int studyPos;

    /**
     * Fetches the outline before moving, so the unlock flags checked below come from that
     * response.
     */
    public void nextFromExtensive(long lessonId, long sectionId, FragmentActivity activity) {
        request(() -> _nextFromExtensive(lessonId, sectionId, activity));
    }

    private void _nextFromExtensive(long lessonId, long sectionId, FragmentActivity activity) {
        if (courseOutlineItems == null) {
            return;
        }
        int pos = 0;
        for (int i = 0; i < courseOutlineItems.size(); i++) {
            CourseOutlineItem item = courseOutlineItems.get(i);
            if (item.getType() == CourseOutlineItem.CourseOutlineType.EXTENSIVE_LISTENING && item.getLessonId() == lessonId && item.getSectionId() == sectionId) {
                pos = i;
                break;
            }
        }
        // The last item has no next item, so nothing opens. If the next item is a conversation
        // header, it jumps one further to that conversation's extensive item. With ext0 at 2,
        // sentences at 3–4 and conv1 at 5: from 2 it opens 3, and from 4 it skips to 6.
        int nextPos = pos + 1;
        if (nextPos == courseOutlineItems.size()) {
            return;
        }
        if (courseOutlineItems.get(nextPos).getType() == CourseOutlineItem.CourseOutlineType.CONVERSATION) {
            // 到下一个句
            nextPos = pos + 2;
        }
        CourseOutlineItem nextItem = courseOutlineItems.get(nextPos);
        // A locked target shows a toast and leaves the user on the current page.
        if (!nextItem.isCanEnter()) {
            ToastAlone.showLong("下一个句子还没有解锁");
            return;
        }
        start(nextItem, activity);
    }

    public void nextFromSentence(long lessonId, long sectionId, long sentenceId, FragmentActivity activity) {
        // Same refresh-then-navigate order as nextFromExtensive, but it starts from the matching
        // sentence item.
        request(() -> _nextFromSentence(lessonId, sectionId, sentenceId, activity));
    }

    private void _nextFromSentence(long lessonId, long sectionId, long sentenceId, FragmentActivity activity) {
        int pos = fromSentenceCurrentPos(lessonId, sectionId, sentenceId);
        // -1 means no outline has loaded yet.
        if (-1 == pos) {
            return;
        }
        int nextPos = pos + 1;
        if (nextPos == courseOutlineItems.size()) {
            return;
        }
        if (courseOutlineItems.get(nextPos).getType() == CourseOutlineItem.CourseOutlineType.CONVERSATION) {
            // 到下一个句
            nextPos = pos + 2;
        }
        CourseOutlineItem nextItem = courseOutlineItems.get(nextPos);
        if (!nextItem.isCanEnter()) {
            ToastAlone.showLong("下一个句子还没有解锁");
            return;
        }
        start(nextItem, activity);
    }

    /**
     * No refresh and no unlock check: the previous item is opened straight from the cached list.
     * From the first sentence of a conversation (index 3 in the example), this opens that
     * conversation's extensive item at 2.
     */
    public void preFromSentence(long lessonId, long sectionId, long sentenceId, FragmentActivity activity) {
        int pos = fromSentenceCurrentPos(lessonId, sectionId, sentenceId);
        if (-1 == pos) {
            return;
        }
        // The lead-in at index 0 has no previous item.
        if (pos == 0) {
            return;
        }
        int prePos = pos - 1;
        if (courseOutlineItems.get(prePos).getType() == CourseOutlineItem.CourseOutlineType.CONVERSATION) {
            // 到大的那一个
            prePos = pos - 2;
        }
        CourseOutlineItem preItem = courseOutlineItems.get(prePos);
        start(preItem, activity);
    }

    // 按条目类型跳转到对应页面
    private void start(CourseOutlineItem item, FragmentActivity activity) {
        switch (item.getType()) {
            case LEAD_IN:
                LeadInActivity.start(activity, item.getLessonId());
                break;
            case EXTENSIVE_LISTENING:
                ExtensiveListeningActivity.start(activity, item.getLessonId(), item.getSectionId());
                break;
            case REVIEW:
                ReviewActivity.start(activity, item.getLessonId());
                break;
            case SENTENCE:
                ClassroomSentenceActivity.start(activity, item.getLessonId(), item.getSectionId(), item.getSentenceId());
                break;
            default:
                break;
        }
    }

    /**
     * Scans for the sentence item matching all three ids and returns -1 only when the outline is
     * not loaded.
     */
    private int fromSentenceCurrentPos(long lessonId, long sectionId, long sentenceId) {
        if (courseOutlineItems == null) {
            return -1;
        }
        int pos = 0;
        for (int i = 0; i < courseOutlineItems.size(); i++) {
            CourseOutlineItem item = courseOutlineItems.get(i);
            if (item.getType() == CourseOutlineItem.CourseOutlineType.SENTENCE && item.getLessonId() == lessonId && item.getSectionId() == sectionId && item.getSentenceId() == sentenceId) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Scoped to the fragment's ViewModelStore, so each fragment gets its own instance and its own
     * cached outline.
     */
    public static ExitViewModel getInstance4Frg(Fragment fragment) {
        return new ViewModelProvider(fragment.getViewModelStore(), new LLViewModelFactory(MstDataRepository.getInstance())).get(ExitViewModel.class);
    }

}
