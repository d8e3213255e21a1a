package garnofen.core.ui.modules.extras.submodule.widget

/**
 * Told when the counter of an extra went up or down.
 */
interface ExtrasIncrementDecrementViewCallback {
    fun onIncrement()
    fun onDecrement()
}
