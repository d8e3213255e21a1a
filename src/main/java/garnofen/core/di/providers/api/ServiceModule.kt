/*
 * Turns Retrofit instances into typed API service implementations, with one provider per service
 * interface. Each provider works with whatever Retrofit the caller passes, so that argument fixes
 * the base URL and the converter behind the service. Pairing a service with the Retrofit built for
 * its backend is therefore up to the caller.
 */
package garnofen.core.di.providers.api

import garnofen.api.booking.service.BookingPaymentService
import garnofen.api.booking.service.BookingService
import garnofen.api.cdn.service.CDNConfigService
import garnofen.api.cdn.service.CDNService
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.rental.service.AlternativePaymentService
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.reporting.service.ReportsService
import garnofen.api.tagging.service.TaggingService
import garnofen.api.termsAndConditions.service.TermsAndConditionsService
import garnofen.core.di.providers.provideSimpleCommonService
import retrofit2.Retrofit

class ServiceModule {

    fun providesAltPaymentService(retrofit: Retrofit): AlternativePaymentService {
        // Retrofit.create returns a dynamic proxy. It rejects a class that is not an interface
        // straight away, while each annotated method is parsed on its first call.
        return retrofit.create(AlternativePaymentService::class.java)
    }

    fun providesApiService(retrofit: Retrofit): RentalService {
        return retrofit.create(RentalService::class.java)
    }

    fun providesBookingDetailsService(retrofit: Retrofit): BookingService {
        return retrofit.create(BookingService::class.java)
    }

    fun providesBookingPaymentService(retrofit: Retrofit): BookingPaymentService {
        return retrofit.create(BookingPaymentService::class.java)
    }

    fun providesCDNConfigService(retrofit: Retrofit): CDNConfigService {
        return retrofit.create(CDNConfigService::class.java)
    }

    fun providesCDNService(retrofit: Retrofit): CDNService {
        return retrofit.create(CDNService::class.java)
    }

    fun providesCommonService(retrofit: Retrofit): CommonService {
        // Delegates to provideSimpleCommonService instead of calling retrofit.create directly, so
        // the returned CommonService is whatever that function builds from this Retrofit.
        return provideSimpleCommonService(retrofit)
    }

    fun providesTaggingService(retrofit: Retrofit): TaggingService {
        return retrofit.create(TaggingService::class.java)
    }

    fun providesReportsService(retrofit: Retrofit): ReportsService {
        return retrofit.create(ReportsService::class.java)
    }

    fun providesTCService(retrofit: Retrofit): TermsAndConditionsService {
        return retrofit.create(TermsAndConditionsService::class.java)
    }
}
