/*
 * Shows one terms-and-conditions item on its own screen. newInstance stores the item in the
 * fragment arguments, onAttach injects the view-model factory through Dagger, and onViewCreated
 * reads the item back to set the toolbar title and render its paragraphs as HTML. The toolbar's
 * nav button records an analytics close event with the item's title before closing. The system
 * back button closes the fragment without recording anything.
 */
package garnofen.core.ui.modules.termsAndConditions.detail

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.R
import garnofen.core.databinding.CtTermsAndConditionsDetailBinding
import garnofen.core.ui.modules.termsAndConditions.detail.di.DaggerTermsAndConditionsDetailComponent
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import java.util.ArrayList
import javax.inject.Inject

class TermsAndConditionsDetailFragment : Fragment(R.layout.ct_terms_and_conditions_detail) {

  /**
   * The view model is resolved lazily on first access, which happens only in the close callback,
   * after onAttach has injected the factory.
   */
  private val viewModel: TermsAndConditionsDetailViewModel by viewModels { viewModelFactoryModule }

  @Inject
  lateinit var viewModelFactoryModule: ViewModelProvider.Factory

  private val binding: CtTermsAndConditionsDetailBinding by viewBinding(CtTermsAndConditionsDetailBinding::bind)

  // Joins the paragraphs into one HTML string, with an optional bold title before each
  private fun getFlattenedText(paragraphs: ArrayList<ParagraphData>): String =
      with(StringBuilder()) {
        paragraphs.forEach {
          // Null entries in the list are skipped, so they add no empty paragraph.
          it?.let { paragraph ->
            paragraph.title?.let { title -> append("<p><b>$title</b></p>\n") }
            // For a title "Fees" and body "Text", this appends "<p><b>Fees</b></p>\n<p>Text</p>".
            // Any markup inside the body is passed on to fromHtml as it is.
            append("<p>${paragraph.paragraphs}</p>")
          }
        }
        toString()
      }

  fun bind(termsAndConditionsData: TermsAndConditionsData, callback: () -> Unit) =
      with(binding) {
        conditionsToolbarDetails.title = termsAndConditionsData.title
        conditionsToolbarDetails.navButton { callback() }
        // Legacy mode separates block-level elements such as p with blank lines, so each title and
        // paragraph appears as its own block.
        conditionsItemParagraphs.text = HtmlCompat.fromHtml(getFlattenedText(termsAndConditionsData.paragraphs), HtmlCompat.FROM_HTML_MODE_LEGACY)
      }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // This runs after super.onAttach and before onViewCreated, so the factory is set before
    // anything can read viewModel.
    DaggerTermsAndConditionsDetailComponent.builder()
      .appComponent(appComponent())
      .build()
      .inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The argument is required: !! throws if the fragment was created without newInstance or
    // without the parcelable under this key.
    with(arguments?.getParcelable<TermsAndConditionsData>(TERMS_ITEM_KEY)!!) {
      // The event is tracked first, so the title is recorded before the fragment closes.
      bind(this) { viewModel.trackItemCloseEvent(title); closeFragment() }
    }

    // Back presses close the fragment directly and skip the analytics event that the toolbar
    // button sends.
    requireActivity().onBackPressedHandler(this) {
      closeFragment()
    }
  }

  companion object {
    /**
     * The same key is used to write the item in newInstance and to read it in onViewCreated.
     */
    private const val TERMS_ITEM_KEY = "termsAndConditionsItem"

    fun newInstance(termsAndConditionsData: TermsAndConditionsData) =
        TermsAndConditionsDetailFragment().apply {
          arguments = Bundle().apply { putParcelable(TERMS_ITEM_KEY, termsAndConditionsData) }
        }
  }
}
