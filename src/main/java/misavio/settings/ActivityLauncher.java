/*
 * Starts the activity class named by a ScanConfig for a result, after letting the config fill in
 * the launching intent.
 */
package misavio.settings;

import android.app.Activity;
import android.content.Intent;

public abstract class ActivityLauncher {

    public static void launchForResult(Activity activity, int requestCode, ScanConfig config) {
        Intent intent = new Intent(activity, config.getActivityClass());
        config.configureIntent(intent);
        activity.startActivityForResult(intent, requestCode);
    }
}
