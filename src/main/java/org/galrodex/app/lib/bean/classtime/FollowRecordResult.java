/*
 * Immutable pairing of a follow id, its Follow and a score, with the follow id alone as its
 * identity.
 */
package org.galrodex.app.lib.bean.classtime;

public class FollowRecordResult {
    private long followId;
    private Follow follow;
    private int score;

    public FollowRecordResult(long followId, Follow follow, int score) {
        this.followId = followId;
        this.follow = follow;
        this.score = score;
    }

    public long getFollowId() {
        return followId;
    }

    public Follow getFollow() {
        return follow;
    }

    public int getScore() {
        return score;
    }

    @Override
    public boolean equals(Object o) {
        // Only followId is compared, so two results for the same follow with different scores are
        // equal. A hash set therefore keeps only the first one added.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FollowRecordResult that = (FollowRecordResult) o;
        return followId == that.followId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id the same way Long.hashCode does, so id 5 gives 5, and the result
        // stays consistent with equals.
        return (int) (followId ^ (followId >>> 32));
    }

    @Override
    public String toString() {
        return "FollowRecordResult{" +
                "followId=" + followId +
                ", follow=" + follow +
                ", score=" + score +
                '}';
    }
}
