/*
 * ActiveAndroid model for t_video_info with one row per cached video, holding the source-URL MD5
 * and the local file path. Column names are public constants, so VideoDB can match on the MD5
 * column in its queries.
 */
package cn.com.garlevel.common.db.video;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "t_video_info")
public class VideoFileTable extends Model {

    /**
     * 视频url原始地址的md5值
     */
    public final static String COLUMN_URL_MD5 = "video_url_md5";

    @Column(name = COLUMN_URL_MD5)
    private String videoUrlMd5;

    /**
     * 视频在本地的地址
     */
    public final static String COLUMN_VIDEO_ADDRESS = "video_address";

    @Column(name = COLUMN_VIDEO_ADDRESS)
    private String videoAddress;

    public String getVideoUrlMd5() {
        return videoUrlMd5;
    }

    public void setVideoUrlMd5(String videoUrlMd5) {
        this.videoUrlMd5 = videoUrlMd5;
    }

    public String getVideoAddress() {
        return videoAddress;
    }

    public void setVideoAddress(String videoAddress) {
        this.videoAddress = videoAddress;
    }

    @Override
    public String toString() {
        return "VideoFileTable{" + "videoUrlMd5='" + videoUrlMd5 + '\'' + ", videoAddress='" + videoAddress
                + '\'' + '}';
    }

    /**
     * Copies both columns into a new VideoFile, the value VideoDB.findVideoFileInfoByUrlMd5 hands
     * back.
     */
    public VideoFile toVideo() {
        VideoFile file = new VideoFile();
        file.videoAddress = videoAddress;
        file.videoUrlMd5 = videoUrlMd5;
        return file;
    }
}
