/*
 * Request body naming the teacher and the course type to delete.
 */
package cn.com.garlevel.weike.http.param;

public class DeleteTeacherTypeParamBean {
    public int teacherId, typeId;
}
