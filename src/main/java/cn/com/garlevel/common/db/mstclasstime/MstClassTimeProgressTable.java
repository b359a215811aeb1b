/*
 * ActiveAndroid model for the table t_mst_class_time_progress, with one column per field of
 * MstClassTimeProgress. Rows are built through these setters in MstClassTimeProgress.toTable and
 * read back through the getters in fromTable. MstClassTimeProgressDb refers to the video_id column
 * by name in its queries.
 */
package cn.com.garlevel.common.db.mstclasstime;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 描述：课时进度数据库表
 */
@Table(name = "t_mst_class_time_progress")
public class MstClassTimeProgressTable extends Model {

    public String getInfoMd5() {
        return infoMd5;
    }

    public void setInfoMd5(String infoMd5) {
        this.infoMd5 = infoMd5;
    }

    /**
     * Keep the name video_id: the select and delete queries in MstClassTimeProgressDb use it as
     * literal text.
     */
    @Column(name = "video_id")
    private long videoId;
    @Column(name = "play_second")
    private int playSecond;
    @Column(name = "score_count")
    private int scoreCount;
    @Column(name = "score")
    private int score;
    @Column(name = "next_study_pos")
    private int nextStudyPos;
    /**
     * Holds the value the caller supplied when saving. If the caller passes a different value on a
     * later lookup, the saved progress is not returned.
     */
    @Column(name = "info_md5")
    private String infoMd5;

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public int getScoreCount() {
        return scoreCount;
    }

    public void setScoreCount(int scoreCount) {
        this.scoreCount = scoreCount;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getNextStudyPos() {
        return nextStudyPos;
    }

    public void setNextStudyPos(int nextStudyPos) {
        this.nextStudyPos = nextStudyPos;
    }

    public int getPlaySecond() {
        return playSecond;
    }

    public void setPlaySecond(int playSecond) {
        this.playSecond = playSecond;
    }
}
