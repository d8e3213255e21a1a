package garnofen.core.data.pojo

/**
 * One help link, per environment, shown in the given order.
 */
data class URL(
    val order: Int,
    val productionURL: String,
    val developmentURL: String,
)
