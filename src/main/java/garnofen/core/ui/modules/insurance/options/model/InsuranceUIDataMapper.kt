/*
 * map turns each offered option into a bundle, dropping zero-excess and unsupported ones, then
 * wraps the bundles in the partner UI data type chosen by the premium type.
 */
package garnofen.core.ui.modules.insurance.options.model

import garnofen.core.data.helpers.UnitsConverter

/**
 * Turns the options offered into the bundles of a partner's own screen (Axa for types 1 and 3,
 * Awn for 4); amounts without a currency are shown in the session's default currency.
 */
class InsuranceUIDataMapper(private val defaultCurrency: String) {

    /**
     * Returns null for any type other than the three partner types, even when bundles were built.
     * An empty models list gives UI data with no bundles.
     */
    fun map(models: List<InsuranceModelData>, type: Int): InsuranceUIData? {
        val bundles = models.mapNotNull(::bundle)
        return when (type) {
            InsuranceModelData.PREMIUM_AXA, InsuranceModelData.PREMIUM_AXA_SWISS -> AxaInsuranceUIData(bundles)
            InsuranceModelData.PREMIUM_AWN -> AwnInsuranceUIData(bundles)
            else -> null
        }
    }

    /**
     * Formats the option's amount in its own currency, or in the default currency when the option
     * has none.
     */
    private fun money(model: InsuranceModelData) =
        UnitsConverter.doubleToMoney(model.amount, model.currencyCode ?: defaultCurrency)

    /**
     * Limited keeps its formatted excess and its deposit, and no cover keeps only its deposit.
     * Every other id, including each premium type, becomes a premium bundle whose benefits keep
     * only lines without an amount that are not the disclaimer. For example, EXCESS_COVER with an
     * excess amount is dropped while DAMAGE_PROTECTION stays.
     */
    private fun bundle(model: InsuranceModelData): InsuranceBundle? = when (model.id) {
        InsuranceModelData.LIMITED -> LimitedInsuranceBundle(money(model), model.deposit.orEmpty())
        InsuranceModelData.NO_COVER -> NoCoverInsuranceBundle(model.deposit.orEmpty())
        InsuranceModelData.ZERO_EXCESS, InsuranceModelData.NOT_SUPPORTED -> null
        else -> PremiumInsuranceBundle(
            price = model.price ?: money(model),
            title = model.title.orEmpty(),
            subtitle = model.underwriter,
            list = model.bundleItems.filter { it.localisedAmount == null && it.type != "DISCLAIMER" }.mapNotNull { it.textId },
            disclaimer = null,
            iconUrl = model.iconUrl,
            ipidUrl = model.primaryLink?.url,
        )
    }
}
