/*
 * Holds the test values that WindowSerializer writes under the CT_MVT keys.
 */
package garnofen.api.ota.common.ipToCountry.models

data class MVTParams(val bucket: String, val scenario: String, val version: String)
