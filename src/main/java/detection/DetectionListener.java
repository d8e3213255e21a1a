/*
 * Callback interface with a single method that receives a displayable set of detected points.
 */
package detection;

import com.microblink.blinkcard.metadata.detection.points.DisplayablePointsDetection;

public interface DetectionListener {
    void onPointsDetected(DisplayablePointsDetection detectionPoints);
}
