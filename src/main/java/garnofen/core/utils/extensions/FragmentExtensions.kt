/*
 * Extension functions for moving between fragments in the fcvChildFragment container, closing
 * fragments or their activity with results, and reaching objects owned by parent fragments.
 * Navigation flows through FragmentManager.navigate, which Fragment.navigate and openWebView reach
 * through the parent fragment manager. Back stack entries are named by tag, and the default tag is
 * the class's simple name, which is the name closeFragment pops by. Several helpers cast the
 * parent fragment to AppComponentGraph or GarnofenFragment and throw when it isn't one.
 */
package garnofen.core.utils.extensions

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import garnofen.core.R
import garnofen.core.base.AppComponentGraph
import garnofen.core.base.GarnoFenSessionVM
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.GarnofenFragment
import garnofen.core.data.external.ReservationDetails
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.webview.WebViewFragment
import garnofen.core.utils.KeyboardUtil

/**
 * Runs on parentFragmentManager, so the new fragment lands in the parent's container as a sibling
 * of this one.
 */
fun Fragment.navigate(
    toFragment: Fragment,
    enterAnimation: Int = R.anim.ct_enter_from_right,
    exitAnimation: Int = R.anim.ct_exit_to_right,
    addToBackStack: Boolean = true,
    shouldReplace: Boolean = false,
    tag: String = toFragment::class.java.simpleName
) {
    parentFragmentManager.navigate(
        toFragment,
        enterAnimation,
        exitAnimation,
        addToBackStack,
        shouldReplace,
        tag
    )
}

fun FragmentManager.navigate(
    toFragment: Fragment,
    enterAnimation: Int = R.anim.ct_enter_from_right,
    exitAnimation: Int = R.anim.ct_exit_to_right,
    addToBackStack: Boolean = true,
    shouldReplace: Boolean = false,
    tag: String = toFragment::class.java.simpleName
) {

    // When adding, skip if a fragment with this tag is already added
    val shouldAdd = shouldReplace || findFragmentByTag(tag)?.let { !it.isAdded } ?: true

    // With shouldReplace false and an already added fragment under the tag, shouldAdd is false and
    // nothing happens. A missing tag, or a found fragment that isn't added, proceeds.
    if (shouldAdd) {
        beginTransaction().apply {
            setReorderingAllowed(true)
            // The same pair serves as the pop animations, so going back plays exitAnimation on the
            // removed fragment.
            setCustomAnimations(
                enterAnimation,
                exitAnimation,
                enterAnimation,
                exitAnimation
            )
            if (shouldReplace) replace(R.id.fcvChildFragment, toFragment, tag)
            else add(R.id.fcvChildFragment, toFragment, tag)
            // The entry name equals the tag, which later popBackStack calls match by name.
            if (addToBackStack) addToBackStack(tag)
        }.commit()
    }
}

fun FragmentManager.addFragmentContainer(containerViewId: Int, fragment: Fragment) {
    beginTransaction().replace(containerViewId, fragment).commit()
}

/**
 * Throws if there is no parent fragment or it doesn't implement AppComponentGraph; the child
 * variant below looks two levels up.
 */
fun Fragment.appComponent() = (parentFragment as AppComponentGraph).appComponentInstance()

fun Fragment.appComponentForChild() =
    (parentFragment?.parentFragment as AppComponentGraph).appComponentInstance()

fun Fragment.clearBookingFlowBackStack() {
    parentFragment?.childFragmentManager?.apply {
        // Flag 0 keeps the first entry and pops everything above it; getBackStackEntryAt(0) throws
        // when the back stack is empty.
        popBackStack(getBackStackEntryAt(0).name, 0)
    }
}

