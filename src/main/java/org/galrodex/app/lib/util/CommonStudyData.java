/*
 * Tracks one study session: wall-clock study time summed across pauses and resumes, a map of one
 * score per key averaged into a single score, and total versus valid attempt counts. startStudy
 * resets all of it and opens the first time segment. pauseStudy and stopStudy add the time since
 * the last start or continue and close the segment, and continueStudy opens a new one. The score
 * map is created lazily, so the score getters answer 0 before any score or startStudy.
 * recordScoreType, which a subclass may override, decides how a repeated key is merged.
 */
package org.galrodex.app.lib.util;

import cn.com.garlevel.common.utils.log.YXLog;

import java.util.Collection;
import java.util.HashMap;

public class CommonStudyData implements CommonStudy{


    private static final String TAG = "CommonStudyData";



    private HashMap<String, Integer> scoreRecordMap;



    /**
     * Millisecond timestamp of the open segment; 0 means no segment is open, so a second pause or
     * stop in a row adds nothing.
     */
    private long startDuration = 0;

    private long studyDuration = 0;

    private int allStudyCount;

    private int validStudyCount;



    public CommonStudyData() {

    }

    @Override
    public void startStudy() {
        startDuration = System.currentTimeMillis();
        studyDuration = 0;
        allStudyCount = 0;
        validStudyCount = 0;
        if (scoreRecordMap == null) {
            scoreRecordMap = new HashMap<>();
        } else {
            scoreRecordMap.clear();
        }
    }

    @Override
    public void pauseStudy() {
        addStudyDuration("pauseStudy");
        startDuration = 0;
    }

    @Override
    public void continueStudy() {
        startDuration = System.currentTimeMillis();
    }

    @Override
    public void stopStudy() {
        addStudyDuration("stopStudy");
        startDuration = 0;
    }

    @Override
    public int getStudyDuration() {
        // Converts milliseconds to whole seconds, truncating: 2500 ms gives 2.
        return (int) (studyDuration / 1000);
    }

    @Override
    public void recordScore(String key, int score) {
        if (null == scoreRecordMap) {
            scoreRecordMap = new HashMap<>();
        }
        boolean containsKey = scoreRecordMap.containsKey(key);
        // Starting at Integer.MIN_VALUE means that under MAX the first score for a key is always
        // stored, even a negative one.
        int lastScore = Integer.MIN_VALUE;
        if (containsKey) {
            Integer integer = scoreRecordMap.get(key);
            if (null != integer) {
                lastScore = integer;
            }
        }
        switch (recordScoreType()) {
            case MAX:
                if (score > lastScore) {
                    scoreRecordMap.put(key, score);
                }
                break;
            case LAST:
                // LAST overwrites whatever was stored, even a higher score.
                scoreRecordMap.put(key, score);
                break;
        }
    }

    @Override
    public void clearRecordScore() {
        if (scoreRecordMap != null) {
            scoreRecordMap.clear();
        }
    }

    @Override
    public int getRecordScore() {
        if (null == scoreRecordMap) {
            return 0;
        }
        int size = scoreRecordMap.size();
        if (size == 0) {
            return 0;
        }
        Collection<Integer> values = scoreRecordMap.values();
        // Integer mean of the stored per-key scores, truncated: keys holding 70 and 85 give 155 /
        // 2 = 77.
        int result = 0;
        for (Integer val : values) {
            result += val;
        }
        result = result / size;
        return result;
    }

    @Override
    public int getScoreCount() {
        if (null == scoreRecordMap) {
            return 0;
        }
        return scoreRecordMap.size();
    }

    @Override
    public void addStudyCount(boolean isValid) {
        allStudyCount += 1;
        if(isValid){
            validStudyCount += 1;
        }
    }

    @Override
    public int getAllStudyCount() {
        return allStudyCount;
    }

    @Override
    public int getValidStudyCount() {
        return validStudyCount;
    }

    private void addStudyDuration(String from) {
        YXLog.e(TAG, "addStudyDuration from=" + from + " this=" + this, true);
        // Only an open segment is counted; both callers then set startDuration to 0 so the same
        // span is not added twice.
        if (0 != startDuration) {
            long currentTimeMillis = System.currentTimeMillis();
            studyDuration += (currentTimeMillis - startDuration);
        }
    }

}
