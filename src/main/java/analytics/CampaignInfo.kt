package analytics

/**
 * The utm values of the campaign that brought the user in.
 */
data class CampaignInfo(
        val source: String?,
        val medium: String?,
        val campaign: String?,
        val term: String?,
        val content: String?
)
