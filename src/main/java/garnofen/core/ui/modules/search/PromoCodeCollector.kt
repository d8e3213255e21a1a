/*
 * Passes every emitted promotion code to bindPromoCode unchanged, with no filtering or validity
 * check.
 */
package garnofen.core.ui.modules.search

import garnofen.external.type.CTPromotionCodeType
import kotlinx.coroutines.flow.FlowCollector

internal class PromoCodeCollector(
  private val fragment: SearchFragment
) : FlowCollector<CTPromotionCodeType> {
  override suspend fun emit(value: CTPromotionCodeType) {
    fragment.bindPromoCode(value)
  }
}
