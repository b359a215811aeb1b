/*
 * Accumulates totals for duration, repeat duration, attempt count and right-answer count. An
 * instance starts from the constructor or from the all-zero newEmptyData, and it changes only
 * through the add methods, which take amounts in the same raw unit the fields store.
 */
package cn.com.garlevel.common.db.room.bean;

public final class MstClassroomData {

    private long dur;
    private int count;
    private int rightCount;
    private long repeatDur;

    public MstClassroomData(int dur, int count, int rightCount) {
        this.dur = dur;
        this.count = count;
        this.rightCount = rightCount;
        this.repeatDur = 0;
    }

    public long getDur() {
        // Integer division truncates, so a stored total of 2999 returns 2. getRepeatDur scales its
        // total the same way.
        return dur / 1000;
    }

    public int getCount() {
        return count;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void addDur(long dur) {
        this.dur += dur;
    }

    public void addRepeatDur(long repeatDur) {
        this.repeatDur += repeatDur;
    }

    public long getRepeatDur() {
        return repeatDur / 1000;
    }

    public void addCount(int count) {
        this.count += count;
    }

    public void addRightCount(int rightCount) {
        this.rightCount += rightCount;
    }

    public static MstClassroomData newEmptyData() {
        return new MstClassroomData(0, 0, 0);
    }
}
