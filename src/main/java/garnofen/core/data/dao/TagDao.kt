package garnofen.core.data.dao

import garnofen.core.db.Tag

/**
 * The `Tag` table: tagging events kept until they are sent in bulk.
 */
interface TagDao {

    fun add(tag: Tag)

    fun deleteAll()

    fun getAll(): List<Tag>
}
