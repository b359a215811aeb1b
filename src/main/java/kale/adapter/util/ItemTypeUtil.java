/*
 * Maps string item types to int ids in first-seen order; for example "a", "b", "a" give 0, 1, 0.
 */
package kale.adapter.util;

import java.util.ArrayList;

public class ItemTypeUtil {

    private ArrayList<String> typeSArr = new ArrayList<>();

    public int getIntType(String type) {
        int index = typeSArr.indexOf(type);
        if (index == -1) {
            index = typeSArr.size();
            typeSArr.add(index, type);
        }
        return index;
    }

}
