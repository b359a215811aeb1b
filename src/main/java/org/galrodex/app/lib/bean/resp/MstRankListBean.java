/*
 * Ranking data: the viewer's own entry in rank and the full list in ranks, which the getters
 * lazily split into a top group of up to three and the rest. splitData moves the leading entries
 * out of ranks, stamps every entry with dataType and marks whether the viewer is within the list;
 * init undoes the split. setDataType must be called before the first getter for the type to reach
 * the entries.
 */
package org.galrodex.app.lib.bean.resp;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.bean.RankingListType;

public class MstRankListBean {
    public UserData rank;
    private List<UserData> ranks;
    private List<UserData> level3List;
    private List<UserData> bottomList;

    private RankingListType dataType;

    /**
     * Clears the cached split so the next getter recomputes it; the entries already moved to the
     * top group are first put back at the head of ranks.
     */
    public void init() {
        if (level3List != null && ranks != null) {
            // bottomList is ranks itself, so reinserting the top group at index 0 restores the
            // original order, e.g. [A,B,C] plus [D,E] gives back [A,B,C,D,E].
            ranks.addAll(0, level3List);
        }
        level3List = null;
        bottomList = null;
    }

    public void setDataType(RankingListType dataType) {
        this.dataType = dataType;
    }

    public List<UserData> getLevel3List() {
        // Either field being null triggers a split; afterwards both are non-null, even when ranks
        // is null, so the split runs once until init clears them.
        if (level3List == null || bottomList == null) {
            splitData();
        }
        return level3List;
    }

    public List<UserData> getBottomList() {
        if (level3List == null || bottomList == null) {
            splitData();
        }
        return bottomList;
    }

    private void splitData() {
        // Fresh empty lists are assigned first so the getters return empty lists, not null, when
        // ranks is null.
        level3List = new ArrayList<>();
        bottomList = new ArrayList<>();
        if (ranks == null) {
            return;
        }
        if (rank != null) {
            // Compared with the size before any entries are removed: with five entries, sn 4 is on
            // top and sn 6 is not.
            rank.setOnTop(rank.sn <= ranks.size());
        }
        for (UserData r : ranks) {
            r.setDataType(dataType);
        }
        // Separate cases for one and two entries avoid removing from an empty list; three or more
        // always moves exactly three, so eight entries leave five in the bottom list.
        switch (ranks.size()) {
            case 0:
                break;
            case 1:
                level3List.add(ranks.remove(0));
                break;
            case 2:
                level3List.add(ranks.remove(0));
                level3List.add(ranks.remove(0));
                break;
            default:
                level3List.add(ranks.remove(0));
                level3List.add(ranks.remove(0));
                level3List.add(ranks.remove(0));
                break;
        }
        // Aliases ranks instead of copying, so changes to bottomList show up in ranks and are what
        // init rebuilds from.
        bottomList = ranks;
    }

    public static class UserData {
        public String avatar;
        public String nickname;
        public int rankValue;
        public int sn;

        private boolean onTop;
        private boolean nullData = false;
        private RankingListType dataType;

        public boolean isOnTop() {
            return onTop;
        }

        /**
         * Package-private, so only code in this package, such as splitData, sets it.
         */
        void setOnTop(boolean onTop) {
            this.onTop = onTop;
        }

        /**
         * Placeholder entry whose avatar and nickname are empty strings rather than null, flagged
         * so isNullData returns true.
         */
        public static UserData nullData() {
            UserData userData = new UserData();
            userData.nullData = true;
            userData.avatar = "";
            userData.nickname = "";
            return userData;
        }

        public boolean isNullData() {
            return nullData;
        }

        public RankingListType getDataType() {
            return dataType;
        }

        public void setDataType(RankingListType dataType) {
            this.dataType = dataType;
        }
    }
}
