/*
 * Carries one finished video download to subscribers as a local path, a file URI string and the
 * source URL; fileUrl stays null when the video was already stored.
 */
package cn.com.garlevel.common.download.video;

public class VideoDownloadCompleteEvent {
    public String fileAddress;
    public String fileUri;
    public String fileUrl;

    @Override
    public String toString() {
        return "VideoDownloadCompleteEvent{" +
                "fileAddress='" + fileAddress + '\'' +
                ", fileUri='" + fileUri + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                '}';
    }
}
