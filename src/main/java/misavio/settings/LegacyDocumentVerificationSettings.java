/*
 * Scan settings that launch LegacyDocumentVerificationActivity and report themselves as legacy.
 * Strings given to setStrings are stored under a key scoped to the legacy UI settings name and
 * read back when the UI settings are built. An instance comes from a recognizer bundle or an
 * intent.
 */
package misavio.settings;

import android.content.Intent;

import com.microblink.blinkid.activity.LegacyDocumentVerificationActivity;

import documentverification.LegacyDocumentVerificationStrings;
import documentverification.LegacyDocumentVerificationUiSettings;
import uisettings.UiSettings;

public class LegacyDocumentVerificationSettings extends ScanSettings {

    private static final String styleKey = ScanConfig.key("LegacyDocumentVerificationUISettings", "style");
    private static final String stringsKey = ScanConfig.key("LegacyDocumentVerificationUISettings", "strings");

    @Override
    public Class getActivityClass() {
        return LegacyDocumentVerificationActivity.class;
    }

    public LegacyDocumentVerificationSettings(com.microblink.blinkid.entities.recognizers.RecognizerBundle bundledRecognizerSettings) {
        super(bundledRecognizerSettings);
    }

    public LegacyDocumentVerificationSettings(Intent intent) {
        super(intent);
    }

    public void setStrings(final LegacyDocumentVerificationStrings strings) {
        putParcelable(stringsKey, strings);
    }

    @Override
    protected boolean isLegacy() {
        return true;
    }

    @Override
    protected UiSettings createSettings() {
        // The first argument is always true and the last always null here; the strings are cast
        // back to the type setStrings stored, and 0 is the fallback style.
        return new LegacyDocumentVerificationUiSettings(true, (LegacyDocumentVerificationStrings) getParcelable(stringsKey), getInt(styleKey, 0),
                null);
    }

}
