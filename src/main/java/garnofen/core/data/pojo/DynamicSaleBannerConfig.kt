package garnofen.core.data.pojo

/**
 * Look of a partner's sale banner; each colour and image has a dark-mode twin.
 */
data class DynamicSaleBannerConfig(
    val showCaption: Boolean? = null,
    val showTitle: Boolean? = null,
    val showDescription: Boolean? = null,
    val backgroundColor: String? = null,
    val backgroundDarkColor: String? = null,
    val captionColor: String? = null,
    val captionDarkColor: String? = null,
    val imageUrl: String? = null,
    val imageDarkUrl: String? = null,
    val linkColor: String? = null,
    val linkDarkColor: String? = null,
    val termsAndConditionsUrl: String? = null,
    val textColor: String? = null,
    val textDarkColor: String? = null,
)
