package kale.adapter.item;

import android.view.View;

/**
 * 一个item可以组成ListView（RecyclerView）的一行，或者一个item对应ViewPager的每一页
 */
public interface AdapterItem<T> {

    /**
     * @return item的布局文件id
     */
    int getLayoutResId();

    /**
     * 实例化布局里的view
     */
    void bindViews(View root);

    /**
     * 给布局中的view设置数据
     */
    void setViews();

    /**
     * 处理数据，item中任何与界面相关的操作都应该在这个方法中执行
     */
    void handleData(T t, int position);

}
