package cn.com.garlevel.common.data;

import java.util.List;

/**
 * One page of a list as the server pages it (it also sends pageNum, pageSize, total, pages and
 * hasNextPage); nextPage is 0 after the last page.
 */
public class PadData<T> {
    private List<T> list;
    private boolean isFirstPage;
    private boolean isLastPage;
    private int nextPage;

    public List<T> getList() {
        return list;
    }

    public int getNextPage() {
        return nextPage;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }
}
