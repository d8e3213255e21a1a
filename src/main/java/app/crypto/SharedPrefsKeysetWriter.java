/*
 * Stores Tink keysets in Android SharedPreferences as hex strings. The constructor picks either
 * the app's default preferences or a named preferences file, and keeps one editor. Each write
 * serializes the protobuf to bytes, hex-encodes them and commits at once, turning a failed commit
 * into an IOException.
 */
package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.crypto.tink.KeysetWriter;
import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.subtle.Hex;

import java.io.IOException;

/**
 * Both write methods write to the same keysetName key, so each write replaces the previous one.
 */
public final class SharedPrefsKeysetWriter implements KeysetWriter {
    private final SharedPreferences.Editor editor;
    private final String keysetName;

    /**
     * A null keysetName is rejected before the context is touched. A null preferencesFileName is
     * allowed and selects the default preferences.
     */
    public SharedPrefsKeysetWriter(Context context, String keysetName, String preferencesFileName) {
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        } else {
            this.keysetName = keysetName;
            // The application context is used rather than the caller's context, so the writer
            // holds no reference to an Activity.
            Context appContext = context.getApplicationContext();
            SharedPreferences sharedPreferences;
            if (preferencesFileName == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
            } else {
                // Mode 0 is Context.MODE_PRIVATE.
                sharedPreferences = appContext.getSharedPreferences(preferencesFileName, 0);
            }

            this.editor = sharedPreferences.edit();
        }
    }

    @Override
    public void write(Keyset keyset) throws IOException {
        // commit() writes synchronously and returns false on failure, which is what makes the
        // IOException possible here.
        if (!this.editor.putString(this.keysetName, Hex.encode(keyset.toByteArray())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    @Override
    public void write(EncryptedKeyset keysetInfo) throws IOException {
        if (!this.editor.putString(this.keysetName, Hex.encode(keysetInfo.toByteArray())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }
}
