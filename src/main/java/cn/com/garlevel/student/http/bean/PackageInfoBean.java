/*
 * Groups a package type's page address and name with its list of items. toString prints the list
 * through each PackageGoodsBean's own toString.
 */
package cn.com.garlevel.student.http.bean;

import java.util.ArrayList;

public class PackageInfoBean {
    public String htmlUrl;
    public String name;
    public int comboTypeId;
    public ArrayList<PackageGoodsBean> comboList;

    @Override
    public String toString() {
        return "PackageInfoBean{" +
                "htmlUrl='" + htmlUrl + '\'' +
                ", titleEn='" + name + '\'' +
                ", comboTypeId=" + comboTypeId +
                ", comboList=" + comboList +
                '}';
    }
}
