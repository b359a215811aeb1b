/*
 * Plain value for one cached video that pairs the MD5 of its source URL with its local path;
 * VideoDB stores it through toVideoFileTable and returns it from lookups.
 */
package cn.com.garlevel.common.db.video;

public class VideoFile {

    /**
     * 视频url原始地址的md5值
     */
    public String videoUrlMd5;

    /**
     * 视频在本地的地址
     */
    public String videoAddress;

    @Override
    public String toString() {
        return "VideoFile{" + "videoUrlMd5='" + videoUrlMd5 + '\'' + ", videoAddress='" + videoAddress
                + '\'' + '}';
    }

    /**
     * Creates an unsaved row; VideoDB.save inserts it.
     */
    public VideoFileTable toVideoFileTable(){
        VideoFileTable table = new VideoFileTable();
        table.setVideoAddress(videoAddress);
        table.setVideoUrlMd5(videoUrlMd5);
        return table;
    }

}
