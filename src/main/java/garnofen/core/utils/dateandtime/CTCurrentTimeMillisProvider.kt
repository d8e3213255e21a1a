package garnofen.core.utils.dateandtime

/**
 * The clock the SDK reads, so tests can set the time.
 */
open class CTCurrentTimeMillisProvider {

    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}
