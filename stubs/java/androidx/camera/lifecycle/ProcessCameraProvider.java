// Stands in for CameraX's ProcessCameraProvider: opens the selected camera for use cases while a lifecycle lasts.
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.Camera;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

@SuppressWarnings("deprecation")
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private Camera camera;
    private UseCase[] bound = new UseCase[0];

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * Opens the selected camera for the use cases until the owner is destroyed; an earlier binding is released
     * first. Throws IllegalArgumentException when the device has no such camera.
     */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        int cameraId = selector.findCameraId();
        if (cameraId < 0) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        unbindAll();
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        Camera opened = Camera.open(cameraId);
        camera = opened;
        bound = useCases;
        for (UseCase useCase : useCases) useCase.onAttached(opened, cameraId, info);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && camera == opened) unbindAll();
        });
    }

    public void unbindAll() {
        if (camera == null) return;
        for (UseCase useCase : bound) useCase.onDetached();
        camera.release();
        camera = null;
        bound = new UseCase[0];
    }
}
