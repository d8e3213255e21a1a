/*
 * Draws the document capture overlay on a RecognizerRunnerView, sends button clicks to the bound
 * overlay controller, and shows what the controller reports: the detected document quad, a status
 * instruction, torch state and a success flash. createLayout builds every view, the resources and
 * the quad view manager, so it has to run before the other callbacks that use them. The click
 * listeners read overlayController only at click time. showScanSuccess posts its animation to a
 * main-looper handler, and cleanup cancels the animation and removes anything still queued on that
 * handler.
 */
package com.microblink.fragment.overlay.documentcapture.detectionui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.microblink.fragment.overlay.components.feedback.view.SuccessFlashView;
import com.microblink.fragment.overlay.components.statusmsg.StatusTextManager;
import com.microblink.fragment.overlay.components.statusmsg.StatusTextStyler;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureAction;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureContract;
import com.microblink.library.R;
import com.microblink.metadata.detection.quad.DisplayableQuadDetection;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.viewfinder.quadview.QuadViewManager;
import com.microblink.view.viewfinder.quadview.QuadViewManagerFactory;

public class DetectionOverlayView implements DocumentCaptureContract.OverlayView {

    /**
     * Not final because createLayout replaces a null value with
     * DetectionOverlayStrings.getDefault.
     */
    private DetectionOverlayStrings strings;
    @StyleRes
    private final int themeRes;

    private DocumentCaptureContract.OverlayController overlayController;
    private DetectionOverlayResources resources;
    /**
     * When false, the top button container is hidden and both torch callbacks return without doing
     * anything.
     */
    private boolean showTopButtons;

    private SuccessFlashView successFlashView;
    private StatusTextManager statusTextManager;

    // performing general operations on UI thread
    private Handler handler = new Handler(Looper.getMainLooper());

    private ImageButton torchButton;
    private ImageButton backButton;
    private ImageButton captureButton;

    private QuadViewManager quadViewManager;

    /**
     * Returned by showScanSuccess, so every caller receives the same 750 ms delay.
     */
    private final long scanSuccessDelayMs = 750;

    /**
     * Shows the top buttons by default.
     */
    public DetectionOverlayView(@NonNull DetectionOverlayStrings strings, @StyleRes int themeRes) {
        this(strings, themeRes, true);
    }

    public DetectionOverlayView(@NonNull DetectionOverlayStrings strings, @StyleRes int themeRes, boolean showTopButtons) {
        this.strings = strings;
        this.themeRes = themeRes;
        this.showTopButtons = showTopButtons;
    }

    @Override
    public void bindOverlayController(DocumentCaptureContract.OverlayController overlayController) {
        this.overlayController = overlayController;
    }

    @Override
    @NonNull
    public void createLayout(@NonNull Context context, @NonNull final RecognizerRunnerView rrv) {
        if (strings == null) {
            strings = DetectionOverlayStrings.getDefault(context);
        }

        // A new resources object is built on each call, using the current context and the theme
        // given to the constructor.
        resources = new DetectionOverlayResources(context, themeRes);

        // inflate layout
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and attached only at the end through addChildView, so
        // the layout is fully wired before it is added.
        View layout = layoutInflater.inflate(R.layout.mb_overlay_document_capture, rrv, false);

        torchButton = layout.findViewById(R.id.defaultTorchButton);
        torchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field when the click happens, so the controller bound at that moment
                // receives the event.
                overlayController.onTorchButtonClicked();
            }
        });

        backButton = layout.findViewById(R.id.defaultBackButton);
        // When hidden, the back button gets neither a drawable nor a listener, and the torch
        // button inside the same container is left as the layout defines it.
        if (!showTopButtons) {
            layout.findViewById(R.id.topButtonsContainer).setVisibility(View.GONE);
        } else {
            backButton.setImageDrawable(resources.exitScanDrawable);

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    overlayController.onBackButtonClicked();
                }
            });
        }

        captureButton = layout.findViewById(R.id.captureButton);
        captureButton.setImageDrawable(resources.captureButtonDrawable);
        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayController.onCaptureButtonClicked();
            }
        });

        TextSwitcher statusTextSwitcher = layout.findViewById(R.id.statusTextSwitcher);
        statusTextSwitcher.setBackground(resources.instructionsBackgroundDrawable);
        // Instructions are shown through a TextSwitcher that uses the themed background and text
        // appearance.
        statusTextManager = new StatusTextManager(statusTextSwitcher, new StatusTextStyler.Default(resources.instructionsTextAppearance));

        // scan success view
        successFlashView = layout.findViewById(R.id.successFlashView);
        successFlashView.setup(resources.successFlashColor);

        // The quad drawn by this manager is the one moved by showDetection and clearDetection.
        quadViewManager = QuadViewManagerFactory.createDocumentDetectionQuadViewManager(
                rrv,
                resources.detectionRectangleColor);

        // false is the second argument to addChildView.
        rrv.addChildView(layout, false);
    }

    @Override
    public void onConfigurationChanged(RecognizerRunnerView rrv, Configuration newConfig) {
        // pass to QuadView manager
        this.quadViewManager.configurationChanged(rrv, newConfig);
    }

    @Override
    public void onTorchSupportStatusAvailable(boolean isTorchSupported) {
        // The torch button sits in the top container, so it is not touched when that container is
        // hidden.
        if (!showTopButtons) {
            return;
        }
        // For example, false hides the button entirely (GONE), so it takes no layout space.
        if (!isTorchSupported) {
            torchButton.setVisibility(View.GONE);
        } else {
            torchButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTorchStateChanged(boolean isTorchOn) {
        if (!showTopButtons) {
            return;
        }
        // The torch button gets its icon only from this callback.
        if (isTorchOn) {
            torchButton.setImageDrawable(resources.torchOnDrawable);
        } else {
            torchButton.setImageDrawable(resources.torchOffDrawable);
        }
    }

    @Override
    public void clearDetection() {
        // Animates the quad back to its default position instead of hiding it.
        quadViewManager.animateQuadToDefaultPosition();
    }

    @Override
    public void showDetection(DisplayableQuadDetection quadDetection) {
        quadViewManager.animateQuadToDetectionPosition(quadDetection);
    }

    @Override
    public long showScanSuccess() {
        // Posted to the main looper so the view calls run on the UI thread, while this method
        // returns right away.
        handler.post(new Runnable() {
            @Override
            public void run() {
                successFlashView.setVisibility(View.VISIBLE);
                successFlashView.startAnimation();
            }
        });
        return scanSuccessDelayMs;
    }

    @Override
    public void showAction(DocumentCaptureAction action) {
        // Any action other than MOVE_CLOSER or HOLD_STEADY leaves the current status text
        // unchanged.
        switch (action) {
            case MOVE_CLOSER:
                statusTextManager.updateStatus(strings.moveCloserMessage);
                break;

            case HOLD_STEADY:
                statusTextManager.updateStatus(strings.holdSteadyMessage);
                break;
        }
    }

    @Override
    public void clearAction() {
        // An empty string is what clears the shown instruction.
        statusTextManager.updateStatus("");
    }

    @Override
    public void cleanup() {
        successFlashView.cancelAnimation();
        // Passing null removes every pending runnable, so a flash posted by showScanSuccess that
        // has not run yet will not start after cleanup.
        handler.removeCallbacksAndMessages(null);
    }
}
