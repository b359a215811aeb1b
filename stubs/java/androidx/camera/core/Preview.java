// Stands in for CameraX's Preview: shows the camera picture on a SurfaceProvider (a PreviewView), at most maxResolution.
package androidx.camera.core;

import android.hardware.Camera;
import android.util.Size;

@SuppressWarnings("deprecation")
public final class Preview extends UseCase {

    /** Where the preview is shown. */
    public interface SurfaceProvider {
        /**
         * CameraX's Preview.SurfaceProvider has one method, onSurfaceRequested, taking a
         * SurfaceRequest. This stub instead hands over the opened android.hardware.Camera and
         * reports its detaching.
         */
        void onCameraAttached(Camera camera, Camera.CameraInfo info);

        void onCameraDetached();
    }

    private final Size maxResolution;
    private SurfaceProvider surfaceProvider;

    private Preview(Size maxResolution) {
        this.maxResolution = maxResolution;
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    public void onAttached(Camera camera, int cameraId, Camera.CameraInfo info) {
        if (maxResolution != null) {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size best = null;
            int maxLong = Math.max(maxResolution.getWidth(), maxResolution.getHeight());
            int maxShort = Math.min(maxResolution.getWidth(), maxResolution.getHeight());
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                boolean fits = Math.max(size.width, size.height) <= maxLong && Math.min(size.width, size.height) <= maxShort;
                if (fits && (best == null || size.width * size.height > best.width * best.height)) best = size;
            }
            if (best != null) {
                parameters.setPreviewSize(best.width, best.height);
                camera.setParameters(parameters);
            }
        }
        if (surfaceProvider != null) surfaceProvider.onCameraAttached(camera, info);
    }

    @Override
    public void onDetached() {
        if (surfaceProvider != null) surfaceProvider.onCameraDetached();
    }

    public static final class Builder {
        private Size maxResolution;

        /** A name for logs; not used otherwise. */
        public Builder setTargetName(String targetName) {
            return this;
        }

        public Builder setMaxResolution(Size maxResolution) {
            this.maxResolution = maxResolution;
            return this;
        }

        public Preview build() {
            return new Preview(maxResolution);
        }
    }
}
