/*
 * Builds the map data for rental pick-up points around a pick-up location. getMapUIData groups
 * availability items into one SupplierData per vendor and pick-up location, carrying the vehicle
 * count and lowest total price. At an airport location it collapses the "In terminal" and "On
 * Airport" pick-up types into the supplier nearest the pick-up point, with the rest attached as
 * related suppliers. The suppliers become markers whose icon depends on pick-up type.
 * isFeatureEnabled combines two config flags with a coordinate check, and getMapUIData requires
 * non-null latitude and longitude.
 */
package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.scope.Location
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.maps.helpers.shouldGroupLocationsByType
import garnofen.core.ui.modules.maps.model.CustomMarker
import garnofen.core.ui.modules.maps.model.MapCoordinates
import garnofen.core.ui.modules.maps.model.MapUIData
import garnofen.core.ui.modules.maps.model.WebMapData
import garnofen.core.ui.modules.vehicle.list.model.SupplierData
import garnofen.core.ui.modules.vehicle.list.model.SupplierDataMapper
import garnofen.core.utils.CTSettings
import garnofen.core.utils.SupportedPickupType
import garnofen.core.utils.location.LocationUtils

/**
 * implementationID selects the per-implementation map flag checked in isFeatureEnabled.
 */
class MapFeatureUseCase(
    private val implementationID: String,
    private val ctSettings: CTSettings
) {

    /**
     * Returns the group's other members: suppliers whose type is in groupBy, minus any with the
     * parent's id. A null list gives an empty result.
     */
    private fun findRelatedSuppliers(
        supplierData: List<SupplierData>?,
        groupBy: Set<SupportedPickupType>,
        parent: SupplierData
    ): List<SupplierData> {
        return supplierData
            ?.filter { it.pickUpType in groupBy && parent.id != it.id }
            .orEmpty()
    }

    /**
     * Lowest totalPrice among the items, for example 40.0 and 35.5 give 35.5. A null or empty list
     * gives 0.0.
     */
    private fun getLowestPriceCarPerVendor(avail: List<AvailabilityItem>?): Double {
        return avail?.minOfOrNull {
            it.totalPrice
        } ?: 0.0
    }

    // Picks the supplier of the given pick-up types that lies closest to the pick-up location.
    private fun getParentSupplierForAirportGrouping(
        supplierData: List<SupplierData>?,
        pickUpLocation: Location,
        groupBy: Set<SupportedPickupType>
    ): SupplierData? {
        val latitude = pickUpLocation.latitude
        val longitude = pickUpLocation.longitude
        // Without pick-up coordinates no distance can be measured, so no parent is chosen.
        if (latitude == null || longitude == null) return null
        if (supplierData?.isNotEmpty() != true) return null
        var result: SupplierData? = null
        if (supplierData.any { it.pickUpType in groupBy }) {
            result = supplierData
                .filter { it.pickUpType in groupBy }
                .sortedBy { it.id }
                .minByOrNull {
                    // distanceBetween writes the distance in metres into index 0, so a one-element
                    // array is enough.
                    val coordinates = FloatArray(1)
                    android.location.Location.distanceBetween(
                        it.coordinates.latitude,
                        it.coordinates.longitude,
                        latitude.toDouble(),
                        longitude.toDouble(),
                        coordinates
                    )
                    coordinates[0]
                }
        }
        return result
    }

    /**
     * The type-specific icons apply only when the supplier has a pickupLocationIATA. Without it
     * even an AIRPORT supplier keeps the default icon.
     */
    private fun getPickUpIcon(supplierData: SupplierData): String {
        var icon = "https://img.example/components/map/supplier.png"
        if (supplierData.pickupLocationIATA != null) {
            when (supplierData.pickUpType) {
                SupportedPickupType.AIRPORT,
                SupportedPickupType.UNKNOWN,
                SupportedPickupType.TERMINAL_COUNTER_AND_CAR,
                SupportedPickupType.DIRECTLY_OUT_TERMINAL -> icon = "https://img.example/components/map/airport.png"

                SupportedPickupType.TERMINAL_COUNTER_SHUTTLE,
                SupportedPickupType.SHUTTLE_TO_COUNTER,
                SupportedPickupType.HOPPA_SHUTTLE_BUS -> icon = "https://img.example/components/map/bus.png"

                SupportedPickupType.MEET_AND_GREET -> icon = "https://img.example/components/map/meetgreet.png"
                else -> {
                    // Other pick-up types keep the default supplier icon.
                }
            }
        }
        return icon
    }

    private fun getSupplierData(
        availList: List<AvailabilityItem>?,
        isoCountryCode: String,
        airportIATA: String?
    ): List<SupplierData>? {
        return availList
            ?.filter {
                // Items without a non-blank extended pick-up location code never reach the map.
                it.infoWrapper?.extendedPickUpLocationCode.isNullOrBlank().not()
            }
            ?.groupBy {
                // Items with the same vendor code and the same two location codes form one
                // supplier, and null codes match each other. For example, three items sharing the
                // key become one supplier with a vehicleCount of 3.
                Triple(
                    it.vendor?.code,
                    it.infoWrapper?.pickupLocationCode,
                    it.infoWrapper?.extendedPickUpLocationCode
                )
            }?.map {
                val vehicleCount = it.value.size
                // Rental duration, rsInfo and vendor name come from the group's first item only.
                // Suppliers the mapper returns as null are dropped afterwards.
                val rentalDurationInDays = it.value.first().rentalDuration()
                SupplierDataMapper.toSupplierData(
                    it.value.first().rsInfo,
                    it.value.first().vendor?.companyShortName,
                    isoCountryCode,
                    vehicleCount,
                    getLowestPriceCarPerVendor(it.value),
                    rentalDurationInDays,
                    airportIATA
                )
            }?.filterNotNull()
    }

    private fun getSupplierMarkers(supplierData: List<SupplierData>): List<CustomMarker> {
        return supplierData.map {
            CustomMarker(
                it.id,
                it.coordinates,
                it.locationName,
                getPickUpIcon(it),
                it.completeAddress,
                "ct_supplier"
            )
        }
    }

    private fun groupAirportLocationsByPickUpType(
        supplierData: List<SupplierData>?,
        pickUpLocation: Location
    ): List<SupplierData> {
        val result = mutableListOf<SupplierData>()
        // mapOf keeps insertion order, so an "In terminal" parent is added to the result before an
        // "On Airport" parent.
        val pickupTypes = mapOf(
            "In terminal" to setOf(
                    SupportedPickupType.TERMINAL_COUNTER_AND_CAR,
                    SupportedPickupType.UNKNOWN
                ),
            "On Airport" to setOf(
                    SupportedPickupType.DIRECTLY_OUT_TERMINAL,
                    SupportedPickupType.AIRPORT
                )
        )
        // Grouping runs only if at least one supplier has a type for which
        // shouldGroupLocationsByType is true.
        if(supplierData?.any { it.pickUpType.shouldGroupLocationsByType() } == true) {
            pickupTypes.forEach {
                val parent = groupSuppliers(supplierData, it.value, pickUpLocation)
                if (parent != null) {
                    // Each of the two sets adds at most one entry, its nearest supplier, carrying
                    // the rest of that set as related suppliers.
                    result.add(parent.copy(
                        relatedSupplierData = findRelatedSuppliers(supplierData, it.value, parent)
                    ))
                }
            }
        }
        // Suppliers of grouping types are excluded here. They appear only as a parent or inside a
        // parent's related list, and only if their type is in one of the two sets.
        supplierData?.filter { !it.pickUpType.shouldGroupLocationsByType() }?.let {
            result.addAll(it)
        }
        return result
    }

    private fun groupSuppliers(
        supplierData: List<SupplierData>,
        groupBy: Set<SupportedPickupType>,
        pickUpLocation: Location
    ): SupplierData? {
        val parent = getParentSupplierForAirportGrouping(
            supplierData,
            pickUpLocation,
            groupBy
        )
        // The returned parent is a copy, so the entry in supplierData keeps its own related list.
        return parent?.copy(
            relatedSupplierData = findRelatedSuppliers(supplierData, groupBy, parent)
        )
    }

    private fun isAirportLocation(pickUpLocation: Location?): Boolean {
        // A location counts as an airport only when its airportCode is non-blank.
        return pickUpLocation?.airportCode.isNullOrBlank().not()
    }

    @Suppress("LongParameterList")
    fun getMapUIData(
        pickUpLocation: Location,
        language: String,
        showEvMarkers: Boolean,
        mainLocationLabel: String,
        isoCountryCode: String,
        availList: List<AvailabilityItem>? = null
    ): MapUIData {
        // Throws NullPointerException if latitude or longitude is null. A missing name becomes an
        // empty string.
        val mainCoordinates = MapCoordinates(
            pickUpLocation.latitude!!.toDouble(),
            pickUpLocation.longitude!!.toDouble(),
            mainLocationLabel,
            pickUpLocation.name ?: ""
        )
        // With no availList there are no suppliers, so the map shows only the main location.
        val supplierData =
            if (availList != null) {
                getSupplierData(
                    availList,
                    isoCountryCode,
                    pickUpLocation.airportCode
                )
            } else {
                null
            }
        val markers = if (showEvMarkers) {
            // The charging-station layer is passed by name, and only when showEvMarkers is set.
            listOf("electric_vehicle_charging_station")
        } else {
            emptyList()
        }
        var groupedSuppliers: List<SupplierData>? = supplierData

        // Grouping also turns a null supplier list into an empty one. Outside airports the list
        // stays null or ungrouped.
        if (isAirportLocation(pickUpLocation)) {
            groupedSuppliers = groupAirportLocationsByPickUpType(
                groupedSuppliers,
                pickUpLocation
            )
        }

        val markerList = groupedSuppliers?.let { getSupplierMarkers(it) }
            ?: emptyList()
        // The same grouped list feeds both the web markers and MapUIData, with null replaced by an
        // empty list.
        return MapUIData(
            mainLocationLabel, WebMapData(
                mainCoordinates,
                markers,
                markerList,
                language
            ), groupedSuppliers ?: emptyList()
        )
    }

    fun isFeatureEnabled(
        pickUpLocation: Location
    ): Boolean {
        // All three checks must pass, and evaluation stops at the first false one.
        return ctSettings.getConfigs().enableMap &&
                LocationUtils.coordinatesNotNullOrBlank(pickUpLocation) &&
                ctSettings.getConfigs().isMapFeatureEnabled(
                    implementationID
                )
    }
}
