/*
 * Reuses EditHomeworkFragment unchanged, except that isTeacher reports true for every instance.
 */
package cn.com.garlevel.app.homework.fragment.teacher;

import cn.com.garlevel.app.homework.fragment.EditHomeworkFragment;

public class TeacherEditHomeworkFragment extends EditHomeworkFragment {
    @Override
    protected boolean isTeacher() {
        return true;
    }
}
