/*
 * Builds the premium option from the session's insurance plan and car. Its id comes from
 * PremiumTypeResolver, its price from the plan's amount and currency, and its deposit and excess
 * figures from DepositUseCase. Which bundle lines and links appear depends on the country setting,
 * the car's fees and the remote configuration.
 */
package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.model.InsuranceLinkData
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase
import garnofen.core.utils.CTSettings

/**
 * The premium cover quoted for this car (the session's insurance plan): its price, provider,
 * benefits and the policy links.
 */
class PremiumCover(
    private val sessionData: SessionData,
    private val premiumTypeResolver: PremiumTypeResolver,
    private val depositUseCase: DepositUseCase,
    private val ctSettings: CTSettings,
) : InsuranceProvider {

    /**
     * EXCESS_COVER is always listed, with the excess as its amount or null when the car has none.
     * The deposit line needs a deposit fee, and the disclaimer line is added only for the GB
     * country setting. The terms link needs a terms URL. The second link needs the configuration
     * flag on and a URL present. If the resolver returns NOT_SUPPORTED, the option is still built
     * with that id, and InsuranceUIDataMapper then drops it.
     */
    override fun build(): InsuranceModelData {
        val insurance = sessionData.insurance()
        val car = sessionData.transport().rentalItem()
        val terms = insurance.termsAndConditionsUrl
        return InsuranceModelData(
            id = premiumTypeResolver.resolve(),
            title = insurance.companyShortName,
            titleId = R.string.payment_premium_cover,
            descriptionId = R.string.insurance_premium_description,
            price = UnitsConverter.doubleToMoney(insurance.amount, insurance.planCostCurrencyCode),
            amount = insurance.amount,
            currencyCode = insurance.planCostCurrencyCode,
            deposit = depositUseCase.localisedDeposit(car),
            underwriter = insurance.companyShortName,
            bundleItems = listOfNotNull(
                BundleItem("EXCESS_COVER", R.string.insurance_bundle_excess_cover, null, depositUseCase.localisedExcess(car)),
                BundleItem("DAMAGE_PROTECTION", R.string.insurance_bundle_damage, null),
                BundleItem("THEFT_PROTECTION", R.string.insurance_bundle_theft, null),
                BundleItem("WINDOWS_PROTECTION", R.string.insurance_bundle_windows, null),
                depositUseCase.localisedDeposit(car)?.let { BundleItem("DEPOSIT", R.string.insurance_bundle_deposit, null, it) },
                if (premiumTypeResolver.isUK()) BundleItem("DISCLAIMER", R.string.insurance_uk_disclaimer, null) else null,
            ),
            primaryLink = terms?.let { InsuranceLinkData(it) },
            secondaryLink = ctSettings.getConfigs().takeIf { it.enableCovidInsuranceMessage }
                ?.covidInsuranceMessageURL?.let { InsuranceLinkData(it) },
        )
    }
}
