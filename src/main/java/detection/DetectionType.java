/*
 * Lists the three kinds of detection: MRTD, OCR result and barcode.
 */
package detection;

public enum DetectionType {
    MRTD_DETECTION,
    OCR_RESULT,
    BARCODE_DETECTION,
}
