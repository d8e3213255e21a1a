package garnofen.core.ui.modules.termsAndConditions.detail

import androidx.lifecycle.ViewModel

import analytics.a_2
import analytics.b_2

import javax.inject.Inject

class TermsAndConditionsDetailViewModel @Inject constructor(private val analyticsTracker: b_2) : ViewModel() {
  fun trackItemCloseEvent(title: String) {
    // Sends one event for each close, with the item title between the two fixed strings.
    analyticsTracker.a(a_2("Page Action", title, "close"))
  }
}
