/*
 * Records analytics for the detail screen. Each close call sends one "Page Action" event carrying
 * the item title and "close".
 */
package garnofen.core.ui.modules.termsAndConditions.detail

import androidx.lifecycle.ViewModel

import analytics.ActionEvent
import analytics.AnalyticsTracker

import javax.inject.Inject

class TermsAndConditionsDetailViewModel @Inject constructor(private val analyticsTracker: AnalyticsTracker) : ViewModel() {
  fun trackItemCloseEvent(title: String) {
    analyticsTracker.trackAction(ActionEvent("Page Action", title, "close"))
  }
}
