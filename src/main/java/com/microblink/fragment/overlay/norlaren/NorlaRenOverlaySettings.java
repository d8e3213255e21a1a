/*
 * Holds the configuration for an overlay: camera settings, recognizer bundle, optional image
 * listeners, high-res success frame capture flag, beep sound and splash layout resource ids, and
 * OCR result display mode. Callers create a nested Builder with a RecognizerBundle, optionally
 * call its setters in any order, then call build(), which passes every builder value to the
 * package-private constructor. The resulting object exposes the values only through
 * package-private final getters, so only code in this package can read them.
 */
package com.microblink.fragment.overlay.norlaren;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.fragment.overlay.components.settings.OverlayCameraSettings;
import com.microblink.image.CurrentImageListener;
import com.microblink.image.DebugImageListener;
import com.microblink.uisettings.options.OcrResultDisplayMode;

/**
 * Fields are assigned only in the constructor and there are no setters, so an instance keeps the
 * values its builder held when build() ran.
 */
public class NorlaRenOverlaySettings {

    /** Camera settings */
    private OverlayCameraSettings cameraSettings;

    /**
     * Stays null unless Builder.setDebugImageListener was called with a listener, which is why its
     * getter is marked Nullable.
     */
    private DebugImageListener debugImageListener;

    private CurrentImageListener currentImageListener;

    /** Whether high-res success frame capture is enabled. */
    private boolean highResSuccessFrameCaptureEnabled;

    /** Beep sound resource id. */
    private int beepResourceId;

    /**
     * Zero when the builder's setSplashResourceId was never called, since the builder field is an
     * uninitialised int.
     */
    @LayoutRes
    private int splashResourceId;

    /** Display OCR result mode */
    private OcrResultDisplayMode ocrResultDisplayMode;

    private RecognizerBundle recognizerBundle;

    /**
     * The argument order differs from the field order, with splashResourceId first. Keep it in
     * step with the call in Builder.build when adding or moving parameters, since two int
     * arguments can be swapped without a compile error.
     */
    NorlaRenOverlaySettings(int splashResourceId,
                             OverlayCameraSettings cameraSettings,
                             RecognizerBundle recognizerBundle,
                             DebugImageListener debugImageListener,
                             CurrentImageListener currentImageListener,
                             boolean highResSuccessFrameCaptureEnabled,
                             int beepResourceId,
                             OcrResultDisplayMode ocrResultDisplayMode) {
        // Objects are stored as the same references the builder held, not copies, so later changes
        // made through those objects show up here.
        this.cameraSettings = cameraSettings;
        this.recognizerBundle = recognizerBundle;
        this.debugImageListener = debugImageListener;
        this.currentImageListener = currentImageListener;
        this.highResSuccessFrameCaptureEnabled = highResSuccessFrameCaptureEnabled;
        this.beepResourceId = beepResourceId;
        this.splashResourceId = splashResourceId;
        this.ocrResultDisplayMode = ocrResultDisplayMode;
    }

    @NonNull
    final OverlayCameraSettings getCameraSettings() {
        return cameraSettings;
    }

    @NonNull
    final RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }

    @Nullable
    final DebugImageListener getDebugImageListener() {
        return debugImageListener;
    }

    @Nullable
    final CurrentImageListener getCurrentImageListener() {
        return currentImageListener;
    }

    final boolean isHighResSuccessFrameCaptureEnabled() {
        return highResSuccessFrameCaptureEnabled;
    }

    final int getBeepSoundResourceId() {
        return beepResourceId;
    }

    @LayoutRes
    final int getSplashResourceId() {
        return splashResourceId;
    }

    @NonNull
    final OcrResultDisplayMode getOcrResultDisplayMode() {
        return ocrResultDisplayMode;
    }

    public static class Builder {
        @NonNull
        OverlayCameraSettings cameraSettings;

        @Nullable
        DebugImageListener debugImageListener;

        @Nullable
        CurrentImageListener currentImageListener;

        boolean highResSuccessFrameCaptureEnabled;

        boolean overlayEnabled;

        @NonNull
        RecognizerBundle recognizerBundle;

        int beepResourceId;

        @LayoutRes
        int splashResourceId;

        @NonNull
        OcrResultDisplayMode ocrResultDisplayMode;

        /**
         * Defaults are: camera settings from an unconfigured OverlayCameraSettings builder,
         * high-res capture off, ANIMATED_DOTS display mode, null listeners, and zero for both
         * resource ids.
         */
        public Builder(@NonNull RecognizerBundle recognizerBundle) {
            this.recognizerBundle = recognizerBundle;
            this.cameraSettings = new OverlayCameraSettings.Builder().build();
            this.highResSuccessFrameCaptureEnabled = false;
            this.overlayEnabled = true;
            this.ocrResultDisplayMode = OcrResultDisplayMode.ANIMATED_DOTS;
        }

        @NonNull
        public Builder setCameraSettings(@NonNull OverlayCameraSettings cameraSettings) {
            this.cameraSettings = cameraSettings;
            return this;
        }

        @NonNull
        public Builder setDebugImageListener(@Nullable DebugImageListener debugImageListener) {
            this.debugImageListener = debugImageListener;
            return this;
        }

        @NonNull
        public Builder setCurrentImageListener(@Nullable CurrentImageListener currentImageListener) {
            this.currentImageListener = currentImageListener;
            return this;
        }

        /**
         * Despite the getter-style name this is a setter that returns the builder for chaining.
         */
        @NonNull
        public Builder isHighResSuccessFrameCaptureEnabled(boolean highResSuccessFrameCaptureEnabled) {
            this.highResSuccessFrameCaptureEnabled = highResSuccessFrameCaptureEnabled;
            return this;
        }

        /**
         * Left unset, the id stays 0.
         */
        @NonNull
        public Builder setBeepResourceId(int beepResourceId) {
            this.beepResourceId = beepResourceId;
            return this;
        }

        @NonNull
        public Builder setSplashResourceId(@LayoutRes int splashResourceId) {
            this.splashResourceId = splashResourceId;
            return this;
        }

        @NonNull
        public Builder setOcrResultDisplayMode(@NonNull OcrResultDisplayMode ocrResultDisplayMode) {
            this.ocrResultDisplayMode = ocrResultDisplayMode;
            return this;
        }

        /**
         * Each call creates a new settings object from the builder's current values, so one
         * builder can produce several instances. Later setter calls do not change objects that
         * were already built.
         */
        @NonNull
        public NorlaRenOverlaySettings build() {
            return new NorlaRenOverlaySettings(
                    splashResourceId,
                    cameraSettings,
                    recognizerBundle,
                    debugImageListener,
                    currentImageListener,
                    highResSuccessFrameCaptureEnabled,
                    beepResourceId,
                    ocrResultDisplayMode);
        }
    }
}
