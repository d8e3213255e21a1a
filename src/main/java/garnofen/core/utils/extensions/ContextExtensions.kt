package garnofen.core.utils.extensions

import android.content.Context

/**
 * Id of the string resource named [resourceName]; dotted keys ("settings.label.url.2") name the
 * resource with underscores, as resource names are compiled. 0 when there is none.
 */
fun Context.getResourceId(resourceName: String): Int =
    resources.getIdentifier(resourceName.replace('.', '_'), "string", packageName)
