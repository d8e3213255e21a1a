package garnofen.api.ota.common.locations.api

import garnofen.api.ota.common.service.CommonService
import garnofen.core.data.scope.Engine

/**
 * The first version of the locations client; [LocationsAPI2] makes the calls.
 */
class LocationsAPI(
    private val commonService: CommonService,
    private val testMode: String,
    private val localeLanguage: String,
    private val clientID: String,
    private val country: String,
    private val currency: String,
    private val orderId: String?,
    private val engine: Engine
)
