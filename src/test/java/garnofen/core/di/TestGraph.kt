package garnofen.core.di

import garnofen.core.data.scope.CTPassenger
import garnofen.core.di.providers.AppModule
import garnofen.core.di.providers.ScopeModule
import garnofen.core.di.providers.SessionDataModule
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTUSPDisplayType
import org.robolectric.RuntimeEnvironment

/** The app graph as GarnofenFragment.setupDagger builds it, for tests that use its parts without a screen. */
internal fun testGraph(
    environment: String = "http://127.0.0.1:9",
    clientId: String = "client-1",
    countryIso: String = "IE",
    currency: String = "EUR",
    flowType: String = "STAND_ALONE",
    orderId: String? = null,
    loyaltyAccountToken: String = "",
    implementationId: String = "standin"
): AppComponent = DaggerAppComponent.builder()
    .appModule(
        AppModule(
            context = RuntimeEnvironment.getApplication(), clientId = clientId, flowType = flowType,
            environment = environment, countryIso = countryIso, currencyISOCode = currency,
            isFlightNumberRequired = null, orderId = orderId, isLoggingEnabled = false, isCustomCashTreatment = false,
            uspDisplayType = CTUSPDisplayType.DEFAULT, promotionCodeType = CTPromotionCodeType.WithoutCodeType,
            isSupplierBenefitAutoApply = false, loyaltyAccountToken = loyaltyAccountToken,
            implementationId = implementationId, utmParameters = null
        )
    )
    .scopeModule(ScopeModule(abandonmentRefId = null))
    .sessionDataModule(SessionDataModule(CTPassenger(), null, null, null, null, null))
    .build()
