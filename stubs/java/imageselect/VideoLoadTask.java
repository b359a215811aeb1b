// Stands in for the imageselect module's VideoLoadTask: loads the device's videos grouped by folder.
package imageselect;

import android.content.Context;
import android.provider.MediaStore;

import imageselect.service.OnTaskResultListener;

public class VideoLoadTask extends MediaLoadTask {
    public VideoLoadTask(Context context, OnTaskResultListener listener) {
        super(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, listener);
    }
}
