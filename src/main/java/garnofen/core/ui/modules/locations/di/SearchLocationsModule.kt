/*
 * Returns the context it was built with and wraps a fused location provider client and a Geocoder,
 * each made from the context passed in, in the app's wrapper types. Each call makes a new wrapper.
 */
package garnofen.core.ui.modules.locations.di

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.location.LocationServices
import garnofen.core.utils.location.GeocoderWrapper
import garnofen.core.utils.location.LocationWrapper

/**
 * Provides the location search's application context and its device location and geocoder
 * wrappers.
 */
class SearchLocationsModule(private val context: Context) {

    fun provideContext(): Context = context

    fun providesLocationWrapper(context: Context): LocationWrapper =
        LocationWrapper(LocationServices.getFusedLocationProviderClient(context))

    fun providesGeocoderWrapper(context: Context): GeocoderWrapper = GeocoderWrapper(Geocoder(context))
}
