// Stand-in for Microblink BlinkCard's DisplayablePointsDetection (the BlinkCard SDK is not served on Maven Central).
// detection.DetectionListener only passes it on, so it has no members.
package com.microblink.blinkcard.metadata.detection.points;

public class DisplayablePointsDetection {
}
