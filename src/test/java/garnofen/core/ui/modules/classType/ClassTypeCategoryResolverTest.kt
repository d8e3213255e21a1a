package garnofen.core.ui.modules.classType

import garnofen.core.data.scope.CTPassenger
import garnofen.core.di.DaggerAppComponent
import garnofen.core.di.providers.AppModule
import garnofen.core.di.providers.ScopeModule
import garnofen.core.di.providers.SessionDataModule
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTUSPDisplayType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The car class named for an OTA size code, as filters and results show it.
 */
@RunWith(RobolectricTestRunner::class)
class ClassTypeCategoryResolverTest {

    private val graph = DaggerAppComponent.builder()
        .appModule(
            AppModule(
                context = RuntimeEnvironment.getApplication(),
                clientId = "client-1",
                flowType = "STAND_ALONE",
                environment = "http://127.0.0.1:9",
                countryIso = "IE",
                currencyISOCode = "EUR",
                isFlightNumberRequired = null,
                isLoggingEnabled = false,
                isCustomCashTreatment = false,
                uspDisplayType = CTUSPDisplayType.DEFAULT,
                promotionCodeType = CTPromotionCodeType.WithoutCodeType,
                isSupplierBenefitAutoApply = false,
                loyaltyAccountToken = "",
                implementationId = "standin",
                utmParameters = null
            )
        )
        .scopeModule(ScopeModule(abandonmentRefId = null))
        .sessionDataModule(SessionDataModule(CTPassenger(), null, null, null, null, null))
        .build()

    private val resolver = ClassTypeCategoryResolver(graph.ctSettings(), graph.sessionData())

    @Test
    fun aSizeCodeNamesItsClassAndAnyOtherCodeIsOther() {
        assertEquals("Compact", resolver.resolveCategoryType("4"))
        assertEquals("Passenger van 12", resolver.resolveCategoryType(" 12 "))
        assertEquals("Other", resolver.resolveCategoryType("99"))
        assertEquals("Other", resolver.resolveCategoryType("SUV"))
    }
}
