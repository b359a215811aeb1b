/*
 * Runs the shared homework editor in student mode by answering false to the teacher check.
 */
package cn.com.garlevel.app.homework.fragment.student;

import cn.com.garlevel.app.homework.fragment.EditHomeworkFragment;

public class StudentEditHomeworkFragment extends EditHomeworkFragment {
    
    /**
     * 学生端值为 false
     */
    @Override
    protected boolean isTeacher() {
        return false;
    }
    
}