fun Fragment.closeFragment(shouldPopLast: Boolean = false) {
    KeyboardUtil.closeKeyboard(requireActivity())
    val fm = parentFragmentManager
    // The count is read before the optional pop, so the branch below uses the earlier count.
    val bsc = fm.backStackEntryCount
    if (shouldPopLast) {
        fm.popBackStack()
    }
    if (bsc > 0) {
        // Inclusive pop to the entry named by the class's simple name, matching navigate's default
        // tag.
        fm.popBackStack(this::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
    else {
        requireActivity().finish()
    }
}

fun Fragment.closeWithPayload(inpathPayloadUseCase: InpathPayloadUseCase) {
    activity?.intent?.apply {
        putExtra("PAYLOAD", inpathPayloadUseCase.paymentRequest())
        putExtra("PAYMENT", inpathPayloadUseCase.paymentTotal())
        putExtra("VEHICLE_DETAILS", inpathPayloadUseCase.vehicleDetails())
        putExtra("TRIP_DETAILS", activity?.let(inpathPayloadUseCase::tripDetails))
    }
    activity?.setResult(Activity.RESULT_OK, activity?.intent)
    activity?.finish()
}

fun Fragment.closeWithPayloadStandaloneFlow(reservationDetails: ReservationDetails) {
    // Hosted in GarnofenActivity: return via activity result; otherwise hand the result to the
    // parent's manager.
    if (parentFragment?.activity is GarnofenActivity) {
        requireActivity().apply {
            // Inside Intent.apply, setResult resolves to the activity's method, passing this new
            // intent as the result.
            Intent().apply {
                putExtra("RESERVATION_DETAILS", reservationDetails)
                setResult(Activity.RESULT_OK, this)
            }
            finish()
        }
    } else {
        // Listeners on the grandparent-level manager receive the details under this key before
        // this fragment closes.
        parentFragment?.parentFragmentManager?.setFragmentResult(
            "CT_RESERVATION_RQ_KEY",
            bundleOf("RESERVATION_DETAILS" to reservationDetails)
        )
        closeFragment()
    }
}

fun Fragment.isTopOfBackStack(): Boolean {
    // Compares against the first fragment in the manager's list, not the most recently added.
    return parentFragmentManager.fragments[0] == this
}

fun Fragment.openWebView(
    url: String,
    toolbarTitle: String,
    progressBar: Boolean = false,
    enterAnimation: Int = R.anim.ct_slide_in_up,
    exitAnimation: Int = R.anim.ct_slide_out_down
) {
    // The back arrow appears only for the slide-from-right animation, and every other animation
    // gets a close icon.
    val icon = if (enterAnimation == R.anim.ct_enter_from_right) {
        R.drawable.ct_arrow_back_black_24dp
    } else {
        R.drawable.ct_close_black_24dp
    }

    val webViewFragment =
        WebViewFragment.newInstance(url, toolbarTitle, progressBar, true, icon)

    navigate(webViewFragment, enterAnimation, exitAnimation)
}

fun Fragment.popBackStack(fragmentTag: String) {
    parentFragmentManager.apply {
        // Flag 0 keeps the named entry and runs asynchronously, while popBackStackInclusive pops
        // immediately and removes it.
        popBackStack(fragmentTag, 0)
    }
}

fun Fragment.popBackStackInclusive(fragmentTag: String) {
    parentFragmentManager.apply {
        popBackStackImmediate(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}

fun Fragment.reloadAvailability() {
    popBackStack("AvailabilityFragment")
    // An empty bundle serves only as a signal to listeners on the same manager.
    parentFragmentManager.setFragmentResult("KeyReloadSearch", bundleOf())
}

// The session view model is scoped to the parent fragment
internal fun Fragment.sessionViewModel(): GarnoFenSessionVM {
    // Owned by the parent fragment, so sibling fragments share one instance; requireParentFragment
    // throws without a parent.
    val sessionVM: GarnoFenSessionVM by viewModels({ requireParentFragment() })
    return sessionVM
}

fun Fragment.shouldShowBackButton(): Boolean {
    // The button is hidden only when this fragment is first in the list and the host activity
    // isn't a GarnofenActivity.
    return if (isTopOfBackStack() && (parentFragment?.activity !is GarnofenActivity)) false
    else true
}

fun FragmentManager.show(dialogFragment: DialogFragment, tag: String) {
    // Shows the dialog only when no fragment with this tag exists, which avoids duplicates.
    findFragmentByTag(tag)
        ?: dialogFragment.show(this, tag)
}

fun Fragment.showImplementationIDErrorBanner() {
    (requireParentFragment() as GarnofenFragment).showImplementIDErrorBanner()
}
