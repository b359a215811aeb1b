/*
 * Carries a page of bill rows together with two account totals, all as public fields.
 * BillListResultBean holds the BillPage next to the balance and totalIncome doubles, and BillPage
 * in turn holds page counters, a PaginatorEntity and the rows. The nested classes are non-static
 * inner classes, so each needs an enclosing instance to be created with new. Only the inner
 * classes override toString; the outer bean prints in the default Object form.
 */
package cn.com.garlevel.app.http.result;

import java.util.ArrayList;
import java.util.List;

public class BillListResultBean {
    public BillPage billPage;
    /**
     * balance and totalIncome are doubles, so amounts that are not exact binary fractions are held
     * approximately; for example, 0.1 + 0.2 yields 0.30000000000000004.
     */
    public double balance;
    public double totalIncome;

    public class BillPage {
        public int rowCount;
        public int pageSize;
        public int rowsPerPage;
        public int curPageNum;
        public String queryParameters;
        public PaginatorEntity paginator;
        public ArrayList<RowsEntity> rows;

        /**
         * Prints only the four counters and queryParameters. paginator and rows are not part of
         * the output, so PaginatorEntity.toString and RowsEntity.toString are never reached from
         * here.
         */
        @Override
        public String toString() {
            return "BillPage{" +
                    "rowCount=" + rowCount +
                    ", pageSize=" + pageSize +
                    ", rowsPerPage=" + rowsPerPage +
                    ", curPageNum=" + curPageNum +
                    ", queryParameters='" + queryParameters + '\'' +
                    '}';
        }

        public class PaginatorEntity {
            public int pageSize;
            public int currPage;
            public int totalItems;
            public int limit;
            public boolean lastPage;
            public int prePage;
            public int nextPage;
            public boolean isHasPrePage;
            public boolean isHasNextPage;
            public int totalPages;
            public boolean firstPage;
            public List<Integer> slider;

            @Override
            public String toString() {
                return "PaginatorEntity{" +
                        "pageSize=" + pageSize +
                        ", currPage=" + currPage +
                        ", totalItems=" + totalItems +
                        ", limit=" + limit +
                        ", lastPage=" + lastPage +
                        ", prePage=" + prePage +
                        ", nextPage=" + nextPage +
                        ", isHasPrePage=" + isHasPrePage +
                        ", isHasNextPage=" + isHasNextPage +
                        ", totalPages=" + totalPages +
                        ", firstPage=" + firstPage +
                        ", slider=" + slider +
                        '}';
            }
        }

        /**
         * orderId, state and stateStr are typed Object, so reading them as a number or as text
         * needs a type check or a cast. tradeType and tradeTypeStr, by contrast, are an int and a
         * String held as separate fields.
         */
        public class RowsEntity {
            public int id;
            public int accountId;
            public int tradeType;
            public String tradeTypeStr;
            public int payType;
            public double amount;
            public long dtCreate;
            public String dtCreateStr;
            public int relatedId;
            public Object orderId;
            public String avatarOri;
            public String nickName;
            public Object state;
            public Object stateStr;

            /**
             * Quotes only the String fields; the Object fields orderId, state and stateStr print
             * bare, and print as null when unset.
             */
            @Override
            public String toString() {
                return "RowsEntity{" +
                        "id=" + id +
                        ", accountId=" + accountId +
                        ", tradeType=" + tradeType +
                        ", tradeTypeStr='" + tradeTypeStr + '\'' +
                        ", payType=" + payType +
                        ", amount=" + amount +
                        ", dtCreate=" + dtCreate +
                        ", dtCreateStr='" + dtCreateStr + '\'' +
                        ", relatedId=" + relatedId +
                        ", orderId=" + orderId +
                        ", avatarOri='" + avatarOri + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", state=" + state +
                        ", stateStr=" + stateStr +
                        '}';
            }
        }
    }
}
