package com.ll;

/**
 * Codes the old screens share.
 */
public class EnumData {

    /** What a RefreshEvent asks the screens listening for it to do. */
    public enum RefreshEnum {
        /** A call or a group chat ended: lists of talks and groups are out of date. */
        TALK_OVER(1),
        /** A group was joined from its search result: the search screen closes. */
        CLOSE_GROUP_SEARCH(2);

        private final int value;

        RefreshEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
