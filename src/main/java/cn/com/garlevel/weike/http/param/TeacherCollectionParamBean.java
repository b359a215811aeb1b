/*
 * Request body pairing the teacher and student for follow and unfollow.
 */
package cn.com.garlevel.weike.http.param;

public class TeacherCollectionParamBean {
    public int teacherId, studentId;
}
