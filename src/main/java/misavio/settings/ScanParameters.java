/*
 * Immutable bundle of camera and preview choices that can travel inside an Android Parcel, for
 * example as an intent extra. Values come either from the nested Builder, which starts from fixed
 * defaults, or from CREATOR, which rebuilds an instance from a parcel written by writeToParcel.
 * Every field is public and final, so an instance never changes after construction.
 */
package misavio.settings;

import android.os.Parcel;
import android.os.Parcelable;

import camera.CameraType;
import camera.VideoResolution;
import surface.SurfaceType;

public class ScanParameters implements Parcelable {
    /**
     * Starts with the default camera, flash off, fill aspect, scale 1, the default surface,
     * autofocus and orientation lock off, and the default video resolution; only the camera type
     * can be changed before build.
     */
    public static class Builder {
        private CameraType cameraType = CameraType.CAMERA_DEFAULT;
        private boolean flashEnabled = false;
        private com.microblink.blinkid.view.CameraAspectMode aspectMode = com.microblink.blinkid.view.CameraAspectMode.ASPECT_FILL;
        private float scale = 1f;
        private SurfaceType surfaceType = SurfaceType.SURFACE_DEFAULT;
        private boolean autoFocus = false;
        private boolean lockOrientation = false;
        private VideoResolution videoResolution = VideoResolution.VIDEO_RESOLUTION_DEFAULT;

        public Builder setCameraType(CameraType cameraType) {
            this.cameraType = cameraType;
            return this;
        }

        public ScanParameters build() {
            return new ScanParameters(cameraType, flashEnabled, aspectMode, scale, surfaceType, autoFocus, lockOrientation, videoResolution);
        }
    }

    public static final Creator<ScanParameters> CREATOR = new Creator<ScanParameters>() {
        @Override
        public ScanParameters createFromParcel(Parcel in) {
            return new ScanParameters(in);
        }

        @Override
        public ScanParameters[] newArray(int size) {
            return new ScanParameters[size];
        }
    };

    public final CameraType cameraType;
    public final boolean flashEnabled;
    public final com.microblink.blinkid.view.CameraAspectMode aspectMode;
    public final float scale;
    public final SurfaceType surfaceType;
    public final boolean autoFocus;
    public final boolean lockOrientation;
    public final VideoResolution videoResolution;


    private ScanParameters(CameraType cameraType, boolean flashEnabled, com.microblink.blinkid.view.CameraAspectMode aspectMode, float scale, SurfaceType surfaceType, boolean autoFocus, boolean lockOrientation, VideoResolution videoResolution) {
        this.cameraType = cameraType;
        this.flashEnabled = flashEnabled;
        this.aspectMode = aspectMode;
        this.scale = scale;
        this.surfaceType = surfaceType;
        this.autoFocus = autoFocus;
        this.lockOrientation = lockOrientation;
        this.videoResolution = videoResolution;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side without
     * the other would shift every later read onto the wrong value.
     */
    private ScanParameters(Parcel in) {
        cameraType = in.readParcelable(CameraType.class.getClassLoader());
        flashEnabled = in.readByte() != 0;
        aspectMode = in.readParcelable(com.microblink.blinkid.view.CameraAspectMode.class.getClassLoader());
        scale = in.readFloat();
        surfaceType = in.readParcelable(SurfaceType.class.getClassLoader());
        autoFocus = in.readByte() != 0;
        lockOrientation = in.readByte() != 0;
        videoResolution = in.readParcelable(VideoResolution.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cameraType, flags);
        dest.writeByte((byte) (flashEnabled ? 1 : 0));
        dest.writeParcelable(aspectMode, flags);
        dest.writeFloat(scale);
        dest.writeParcelable(surfaceType, flags);
        dest.writeByte((byte) (autoFocus ? 1 : 0));
        dest.writeByte((byte) (lockOrientation ? 1 : 0));
        dest.writeParcelable(videoResolution, flags);
    }
}
