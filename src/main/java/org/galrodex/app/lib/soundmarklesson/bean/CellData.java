/*
 * Holds running totals for study so far (time, pronunciation score, record count, accuracy, stars)
 * plus a MapClass of display content, with a getter and setter per field. validRecordRate is kept
 * as the raw String. getValidRecordRateInt converts it to an int and falls back to 0 for anything
 * that is not plain digits.
 */
package org.galrodex.app.lib.soundmarklesson.bean;

import android.text.TextUtils;

/**
 * 目前全部课程汇总数据
 */
public class CellData {
    private long totalTime;
    private long pronounceScore;
    private long totalRecord;
    private long accuracy;
    private long star;
    private MapClass map;
    /**
     * Stored as text, so a value such as "85" or "85.5" is kept exactly as received; callers
     * wanting a number use getValidRecordRateInt.
     */
    private String validRecordRate;

    public String getValidRecordRate() {
        return validRecordRate;
    }

    /**
     * Null or "" gives 0. Any non-digit character also gives 0, so "85.5", "85%" and "-3" all
     * return 0, while "85" returns 85. A digits-only string larger than Integer.MAX_VALUE, such as
     * "99999999999", passes both checks, and parseInt then throws NumberFormatException.
     */
    public int getValidRecordRateInt() {
        if (TextUtils.isEmpty(validRecordRate)) {
            return 0;
        } else if (!TextUtils.isDigitsOnly(validRecordRate)) {
            return 0;
        } else {
            return Integer.parseInt(validRecordRate);
        }
    }

    public void setValidRecordRate(String validRecordRate) {
        this.validRecordRate = validRecordRate;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getPronounceScore() {
        return pronounceScore;
    }

    public void setPronounceScore(long pronounceScore) {
        this.pronounceScore = pronounceScore;
    }

    public long getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(long totalRecord) {
        this.totalRecord = totalRecord;
    }

    public long getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(long accuracy) {
        this.accuracy = accuracy;
    }

    public long getStar() {
        return star;
    }

    public void setStar(long star) {
        this.star = star;
    }

    public MapClass getMap() {
        return map;
    }

    public void setMap(MapClass map) {
        this.map = map;
    }

    /**
     * Nested value holder for display content: Chinese and English introduction text, author,
     * image and logo URLs, a show time, an id and a type. AllDataShare also uses it for its map
     * field.
     */
    public static class MapClass {
        private String introduceCn;
        private String introduceEn;
        private String author;
        private String imageUrl;
        private String logoImageUrl;
        private long showTime;
        private long id;
        private long type;

        public String getIntroduceCn() {
            return introduceCn;
        }

        public void setIntroduceCn(String introduceCn) {
            this.introduceCn = introduceCn;
        }

        public String getIntroduceEn() {
            return introduceEn;
        }

        public void setIntroduceEn(String introduceEn) {
            this.introduceEn = introduceEn;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public long getShowTime() {
            return showTime;
        }

        public void setShowTime(long showTime) {
            this.showTime = showTime;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getType() {
            return type;
        }

        public void setType(long type) {
            this.type = type;
        }

        public String getLogoImageUrl() {
            return logoImageUrl;
        }

        public void setLogoImageUrl(String logoImageUrl) {
            this.logoImageUrl = logoImageUrl;
        }
    }
}
