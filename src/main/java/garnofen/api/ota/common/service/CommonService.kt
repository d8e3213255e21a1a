/*
 * Every call is a suspend function that returns a Retrofit Response. HTTP errors therefore come
 * back as a non-2xx code rather than as an exception, and callers check isSuccessful and a null
 * body themselves, as LocationsAPI2.search does.
 */
package garnofen.api.ota.common.service

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.locations.models.LocationSearchRS
import garnofen.api.ota.common.loyalty.models.LoyaltyAccountRQ
import garnofen.api.ota.common.loyalty.models.LoyaltyAccountRS
import garnofen.core.ui.modules.sales.data.SalesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * OTA common calls (on [garnofen.core.network.OTAGeoUrl]): session ids, locations, loyalty, sales.
 */
interface CommonService {

    /**
     * The engine ids of the session come back in IpToCountryRS.config.
     */
    @POST("ipToCountry")
    suspend fun getIpToCountry(@Body ipToCountryRQ: IpToCountryRQ): Response<IpToCountryRS>

    /** Search by text, IATA code or location id, whichever the request carries. */
    @POST("locations")
    suspend fun searchLocations(@Body locationSearchRQ: LocationSearchRQ): Response<LocationSearchRS>

    /**
     * The account is looked up by the token inside the request.
     */
    @POST("loyaltyAccount")
    suspend fun loyaltyAccount(@Body loyaltyAccountRQ: LoyaltyAccountRQ): Response<LoyaltyAccountRS>

    /**
     * This is the only GET: clientId and currency go in the query string, not in a body.
     */
    @GET("sales")
    suspend fun sales(@Query("clientId") clientId: String, @Query("currency") currency: String): Response<SalesResponse>
}
