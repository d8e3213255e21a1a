package garnofen.core.utils.dateandtime

import java.util.concurrent.TimeUnit

/**
 * Whether a cached value is too old.
 */
object CacheExpirationCheck {

    /**
     * True when more than [expirationPeriod] minutes have passed between [lastTimeStamp] and
     * [currentTimeStamp] (both epoch millis); a value never stored (-1) is always expired.
     */
    fun isCacheExpired(lastTimeStamp: Long, currentTimeStamp: Long, expirationPeriod: Long): Boolean =
        currentTimeStamp - lastTimeStamp > TimeUnit.MINUTES.toMillis(expirationPeriod)
}
