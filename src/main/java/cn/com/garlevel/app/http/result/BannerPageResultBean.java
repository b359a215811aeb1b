/*
 * Holds one page of banner rows and its paging counters as a tree of public fields, with no logic
 * besides toString. The outer object wraps a BannerPage, which carries the page counters, a
 * PaginatorEntity and an ArrayList of RowsEntity. Each level's toString concatenates its fields
 * and so calls the next level's toString, which means printing the outer bean prints the whole
 * tree. All three nested classes are non-static inner classes, so creating one with new needs an
 * instance of the class that encloses it.
 */
package cn.com.garlevel.app.http.result;

import java.util.ArrayList;
import java.util.List;

public class BannerPageResultBean {
    public BannerPage bannerPage;

    /**
     * Delegates to BannerPage.toString through string concatenation; a null bannerPage prints as
     * "bannerPage=null" instead of throwing.
     */
    @Override
    public String toString() {
        return "BannerPageResultBean{" +
                "bannerPage=" + bannerPage +
                '}';
    }

    /**
     * Because BannerPage is an inner class, each instance keeps a hidden reference to the
     * BannerPageResultBean it was created from, and PaginatorEntity and RowsEntity likewise point
     * back to their BannerPage.
     */
    public class BannerPage {
        public int rowCount;
        public int pageSize;
        public int rowsPerPage;
        public int curPageNum;
        public Object queryParameters;
        public PaginatorEntity paginator;
        public ArrayList<RowsEntity> rows;

        /**
         * Prints every field. rows goes through ArrayList.toString, which calls
         * RowsEntity.toString on each element, and queryParameters is typed Object, so it prints
         * through its own toString or as null.
         */
        @Override
        public String toString() {
            return "BannerPage{" +
                    "rowCount=" + rowCount +
                    ", pageSize=" + pageSize +
                    ", rowsPerPage=" + rowsPerPage +
                    ", curPageNum=" + curPageNum +
                    ", queryParameters=" + queryParameters +
                    ", paginator=" + paginator +
                    ", rows=" + rows +
                    '}';
        }

        public class PaginatorEntity {
            public int pageSize;
            public int currPage;
            public int totalItems;
            public int limit;
            public boolean firstPage;
            public boolean lastPage;
            public int prePage;
            public int nextPage;
            public boolean isHasPrePage;
            public boolean isHasNextPage;
            public int totalPages;
            public List<Integer> slider;

            @Override
            public String toString() {
                return "PaginatorEntity{" +
                        "pageSize=" + pageSize +
                        ", currPage=" + currPage +
                        ", totalItems=" + totalItems +
                        ", limit=" + limit +
                        ", firstPage=" + firstPage +
                        ", lastPage=" + lastPage +
                        ", prePage=" + prePage +
                        ", nextPage=" + nextPage +
                        ", isHasPrePage=" + isHasPrePage +
                        ", isHasNextPage=" + isHasNextPage +
                        ", totalPages=" + totalPages +
                        ", slider=" + slider +
                        '}';
            }
        }

        public class RowsEntity {
            public int id;
            public String title;
            public String url;
            public int isort;
            public int state;
            public String jumpUrl;
            public String shareTitle;
            public String shareBrief;
            public String shareLogo;
            public long dtCreate;
            public String dtCreateStr;
            public String mediumUrl;

            /**
             * String fields are wrapped in single quotes even when null, so an unset title prints
             * as title='null'; the int and long fields print bare, as 0 when unset.
             */
            @Override
            public String toString() {
                return "RowsEntity{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", url='" + url + '\'' +
                        ", isort=" + isort +
                        ", state=" + state +
                        ", jumpUrl='" + jumpUrl + '\'' +
                        ", shareTitle='" + shareTitle + '\'' +
                        ", shareBrief='" + shareBrief + '\'' +
                        ", shareLogo='" + shareLogo + '\'' +
                        ", dtCreate=" + dtCreate +
                        ", dtCreateStr='" + dtCreateStr + '\'' +
                        ", mediumUrl='" + mediumUrl + '\'' +
                        '}';
            }
        }
    }
}
