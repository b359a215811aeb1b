/*
 * Models one page of system messages as nested public-field beans: a page entity with counters, a
 * paginator, and rows that may each hold a RichContentData. Each level overrides toString, and
 * each toString calls the next level's, so printing the outer bean prints the whole tree,
 * including every row and its rich content.
 */
package com.im.http.result;

import java.util.List;

public class SystemMessageListResultBean {

    /**
     * Delegates to SystemMessageListEntity.toString, so the whole tree prints as one string; a
     * null systemMessageList prints as null.
     */
    @Override
    public String toString() {
        return "SystemMessageListResultBean{" +
                "systemMessageList=" + systemMessageList +
                '}';
    }

    /**
     * Declared after toString, which does not matter in Java, since toString reads the field when
     * it is called.
     */
    public SystemMessageListEntity systemMessageList;

    public static class SystemMessageListEntity {

        public int rowCount;
        public int pageSize;
        public int rowsPerPage;
        public int curPageNum;
        public String queryParameters;
        public PaginatorEntity paginator;
        public List<RowsEntity> rows;

        /**
         * Embeds paginator and rows through their own toString; List.toString calls
         * RowsEntity.toString on each element. Only queryParameters is wrapped in quotes.
         */
        @Override
        public String toString() {
            return "SystemMessageListEntity{" +
                    "rowCount=" + rowCount +
                    ", pageSize=" + pageSize +
                    ", rowsPerPage=" + rowsPerPage +
                    ", curPageNum=" + curPageNum +
                    ", queryParameters='" + queryParameters + '\'' +
                    ", paginator=" + paginator +
                    ", rows=" + rows +
                    '}';
        }

        public static class PaginatorEntity {

            public int pageSize;
            public int currPage;
            public int totalItems;
            public boolean firstPage;
            public boolean lastPage;
            public int totalPages;
            public int prePage;
            public boolean isHasPrePage;
            public int nextPage;
            public boolean isHasNextPage;
            public int limit;
            public List<Integer> slider;

            /**
             * Prints every field in declaration order, and slider goes through List.toString, for
             * example [1, 2, 3].
             */
            @Override
            public String toString() {
                return "PaginatorEntity{" +
                        "pageSize=" + pageSize +
                        ", currPage=" + currPage +
                        ", totalItems=" + totalItems +
                        ", firstPage=" + firstPage +
                        ", lastPage=" + lastPage +
                        ", totalPages=" + totalPages +
                        ", prePage=" + prePage +
                        ", isHasPrePage=" + isHasPrePage +
                        ", nextPage=" + nextPage +
                        ", isHasNextPage=" + isHasNextPage +
                        ", limit=" + limit +
                        ", slider=" + slider +
                        '}';
            }
        }

        public static class RowsEntity {

            public int id;
            public int accountId;
            public int type;
            public int accountType;
            public String content;
            public int readed;
            public int pushStatus;
            public int pushRecordId;
            public long dtCreate;
            public String dtCreateStr;
            public int style;
            public RichContentData richContent;

            /**
             * Quotes only content and dtCreateStr; richContent appears through
             * RichContentData.toString, or as null.
             */
            @Override
            public String toString() {
                return "RowsEntity{" +
                        "id=" + id +
                        ", accountId=" + accountId +
                        ", type=" + type +
                        ", accountType=" + accountType +
                        ", content='" + content + '\'' +
                        ", readed=" + readed +
                        ", pushStatus=" + pushStatus +
                        ", pushRecordId=" + pushRecordId +
                        ", dtCreate=" + dtCreate +
                        ", dtCreateStr='" + dtCreateStr + '\'' +
                        ", style=" + style +
                        ", richContent=" + richContent +
                        '}';
            }
        }
    }
}
