/*
 * Immutable vehicle record of details, amount and extras, without insurance; equality compares all
 * seven fields.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class VehiclesData (
        val name : String,
        val code : String,
        val picture : String,
        val group : String,
        val referenceID : String,
        val amount : Amount,
        val extras : List<Extras>
)
