/*
 * Holds one purchasable package item, with both prices kept as strings, and prints some of its
 * fields for logging.
 */
package cn.com.garlevel.student.http.bean;

public class PackageGoodsBean {
    public int    id;
    public String originalPrice;
    public String coverUrl;
    public String presentPrice;
    public String remark;
    public String name;
    public int comboLevel;
    public int isBuy;

    @Override
    public String toString() {
        // isBuy is left out of this text, and comboLevel is printed inside quotes even though it
        // is an int.
        return "PackageGoodsBean{" +
                "id=" + id +
                ", originalPrice=" + originalPrice +
                ", coverUrl='" + coverUrl + '\'' +
                ", presentPrice=" + presentPrice +
                ", remark='" + remark + '\'' +
                ", titleEn='" + name + '\'' +
                ", comboLevel='" + comboLevel + '\'' +
                '}';
    }
}
