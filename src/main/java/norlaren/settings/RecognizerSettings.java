/*
 * Base recognizer settings that pass a float array to the parent and look up a fixed type by
 * ordinal, which throws if out of range.
 */
package norlaren.settings;

import common.FloatArrayHolder;
import types.SettingsType;

public abstract class RecognizerSettings extends FloatArrayHolder {

    protected final SettingsType type;

    protected RecognizerSettings(int typeOrdinal, final float[] roi) {
        super(roi);
        // the type is passed by its ordinal
        this.type = SettingsType.values()[typeOrdinal];
    }

    public final SettingsType getType() {
        return type;
    }
}
