/*
 * Holds one structured analytics action; value and property are optional.
 */
package analytics

data class ActionEvent(
        val category: String,
        val action: String,
        val label: String,
        val value: Double = 0.0,
        val property: String = ""
)
