/*
 * Scan settings that launch DocumentScanActivity and report themselves as non-legacy. The UI
 * settings are built from strings and a style read under keys scoped to that activity name, with 0
 * as the fallback style. An instance is created from a recognizer bundle or restored from an
 * intent.
 */
package misavio.settings;

import android.content.Intent;

import com.microblink.blinkid.activity.DocumentScanActivity;

import documentscan.DocumentScanStrings;
import documentscan.DocumentScanUiSettings;
import uisettings.UiSettings;

public class DocumentScanSettings extends ScanSettings {

    private static final String styleKey = ScanConfig.key("DocumentScanActivity", "style");
    private static final String stringsKey = ScanConfig.key("DocumentScanActivity", "strings");

    @Override
    public Class getActivityClass() {
        return DocumentScanActivity.class;
    }

    public DocumentScanSettings(com.microblink.blinkid.entities.recognizers.RecognizerBundle bundledRecognizerSettings) {
        super(bundledRecognizerSettings);
    }

    public DocumentScanSettings(Intent intent) {
        super(intent);
    }

    @Override
    protected boolean isLegacy() {
        return false;
    }

    @Override
    protected UiSettings createSettings() {
        return new DocumentScanUiSettings((DocumentScanStrings) getParcelable(stringsKey), getInt(styleKey, 0));
    }

}
