/*
 * Hands each emitted pair of calendars to bindDatesUpdate, along with references to
 * DatesUpdateFirst and DatesUpdateSecond; either calendar may be null.
 */
package garnofen.core.ui.modules.search

import java.util.GregorianCalendar
import kotlinx.coroutines.flow.FlowCollector

internal class DatesUpdateCollector(
  private val fragment: SearchFragment
) : FlowCollector<Pair<GregorianCalendar?, GregorianCalendar?>> {
  override suspend fun emit(value: Pair<GregorianCalendar?, GregorianCalendar?>) {
    fragment.bindDatesUpdate(value, fragment::DatesUpdateFirst, fragment::DatesUpdateSecond)
  }
}
