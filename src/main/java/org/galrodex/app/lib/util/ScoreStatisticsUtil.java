/*
 * Keeps the highest score per key and reports their truncated integer mean. A key's score is
 * replaced only by a larger one, and the map is created in the constructor.
 */
package org.galrodex.app.lib.util;

import java.util.Collection;
import java.util.HashMap;

/**
 * 该类用于实现成绩记录和计算功能
 * <p>1.记录成绩 并且
 * : 会根据传递进来的key对应,该key如果没有历史成绩,那么就记录,如果该key有对应的历史成绩,那么就以历史成绩和新成绩做比较,取最大的成绩
 * <p>2.跟进key的count,计算当前的成绩</p>
 */
final public class ScoreStatisticsUtil {

    //成绩记录表
    private HashMap<String, Integer> scoreRecordMap;

    public ScoreStatisticsUtil() {
        scoreRecordMap = new HashMap<>();
    }

    public void recordScore(String key, int score) {
        boolean containsKey = scoreRecordMap.containsKey(key);
        // The baseline is 0, not the lowest int, so a first score of 0 or below is never stored:
        // recordScore("a", 0) leaves the map empty.
        int lastScore = 0;
        if (containsKey) {
            Integer integer = scoreRecordMap.get(key);
            if (null != integer) {
                lastScore = integer;
            }
        }
        if (score > lastScore) {
            scoreRecordMap.put(key, score);
        }
    }

    public void clearScore() {
        scoreRecordMap.clear();
    }

    public int getScore() {
        int size = scoreRecordMap.size();
        if (size == 0) return 0;
        Collection<Integer> values = scoreRecordMap.values();
        int result = 0;
        for (Integer val : values) {
            result += val;
        }
        // Truncating integer mean: keys holding 90 and 75 give 165 / 2 = 82.
        result = result / size;
        return result;
    }


    public int getScoreCount() {
        if (null == scoreRecordMap) {
            return 0;
        }
        return scoreRecordMap.size();
    }

}
