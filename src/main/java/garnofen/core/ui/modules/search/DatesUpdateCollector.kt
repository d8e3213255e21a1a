package garnofen.core.ui.modules.search

import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

internal class DatesUpdateCollector(
  private val fragment: SearchFragment
) : FlowCollector<Pair<Date, Date>> {
  override suspend fun emit(value: Pair<Date, Date>) {
    // The pair is forwarded unchanged, together with two fragment function references.
    fragment.bindDatesUpdate(value, fragment::DatesUpdateFirst, fragment::DatesUpdateSecond)
  }
}
