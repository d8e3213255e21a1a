/*
 * Callable that resolves a ViewModelStore lazily: each call invokes the owner producer again and
 * returns that owner's store.
 */
package garnofen.core.ui.modules.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
