/*
 * Public-field holder for summed study figures (counts, valid-record rate, duration, stars), which
 * reuses CellData.MapClass for its map content.
 */
package org.galrodex.app.lib.soundmarklesson.bean;

/**
 * 汇总数据的share
 */
public class AllDataShare {
    /**
     * 学习次数
     */
    public int studyCount;
    /**
     * 总录音数量
     */
    public int totalRecord;
    /**
     * 有效录音
     */
    public int validRecord;
    /**
     * 有效录音率
     */
    public int validRecordRate;
    /**
    *   学习时长
    **/
    public int duration;
    /**
     * 获得几颗星
     */
    public int star;

    public CellData.MapClass map;
}
