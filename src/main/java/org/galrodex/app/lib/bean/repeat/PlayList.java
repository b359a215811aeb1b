/*
 * Nested display model in which a PlayList holds rows and each row holds SingleItems. Each item
 * records its text, its index in the full sentence, its index in the split sentence, its position
 * in the list and a selection flag. After construction only the selection flag can change, while
 * the row and item lists are public and mutable.
 */
package org.galrodex.app.lib.bean.repeat;

import java.util.ArrayList;

public class PlayList {
    public ArrayList<LineItem> line; //行列表

    public static class LineItem {
        public ArrayList<SingleItem> single;//多单项一个行列表的单项
    }

    public static class SingleItem {
        private String text;//展示文本
        private int fullSentencePos;//完整句中的具体位置
        private int spiltSentencePos;//分句句中的具体位置
        private boolean isSelect = false;//是否显示选中状态
        private int playListPos;//列表中的具体位置

        public String getText() {
            return text;
        }

        public int getFullSentencePos() {
            return fullSentencePos;
        }

        public int getSpiltSentencePos() {
            return spiltSentencePos;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public int getPlayListPos() {
            return playListPos;
        }

        /**
         * The only setter, so selection is toggled in place instead of rebuilding the item.
         */
        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public SingleItem(String text, int fullSentencePos, int spiltSentencePos, boolean isSelect, int playListPos) {
            this.text = text;
            this.fullSentencePos = fullSentencePos;
            this.spiltSentencePos = spiltSentencePos;
            this.isSelect = isSelect;
            this.playListPos = playListPos;
        }
    }
}
