/*
 * Plain holder for one component entry: type, id and class name.
 */
package cn.com.garlevel.common.component;

public class Component {
    /**
     * 组件类型：activity、fragment、service
     */
    public String type;
    public String id;
    public String fullName;
}
