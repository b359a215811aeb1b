package cn.com.garlevel.weike.activities.bundling;

/**
 * Payload for a finished study step; BundleStudyListActivity receives it through RxBus and marks
 * the step done on the server and in the list.
 */
public class BundleStudyFinishEvent {

    public int courseId;//课程id
    public int type;//课程类型    typeId     **2句型复述   **3看图回答   **4完型填空   **5跟读单词   **6听读写;
    public int finishState;//	完成状态    **1未完成  **2已完成;

    public BundleStudyFinishEvent(int courseId, int type, int finishState) {
        this.courseId = courseId;
        this.type = type;
        this.finishState = finishState;
    }
}
