/*
 * Keeps a set of currency listeners and passes each new currency code to every registered one; a
 * listener equal to one already added is stored only once.
 */
package garnofen.core.base.currency

internal class CurrencyManager {

    private val currencyListeners: MutableSet<CurrencyListener> = mutableSetOf()

    fun addCurrencyListener(listener: CurrencyListener) {
        currencyListeners.add(listener)
    }

    fun notifyListeners(currencyCode: String) {
        currencyListeners.forEach { it.onCurrencyUpdate(currencyCode) }
    }

    fun removeCurrencyListener(listener: CurrencyListener) {
        currencyListeners.remove(listener)
    }
}
