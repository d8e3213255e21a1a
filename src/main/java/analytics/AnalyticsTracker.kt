package analytics

import dg.b_2
import rf.a_2
import uf.e_2
import uf.f_2
import uf.i_2
import uf.j_2
import uf.k_2

/**
 * Builds analytics events from app events and passes them to the tracker controller.
 * Nothing is sent to the tracker until tracking is enabled with [setEnabled].
 */
class AnalyticsTracker(private val tracker: a_2, private val clientId: String, private val osPlatform: String, private val sdkVersion: String) {

    /**
     * Read on every call, so a change applies to the next event. Events made while this is false
     * are dropped, not queued.
     */
    private var enabled: Boolean = false

    /**
     * A new map is built on each call, so every event gets its own context holding only engver.
     */
    private fun buildCtIdsContext(): b_2 {
        val data = HashMap<String, Any?>()
        data["engver"] = sdkVersion
        return b_2(CT_IDS, data)
    }

    private fun buildUtmContext(campaignInfo: CampaignInfo): b_2? {
        // A missing or blank source means no utm context at all, even if the other campaign fields
        // are set.
        if (campaignInfo.source == null || campaignInfo.source!!.isBlank()) {
            return null
        }
        val data = HashMap<String, Any?>()
        data["source"] = campaignInfo.source
        // Null fields are left out rather than sent as null.
        if (campaignInfo.medium != null) {
            data["medium"] = campaignInfo.medium
        }
        if (campaignInfo.campaign != null) {
            data["campaign"] = campaignInfo.campaign
        }
        if (campaignInfo.term != null) {
            data["term"] = campaignInfo.term
        }
        if (campaignInfo.content != null) {
            data["content"] = campaignInfo.content
        }
        return b_2(UTM, data)
    }

    /**
     * Tracks [actionEvent] as a structured event with the ct_ids context attached.
     */
    fun trackAction(actionEvent: ActionEvent) {
        if (enabled) {
            val event = k_2(actionEvent.category, actionEvent.action)
                    .h(actionEvent.label)
                    .j(actionEvent.value)
                    .i(actionEvent.property)

            event.a.add(buildCtIdsContext())
            tracker.g(event)
        }
    }

    fun trackEcommerce(ecommerceEvent: EcommerceEvent) {
        // Products are mapped before the enabled check, so this work runs even when tracking is
        // off.
        val products = ecommerceEvent.items.map {
            f_2(it.sku, it.price, it.quantity)
                    .k(it.orderId)
                    .h(it.category)
                    .j(it.name)
                    .i(it.currency)
        }

        if (enabled) {
            val event = e_2(ecommerceEvent.bookingReference, ecommerceEvent.total, products)
                    .h(ecommerceEvent.clientId)
                    .i(ecommerceEvent.city)
                    .j(ecommerceEvent.country)
                    .k(ecommerceEvent.currency)

            event.a.add(buildCtIdsContext())
            tracker.g(event)
        }
    }

    fun trackError(event: ErrorEvent) {
        val data = HashMap<String, Any?>()
        data["code"] = event.code
        data["msg"] = event.message
        val snowPlowEvent = j_2(b_2(event.schema, data))
        if (enabled) tracker.g(snowPlowEvent)
    }

    fun trackScreen(screenEvent: ScreenEvent) {
        val screenView = i_2(screenEvent.screenName)
        val contexts = screenView.a

        val transId = HashMap<String, Any?>()
        // Null or empty ids are left out. clientid, engine and engver are always set.
        if (screenEvent.eid != null && screenEvent.eid!!.isNotEmpty()) {
            transId["eid"] = screenEvent.eid
        }
        if (screenEvent.cid != null && screenEvent.cid!!.isNotEmpty()) {
            transId["cid"] = screenEvent.cid
        }
        if (screenEvent.sid != null && screenEvent.sid!!.isNotEmpty()) {
            transId["sid"] = screenEvent.sid
        }
        if (screenEvent.qid != null && screenEvent.qid!!.isNotEmpty()) {
            transId["qid"] = screenEvent.qid
        }
        transId["clientid"] = clientId
        transId["engine"] = osPlatform
        transId["engver"] = sdkVersion
        contexts.add(b_2(CT_IDS, transId))

        val pageName = HashMap<String, Any?>()
        // An empty pageName still attaches a page_name context, with no data.
        if (screenEvent.pageName.isNotEmpty()) {
            pageName["page_name"] = screenEvent.pageName
        }

        contexts.add(b_2(PAGE_NAME, pageName))
        if (screenEvent.campaignInfo != null) {
            buildUtmContext(screenEvent.campaignInfo!!)?.let { contexts.add(it) }
        }
        if (enabled) tracker.g(screenView)
    }

    fun trackSelfDescribing(selfDescribingEvent: SelfDescribingEvent) {
        val data = HashMap<String, Any?>()
        data["sku"] = selfDescribingEvent.sku
        data["name"] = selfDescribingEvent.name
        data["category"] = selfDescribingEvent.category
        data["unitPrice"] = selfDescribingEvent.unitPrice
        data["quantity"] = selfDescribingEvent.quantity
        data["currency"] = selfDescribingEvent.currency
        val event = j_2(b_2(selfDescribingEvent.schema, data))
        if (enabled) tracker.g(event)
    }

    /**
     * The schema and data go to the tracker as given and are not checked here.
     */
    fun trackData(schema: String, data: Map<String, Any?>) {
        val event = j_2(b_2(schema, data))
        if (enabled) tracker.g(event)
    }

    /**
     * Nothing is sent again when re-enabled. Events from the disabled period stay lost.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        // Iglu schema URIs of the attached contexts
        const val CT_IDS = "iglu:com.garnofen.ctiglu/ct_ids/jsonschema/1-0-1"
        const val UTM = "iglu:com.garnofen.ctiglu/utm/jsonschema/1-0-0"
        const val PAGE_NAME = "iglu:com.garnofen.ctiglu/page_name/jsonschema/1-0-0"
    }
}
