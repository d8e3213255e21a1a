package analytics

/**
 * A screen view. The ids go to the ct_ids context, pageName to the page_name context and
 * campaignInfo to the utm context.
 */
data class ScreenEvent(
        val screenName: String,
        val pageName: String,
        val eid: String?,
        val cid: String?,
        val sid: String?,
        val qid: String?,
        val campaignInfo: CampaignInfo?
)
