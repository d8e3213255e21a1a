/*
 * Carries nullable strings naming native and web booking flows per platform, plus client, version
 * and scenario settings.
 */
package garnofen.core.data.pojo

data class BookingFlowRouting(
    val iOSNativeFlow: String?,
    val androidNativeFlow: String?,
    val iOSWebFlow: String?,
    val androidWebFlow: String?,
    val androidWebClientID: String?,
    val webDevelopmentVersion: String?,
    val ctMvtScenario: String?,
    val ctMvtBucket: String?,
    val ctMvtVersion: String?
)
