package garnofen.core.utils.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Id of the string resource named [resourceName]; dotted keys ("settings.label.url.2") name the
 * resource with underscores, as resource names are compiled. 0 when there is none.
 */
fun Context.getResourceId(resourceName: String): Int =
    resources.getIdentifier(resourceName.replace('.', '_'), "string", packageName)

/**
 * Opens [url] in the device's browser.
 */
fun Context.openBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Width in pixels of [percentage] percent of the screen width.
 */
fun Context.getMaxWidthForPercentage(percentage: Int): Int =
    resources.displayMetrics.widthPixels * percentage / 100

/**
 * True when the app's manifest asks for at least one of [permissions].
 */
@Suppress("DEPRECATION")
fun Context.hasAtLeastOnePermissionsDeclaredInManifest(permissions: Set<String>): Boolean =
    packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
        .requestedPermissions.orEmpty().any { it in permissions }
