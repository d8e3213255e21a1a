package garnofen.core.ui.modules.insurance.options.view.adapter

/** What a tap on an insurance option does; the options screen sets each one. */
class InsuranceItemCallbacks {
    var onZeroExcessClick: () -> Unit = {}
    var onPremiumClick: () -> Unit = {}
    var onLimitedContinueClick: () -> Unit = {}
    var onMoreInfoClick: (Int) -> Unit = {}
    var secondaryLinkClick: (String) -> Unit = {}
    var primaryLinkClick: (String) -> Unit = {}
}
