package cn.com.garlevel.common.ext;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of a list when it is scrolled to its end.
 */
public final class RecyclerViewExt {

    private RecyclerViewExt() {
    }

    public static void loadMore(RecyclerView recyclerView, RecyclerViewLoadMore loadMore) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1) && loadMore.needLoadMore()) {
                    loadMore.loadMore();
                }
            }
        });
    }

    public interface RecyclerViewLoadMore {
        /**
         * Asked at the end of the list; false while a page loads or when there is none left.
         */
        boolean needLoadMore();

        void loadMore();
    }
}
