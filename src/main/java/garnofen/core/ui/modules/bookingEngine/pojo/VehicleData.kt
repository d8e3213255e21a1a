/*
 * Immutable vehicle record with details, amount and extras as in VehiclesData, plus a required
 * Insurance; equality compares every field.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class VehicleData (
        val name : String,
        val code : String,
        val picture : String,
        val group : String,
        val referenceID : String,
        val amount : Amount,
        val extras : List<Extras>,
        val insurance: Insurance)
