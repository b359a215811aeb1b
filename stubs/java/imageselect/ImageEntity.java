// Stands in for the imageselect module's ImageEntity: one image or video of the MediaStore; newest first when sorted.
package imageselect;

import android.net.Uri;

public class ImageEntity implements Comparable<ImageEntity> {
    private final String path;
    private final long duration;
    private final Uri localUri;
    private final long dateModified;

    ImageEntity(String path, long duration, Uri localUri, long dateModified) {
        this.path = path;
        this.duration = duration;
        this.localUri = localUri;
        this.dateModified = dateModified;
    }

    public String getPath() {
        return path;
    }

    /** Length of a video in milliseconds, 0 for an image. */
    public long getDuration() {
        return duration;
    }

    /** The content:// uri of the media item. */
    public Uri getLocalUri() {
        return localUri;
    }

    @Override
    public int compareTo(ImageEntity other) {
        return Long.compare(other.dateModified, dateModified);
    }
}
