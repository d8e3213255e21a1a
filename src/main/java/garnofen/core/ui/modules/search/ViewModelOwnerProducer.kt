/*
 * Callable that returns the same fragment it was constructed with, on every call.
 */
package garnofen.core.ui.modules.search

import androidx.fragment.app.Fragment

internal class ViewModelOwnerProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
