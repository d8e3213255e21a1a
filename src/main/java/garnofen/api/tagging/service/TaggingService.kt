package garnofen.api.tagging.service

import garnofen.core.db.Tag
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Tags stored by [garnofen.core.db.Tags], sent in bulk (on [garnofen.core.network.TaggingUrl]).
 */
interface TaggingService {

    @POST("tags")
    fun sendTags(@Body tags: List<Tag>): Call<Void>
}
