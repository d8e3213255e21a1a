package garnofen.core.base.currency

/**
 * Told by CurrencyManager when the host changes the currency.
 */
interface CurrencyListener {

    fun onCurrencyUpdate(currencyISOCode: String)
}
