/*
 * Holds one package category with its name, cover and three integer level fields.
 */
package cn.com.garlevel.student.http.bean;

public class PackageIndexBean {
    public int comboTypeId;
    public String name;
    public String coverUrl;
    public int primary;
    public int middle;
    public int senior;
}
