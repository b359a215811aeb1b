/*
 * Contract for an adapter that types each data bean by string, creates items per type, converts
 * data and holds the list.
 */
package kale.adapter.util;

import java.util.List;

import kale.adapter.item.AdapterItem;

public interface IAdapter<T> {

    AdapterItem createItem(String type);

    String getItemType(T dataBean);

    Object getConvertedData(T data, String typeS);

    List<T> getData();

    void setData(List<T> data);

    void notifyDataSetChanged();

}
