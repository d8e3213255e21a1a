package garnofen.core.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import garnofen.core.utils.types.FeeTypes
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Makes a `when` over a sealed type or enum an expression, so a missing branch fails to compile.
 */
val <T> T.exhaustive: T
    get() = this

/**
 * The view's text after each change, as long as the flow is collected.
 */
fun TextView.afterTextChangeFlow(): Flow<String> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            trySend(s?.toString().orEmpty())
        }
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}

/** The number in the text, or null when it is null or no number. */
fun String?.safeDoubleOrNull(): Double? = this?.trim()?.toDoubleOrNull()

/** True for the fee purposes that name a mileage type (limited or unlimited mileage). */
fun String?.hasSupportedMileageTypes(): Boolean =
    this != null && (equals(FeeTypes.UNLIMITED_MILEAGE, true) || equals(FeeTypes.LIMITED_MILEAGE, true))
