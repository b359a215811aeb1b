/*
 * Saves or updates a student's homework answer, sent as JSON text in content along with a state
 * value.
 */
package cn.com.garlevel.app.http.param;

public class HomeworkStudentSaveOrUpdateParamBean {

    public int uid;
    public int homeworkId;
    public int homeworkAnswerId;
    public int state;
    /**
     * 作业内容 json格式文本
     */
    public String content;

}
