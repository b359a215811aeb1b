// Stands in for the imageselect module's ImageLoadTask: loads the device's images grouped by folder.
package imageselect;

import android.content.Context;
import android.provider.MediaStore;

import imageselect.service.OnTaskResultListener;

public class ImageLoadTask extends MediaLoadTask {
    public ImageLoadTask(Context context, OnTaskResultListener listener) {
        super(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, listener);
    }
}
