package garnofen.core.ui.modules.maps.model

/**
 * @param name a resource identifier for a review.
 * @param relativePublishTimeDescription brief descriptions of the review time, e.g. "a month ago".
 * @param rating rating that user provides.
 * @param text text of review submitted by user.
 * @param originalText the original text of the review.
 * @param authorAttribution information about the author of the review.
 * @param publishTime a date and time that user submitted his review.
 */
data class Review(
    val name: String,
    val relativePublishTimeDescription: String,
    val rating: Int,
    val text: Text,
    val originalText: Text,
    val authorAttribution: AuthorAttribution,
    val publishTime: String
)
