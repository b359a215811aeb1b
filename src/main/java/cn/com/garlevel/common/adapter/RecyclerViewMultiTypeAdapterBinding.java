/*
 * Wraps a RecyclerView with a multitype adapter and one shared Items list, so a screen registers
 * binders per item class and then edits the list. The constructor sets the layout manager,
 * attaches the adapter and gives it the Items list, so later edits to that list change what the
 * adapter shows. The add and replace methods do not notify the adapter; call notifyDataSetChanged
 * after them for the RecyclerView to redraw.
 */
package cn.com.garlevel.common.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.OneToManyEndpoint;
import me.drakeet.multitype.OneToManyFlow;

public class RecyclerViewMultiTypeAdapterBinding {
    private RecyclerView     mRecyclerView;
    private MultiTypeAdapter mAdapter;
    private Items            mItems;

    /**
     * Uses a LinearLayoutManager built from the RecyclerView's own context, which lays items out
     * vertically.
     */
    public RecyclerViewMultiTypeAdapterBinding(RecyclerView recyclerView) {
        this(recyclerView, new LinearLayoutManager(recyclerView.getContext()));
    }

    public RecyclerViewMultiTypeAdapterBinding(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        mRecyclerView = recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new MultiTypeAdapter();
        mItems = new Items();
        mRecyclerView.setAdapter(mAdapter);
        // The adapter holds this same Items instance, which is why the edit methods below change
        // the list in place and never swap it.
        mAdapter.setItems(mItems);
    }

    /**
     * Maps one item class to one binder. It returns this so calls chain, as in register(A.class,
     * a).register(B.class, b).
     */
    public <T> RecyclerViewMultiTypeAdapterBinding register(@NonNull Class<? extends T> clz, @NonNull ItemViewBinder<T, ?> binder) {
        mAdapter.register(clz, binder);
        return this;
    }

    /**
     * Maps one item class to several binders, with the linker choosing among them for each item.
     * The list's binders are passed to the flow's to(...) in list order.
     */
    public <T> RecyclerViewMultiTypeAdapterBinding register(@NonNull Class<? extends T> clz, @NonNull ArrayList<ItemViewBinder<T, ?>> binderList, ClassLinker<T> linker) {
        OneToManyEndpoint<T> oneToMany;
        OneToManyFlow<T> tOneToManyFlow = mAdapter.register(clz);
        // Spreads the list into the to(...) call of matching size. A list of 3 binders takes case
        // 3 and passes elements 0, 1 and 2 in that order; lists of 1 to 10 binders are covered.
        switch (binderList.size()) {
            case 1:
                oneToMany = tOneToManyFlow.to(binderList.get(0));
                break;
            case 2:
                oneToMany = tOneToManyFlow.to(binderList.get(0), binderList.get(1));
                break;
            case 3:
                oneToMany = tOneToManyFlow.to(binderList.get(0), binderList.get(1), binderList.get(2));
                break;
            case 4:
                oneToMany = tOneToManyFlow.to(binderList.get(0), binderList.get(1), binderList.get(2), binderList.get(3));
                break;
            case 5:
                oneToMany = tOneToManyFlow.to(binderList.get(0), binderList.get(1), binderList.get(2), binderList.get(3), binderList.get(4));
                break;
            case 6:
                oneToMany = tOneToManyFlow.to(binderList.get(0), binderList.get(1), binderList.get(2), binderList.get(3), binderList.get(4), binderList.get(5));
                break;
            case 7:
                oneToMany = tOneToManyFlow.to(binderList.get(0), binderList.get(1), binderList.get(2), binderList.get(3), binderList.get(4), binderList.get(5), binderList.get(6));
                break;
            case 8:
                oneToMany = tOneToManyFlow.to(binderList.get(0), binderList.get(1), binderList.get(2), binderList.get(3), binderList.get(4), binderList.get(5), binderList.get(6), binderList.get(7));
                break;
            case 9:
                oneToMany = tOneToManyFlow.to(binderList.get(0), binderList.get(1), binderList.get(2), binderList.get(3), binderList.get(4), binderList.get(5), binderList.get(6), binderList.get(7), binderList.get(8));
                break;
            case 10:
                oneToMany = tOneToManyFlow.to(binderList.get(0), binderList.get(1), binderList.get(2), binderList.get(3), binderList.get(4), binderList.get(5), binderList.get(6), binderList.get(7), binderList.get(8), binderList.get(9));
                break;
            default:
                oneToMany = null;
                break;
        }
        // Attaches the linker that decides which of the registered binders renders each item of
        // this class.
        oneToMany.withClassLinker(linker);

        return this;
    }

    public void addItem(Object item) {
        mItems.add(item);
    }

    public void addItem(int index, Object item) {
        mItems.add(index, item);
    }

    /**
     * Appends in iteration order; the raw Collection lets items of different registered classes go
     * in together.
     */
    public void addItems(Collection list) {
        mItems.addAll(list);
    }

    /**
     * Clears and refills the same Items instance, so the adapter keeps the list it was given in
     * the constructor.
     */
    public void clearAllAddAllItems(Collection list) {
        mItems.clear();
        mItems.addAll(list);
    }

    /**
     * Full refresh. It is needed after any of the add or replace methods, because they only change
     * the list.
     */
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }
}
