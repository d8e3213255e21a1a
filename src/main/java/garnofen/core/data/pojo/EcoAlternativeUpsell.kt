/*
 * Partner setting for the eco alternative upsell: a flag plus an optional percentage range.
 */
package garnofen.core.data.pojo

data class EcoAlternativeUpsell(val enable: Boolean, val percentageRange: String?)
