// Stands in for CameraX 1.0's VideoCapture: records the bound camera and the microphone to an MP4 file with MediaRecorder.
package androidx.camera.core;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.util.Size;
import android.view.Surface;

import java.io.File;
import java.util.concurrent.Executor;

@SuppressWarnings("deprecation")
public final class VideoCapture extends UseCase {
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_ENCODER = 1;

    private static final int[] QUALITIES = {CamcorderProfile.QUALITY_720P, CamcorderProfile.QUALITY_480P, CamcorderProfile.QUALITY_LOW};

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    private final int targetRotation;
    private final int bitRate;
    private final Size maxResolution;
    private Camera camera;
    private int cameraId;
    private Camera.CameraInfo info;
    private MediaRecorder recorder;
    private File file;
    private Executor executor;
    private OnVideoSavedCallback callback;

    private VideoCapture(Builder builder) {
        targetRotation = builder.targetRotation;
        bitRate = builder.bitRate;
        maxResolution = builder.maxResolution;
    }

    @Override
    public void onAttached(Camera camera, int cameraId, Camera.CameraInfo info) {
        this.camera = camera;
        this.cameraId = cameraId;
        this.info = info;
    }

    @Override
    public void onDetached() {
        stopRecording();
        camera = null;
    }

    /** Starts recording; the callback hears on the executor when the file is saved or recording failed. */
    public void startRecording(OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
        // A missing camera and a recording already under way both come back as ERROR_UNKNOWN,
        // since this stub defines only two codes, whereas CameraX has its own codes for these,
        // such as ERROR_RECORDING_IN_PROGRESS.
        if (camera == null || recorder != null) {
            executor.execute(() -> callback.onError(ERROR_UNKNOWN, camera == null ? "not bound to a camera" : "already recording", null));
            return;
        }
        CamcorderProfile profile = profile();
        if (profile == null) {
            executor.execute(() -> callback.onError(ERROR_ENCODER, "no recording profile within the maximum resolution", null));
            return;
        }
        int degrees = targetRotation * 90;
        // Records with MediaRecorder on an unlocked camera, where CameraX 1.0 encodes with
        // MediaCodec and writes through a MediaMuxer.
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            camera.unlock();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setProfile(profile);
            if (bitRate > 0) mediaRecorder.setVideoEncodingBitRate(bitRate);
            mediaRecorder.setOrientationHint(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (info.orientation + degrees) % 360 : (info.orientation - degrees + 360) % 360);
            mediaRecorder.setOutputFile(options.file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            mediaRecorder.release();
            camera.lock();
            executor.execute(() -> callback.onError(ERROR_ENCODER, String.valueOf(e.getMessage()), e));
            return;
        }
        recorder = mediaRecorder;
        file = options.file;
        this.executor = executor;
        this.callback = callback;
    }

    /** Ends the recording started last and reports the saved file. */
    public void stopRecording() {
        if (recorder == null) return;
        MediaRecorder mediaRecorder = recorder;
        recorder = null;
        OnVideoSavedCallback savedCallback = callback;
        try {
            mediaRecorder.stop();
            executor.execute(() -> savedCallback.onVideoSaved(new OutputFileResults(Uri.fromFile(file))));
        } catch (RuntimeException e) {
            file.delete();
            executor.execute(() -> savedCallback.onError(ERROR_UNKNOWN, "no video was recorded", e));
        } finally {
            mediaRecorder.release();
            if (camera != null) camera.lock();
        }
    }

    /** The best camcorder profile of the camera that fits in maxResolution. */
    private CamcorderProfile profile() {
        for (int quality : QUALITIES) {
            if (!CamcorderProfile.hasProfile(cameraId, quality)) continue;
            CamcorderProfile profile = CamcorderProfile.get(cameraId, quality);
            if (maxResolution == null
                    || Math.max(profile.videoFrameWidth, profile.videoFrameHeight) <= Math.max(maxResolution.getWidth(), maxResolution.getHeight())
                    && Math.min(profile.videoFrameWidth, profile.videoFrameHeight) <= Math.min(maxResolution.getWidth(), maxResolution.getHeight())) {
                return profile;
            }
        }
        return null;
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            /**
             * Only a File target exists here, whereas CameraX's builder can also write to a
             * FileDescriptor or to a MediaStore entry through a ContentResolver.
             */
            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int targetRotation = Surface.ROTATION_0;
        private int bitRate;
        private Size maxResolution;

        /** One of Surface.ROTATION_0/90/180/270: how the display is turned. */
        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setBitRate(int bitRate) {
            this.bitRate = bitRate;
            return this;
        }

        public Builder setMaxResolution(Size maxResolution) {
            this.maxResolution = maxResolution;
            return this;
        }

        public VideoCapture build() {
            return new VideoCapture(this);
        }
    }
}
