// Stands in for CameraX's UseCase: something done with an open camera (preview, video), over android.hardware.Camera.
package androidx.camera.core;

import android.hardware.Camera;

@SuppressWarnings("deprecation")
public abstract class UseCase {
    /** The bound camera was opened; cameraId and info describe it. */
    public abstract void onAttached(Camera camera, int cameraId, Camera.CameraInfo info);

    /** The camera is about to be released. */
    public abstract void onDetached();
}
