/*
 * Holds one tagging record: nine nullable strings behind explicit getters and setters, plus a
 * separate database id.
 */
package garnofen.core.db

/**
 * Tags passes arguments by position, so reordering these parameters silently swaps fields; id
 * receives the engine load id, not a row id.
 */
class Tag(private var detail: String?,
          private var sid: String?,
          private var qid: String?,
          private var id: String?,
          private var tag: String?,
          private var container: String?,
          private var step: String?,
          private var timestamp: String?,
          private var cid: String?
) {

    /**
     * The constructor does not set this, so it stays null until assigned; Tags stores records
     * without setting it.
     */
    var tagDbId: Long? = null

    fun getDetail(): String? {
        return detail
    }

    fun getSid(): String? {
        return sid
    }

    fun getQid(): String? {
        return qid
    }

    fun getId(): String? {
        return id
    }

    fun getTag(): String? {
        return tag
    }

    fun getContainer(): String? {
        return container
    }

    fun getStep(): String? {
        return step
    }

    fun getTimestamp(): String? {
        return timestamp
    }

    fun getCid(): String? {
        return cid
    }

    fun setDetail(detail: String?) {
        this.detail = detail
    }

    fun setSid(sid: String?) {
        this.sid = sid
    }

    fun setQid(qid: String?) {
        this.qid = qid
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun setTag(tag: String?) {
        this.tag = tag
    }

    fun setContainer(container: String?) {
        this.container = container
    }

    fun setStep(step: String?) {
        this.step = step
    }

    fun setTimestamp(timestamp: String?) {
        this.timestamp = timestamp
    }

    fun setCid(cid: String?) {
        this.cid = cid
    }
}
