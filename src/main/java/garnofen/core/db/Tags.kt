/*
 * Builds Tag records stamped with the current Engine identifiers, and stores, clears or reads them
 * through the database's tagModel.
 */
package garnofen.core.db

import android.util.Log
import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.Engine

class Tags(private val database: Database, private val engine: Engine) {

    fun addTag(detail: String, tag: String, container: String, step: String, timestamp: String) {

        if (engine.queryID == null)
            Log.d("Tags", "queryId is null")
        else
            Log.d("Tags", "queryId is available" + engine.queryID)


        // Null engine ids become empty strings, so the four id fields of tags made here are never
        // null.
        val tagEntity = Tag(
            detail,
            engine.sessionID ?: "",
            engine.queryID ?: "",
            engine.engineLoadID ?: "",
            tag,
            container,
            step,
            timestamp,
            engine.uniqueID ?: ""
        )

        this.database.tagModel().add(tagEntity)
    }

    fun deleteAllTags() {
        this.database.tagModel().deleteAll()
    }

    fun getAllTagging(): List<Tag> {
        return this.database.tagModel().getAll()
    }

}
