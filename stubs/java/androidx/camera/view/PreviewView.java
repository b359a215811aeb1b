// Stands in for CameraX's PreviewView: a SurfaceView showing a bound camera's preview, turned to the display.
package androidx.camera.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

import java.io.IOException;

/**
 * Shows the preview by handing its SurfaceView's holder to an opened android.hardware.Camera;
 * CameraX's Preview.SurfaceProvider instead has the single callback onSurfaceRequested, which
 * receives a SurfaceRequest, and CameraX's PreviewView by default scales the image to fill the
 * view, which this stub leaves to the camera (surfaceChanged is empty).
 */
@SuppressWarnings("deprecation")
public class PreviewView extends FrameLayout {
    private final SurfaceView surfaceView;
    private Camera camera;
    private boolean surfaceReady;

    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
        @Override
        public void onCameraAttached(Camera attached, Camera.CameraInfo info) {
            camera = attached;
            int degrees = getDisplay() == null ? 0 : getDisplay().getRotation() * 90;
            attached.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - (info.orientation + degrees) % 360) % 360 : (info.orientation - degrees + 360) % 360);
            if (surfaceReady) startPreview();
        }

        @Override
        public void onCameraDetached() {
            if (camera != null) camera.stopPreview();
            camera = null;
        }
    };

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                if (camera != null) startPreview();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
                if (camera != null) camera.stopPreview();
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            throw new IllegalStateException("cannot show the camera preview", e);
        }
    }
}
