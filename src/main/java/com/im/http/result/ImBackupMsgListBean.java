package com.im.http.result;

import cn.com.garlevel.user.UserManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * One page of backed-up chat messages; the paging fields mirror the server's page object.
 */
public class ImBackupMsgListBean {
    public int endRow;
    public int firstPage;
    public boolean hasNextPage;
    public boolean hasPreviousPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public int lastPage;
    public int navigatePages;
    public int nextPage;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int prePage;
    public int size;
    public int startRow;
    public int total;
    public List<ListBean> list;
    public List<Integer> navigatepageNums;

    /**
     * One backed-up message; getItemType chooses its row layout.
     */
    public static class ListBean implements MultiItemEntity {
        public int fromAccountId;
        public int toAccountId;
        public long messageTimestamp;
        public String messageType;
        public String content;
        public Size size;

        /**
         * Messages sent by the current user go on the right and all others on the left. Only "txt"
         * counts as text, so any other type, null included, maps to an image row.
         */
        @Override
        public int getItemType() {
            // Compares with the logged-in id on every call, so the same message changes sides if
            // the account changes.
            if (fromAccountId == Integer.parseInt(UserManager.getUserId())) {
                if ("txt".equals(messageType)) {
                    return RIGHT_TEXT;
                } else {
                    return RIGHT_IMG;
                }
            } else {
                if ("txt".equals(messageType)) {
                    return LEFT_TEXT;
                } else {
                    return LEFT_IMG;
                }
            }
        }

        /**
         * These values are the item types returned by getItemType; changing them changes which
         * layout each row gets.
         */
        public static final int LEFT_TEXT = 1;
        public static final int LEFT_IMG = 2;
        public static final int RIGHT_TEXT = 3;
        public static final int RIGHT_IMG = 4;

        /**
         * Source-only marker for the four item type constants; it is gone at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface BackupMsgItemType {
        }
    }

    /**
     * Width and height as floats.
     */
    public static class Size {
        public float height;
        public float width;
    }
}
