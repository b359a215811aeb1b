// Stands in for AndroidWheelView's AreaBean: one place of assets/city.json (province, city or district) with the places inside it.
package androidwheelview.dusunboy.github.com.library.model;

import java.util.List;

/** Read by Gson from [{"name": "...", "children": [{"name": "...", "children": [...]}]}]. */
public class AreaBean {
    private String name;
    private List<AreaBean> children;

    public String getName() {
        return name;
    }

    /** The places inside this one; null or empty for the last level. */
    public List<AreaBean> getChildren() {
        return children;
    }
}
