/*
 * Loads one lesson's outline from the repository, flattens it into an ordered list of outline
 * items and publishes that list through LiveData. It also keeps the list so startStudy can choose
 * where the learner should resume. Call init with the lesson id before request, because request
 * reads the stored id. A null or error response publishes an empty list but leaves the cached list
 * as it was, so startStudy keeps returning null until a response succeeds.
 */
package org.galrodex.app.lib.arch.viewmodel.classroom;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.ArchReturnDataType;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;

import java.util.ArrayList;

import org.galrodex.app.lib.bean.classroom.CourseOutlineItem;
import org.galrodex.app.lib.bean.resp.CourseOutlineBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

/**
 * 上一课的进度
 */
public final class CourseOutlineViewModel extends LLViewModel<MstDataRepository> {

    /**
     * Set only by init; it defaults to 0 if request runs first.
     */
    private long lessonId;

    private final MediatorLiveData<ArchReturnData<ArrayList<CourseOutlineItem>>> list = new MediatorLiveData<>();

    public CourseOutlineViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public void init(long lessonId) {
        this.lessonId = lessonId;
    }

    public LiveData<ArchReturnData<ArrayList<CourseOutlineItem>>> listLiveData() {
        return list;
    }

    public void request() {
        // Each call adds the repository's LiveData as another source, and nothing removes it, so
        // earlier sources stay attached and keep forwarding values.
        list.addSource(getDataRepository().mstLessonLearningOutline(lessonId, false), data -> {
            if (data == null) {
                list.setValue(new ArchReturnData<>(new ArrayList<>()));
                return;
            }
            if (data.getDataType() == ArchReturnDataType.ERROR) {
                list.setValue(new ArchReturnData<>(new ArrayList<>()));
                return;
            }
            // Cached so that startStudy can read the last successful outline.
            courseOutlineItems = bean2List(data.getData());
            list.setValue(new ArchReturnData<>(courseOutlineItems));
        });
    }

    private ArrayList<CourseOutlineItem> courseOutlineItems;

    /**
     * Layout: lead-in, then for each conversation its header, its extensive-listening item and one
     * item per sentence, then review. Two conversations with 2 and 1 sentences give 9 items: 0
     * lead-in, 1 conv0, 2 ext0, 3–4 sentences, 5 conv1, 6 ext1, 7 sentence, 8 review.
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
                // The conversation index i is passed, not the sentence index j.
                list.add(CourseOutlineItem.genSentence(bean, conversation, sentence, i));
            }
        }
        list.add(CourseOutlineItem.genReview(bean));
        return list;
    }

    private int studyPos;

    /**
     * 返回上次进度
     */
    public CourseOutlineItem startStudy() {
        if (courseOutlineItems == null) {
            return null;
        }
        if (courseOutlineItems.isEmpty()) {
            return null;
        }
        // If the last item (review) is already enterable, the whole lesson is open, so study
        // restarts at the first extensive-listening item.
        CourseOutlineItem last = courseOutlineItems.get(courseOutlineItems.size() - 1);
        if (last.isCanEnter()) {
            for (CourseOutlineItem item : courseOutlineItems) {
                if (item.getType().equals(CourseOutlineItem.CourseOutlineType.EXTENSIVE_LISTENING)) {
                    return item;
                }
            }
            return null;
        }
        // 取没有被锁定的最后一个进行学习
        CourseOutlineItem result = null;
        // Walks forward past conversation headers and remembers each enterable item until the
        // first locked one. With the 9-item example, if items 0, 2 and 3 are open and 4 is locked,
        // it returns item 3. If the lead-in is locked, it returns null.
        for (CourseOutlineItem item : courseOutlineItems) {
            if (item.getType().equals(CourseOutlineItem.CourseOutlineType.CONVERSATION)) {
                continue;
            }
            if (item.isCanEnter()) {
                result = item;
            } else {
                break;
            }
        }
        return result;
    }

    /**
     * Scoped to the activity's ViewModelStore, so every fragment of that activity shares one
     * instance. The factory supplies the MstDataRepository singleton.
     */
    public static CourseOutlineViewModel getInstance(FragmentActivity fragmentActivity) {
        return new ViewModelProvider(fragmentActivity.getViewModelStore(), new LLViewModelFactory(MstDataRepository.getInstance())).get(CourseOutlineViewModel.class);
    }

}
