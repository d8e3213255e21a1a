package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import f8.q_2;

import java.io.IOException;

import s8.c0_2;
import s8.t_2;

import t8.k_2;

/**
 * Both a and b write to the same keysetName key, so each write replaces the previous one.
 */
public final class SharedPrefsKeysetWriter implements q_2 {
    private final SharedPreferences.Editor editor;
    private final String keysetName;

    public SharedPrefsKeysetWriter(Context context, String keysetName, String preferencesFileName) {
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        } else {
            this.keysetName = keysetName;
            // Using the application context keeps the writer from holding an Activity.
            Context appContext = context.getApplicationContext();
            SharedPreferences sharedPreferences;
            if (preferencesFileName == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
            } else {
                // Mode 0 is Context.MODE_PRIVATE.
                sharedPreferences = appContext.getSharedPreferences(preferencesFileName, 0);
            }

            // A single editor is reused for every write.
            this.editor = sharedPreferences.edit();
        }
    }

    @Override
    public void a(t_2 keyset) throws IOException {
        // commit is synchronous and returns false on failure, which becomes an IOException here.
        if (!this.editor.putString(this.keysetName, k_2.b(keyset.f())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    @Override
    public void b(c0_2 keysetInfo) throws IOException {
        if (!this.editor.putString(this.keysetName, k_2.b(keysetInfo.f())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }
}
