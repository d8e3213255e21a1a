/*
 * Two processing modes; toImmediate maps DELAYED to IMMEDIATE and keeps IMMEDIATE.
 */
package processing.mode;

public enum ProcessingMode {
    IMMEDIATE, DELAYED;

    public ProcessingMode toImmediate() {
        if (this.equals(DELAYED)) {
            return IMMEDIATE;
        } else {
            return this;
        }
    }
}
