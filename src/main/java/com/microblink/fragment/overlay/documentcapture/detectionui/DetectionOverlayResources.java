/*
 * Loads from theme attributes the drawables, the text appearance and the colors used by the
 * document capture detection overlay, passing MB_default_detection_overlay_style to the superclass
 * as the default style. Each value is read once into a final field, and DetectionOverlayView reads
 * these fields while it builds its layout.
 */
package com.microblink.fragment.overlay.documentcapture.detectionui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.microblink.fragment.overlay.OverlayResources;
import com.microblink.library.R;

class DetectionOverlayResources extends OverlayResources {

    final Drawable torchOnDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_torchOnDrawable);
    final Drawable torchOffDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_torchOffDrawable);
    final Drawable exitScanDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_exitScanDrawable);
    final Drawable captureButtonDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_captureButtonDrawable);
    final Drawable instructionsBackgroundDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_instructionsBackgroundDrawable);

    @StyleRes
    final int instructionsTextAppearance = getResourceId(R.styleable.DocumentCaptureDetectionOverlay_mb_instructionsTextAppearance);

    @ColorInt
    final int successFlashColor = getColor(R.styleable.DocumentCaptureDetectionOverlay_mb_successFlashColor);

    @ColorInt
    final int detectionRectangleColor = getColor(R.styleable.DocumentCaptureDetectionOverlay_mb_detectionRectangleColor);

    DetectionOverlayResources(Context context, @StyleRes int themeRes) {
        super(context, themeRes, R.style.MB_default_detection_overlay_style);

        // Java runs the field initializers right after super(...) returns, so every getDrawable,
        // getResourceId and getColor call above has finished before cleanup() is called.
        cleanup();
    }

    @NonNull
    @Override
    protected final int[] getStyleableIds() {
        // Returns the DocumentCaptureDetectionOverlay attribute array, which is the array that the
        // R.styleable indices used by the fields index into.
        return R.styleable.DocumentCaptureDetectionOverlay;
    }
}
