package com.ll.data;

/**
 * One row of a ranking: a student by study time, or a teacher by income.
 */
public class RankingData {
    private String nickName;
    private String avatarOri;
    private long durationSec;
    /** Share of students studying less, from 0 to 1 (students only). */
    private float percent;
    /** Average rating and income of the period (teachers only). */
    private int starNum;
    private double amount;
    /** week, month or total for teachers; empty for students. */
    private String rankType;
    /** ConfigManager.USER_TYPE of the app that showed it. */
    private int loginType;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarOri() {
        return avatarOri;
    }

    public void setAvatarOri(String avatarOri) {
        this.avatarOri = avatarOri;
    }

    public long getDurationSec() {
        return durationSec;
    }

    public void setDurationSec(long durationSec) {
        this.durationSec = durationSec;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public int getStarNum() {
        return starNum;
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getRankType() {
        return rankType;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
