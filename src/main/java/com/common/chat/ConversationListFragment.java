package com.common.chat;

/**
 * The kinds of class group the conversation list marks, by a word in the group's name.
 */
public class ConversationListFragment {
    /** Newcomers' group. */
    public static final String noviceGroupName = "新手群";
    /** Daily check-in group. */
    public static final String signInName = "打卡群";
}
