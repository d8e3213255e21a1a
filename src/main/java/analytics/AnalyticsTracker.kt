/*
 * Converts the app's action, ecommerce, error, screen and self-describing events into Snowplow
 * events and passes them to the tracker controller. Each track method builds its event first and
 * calls tracker.track only while the enabled flag is true. The flag starts false, so
 * setEnabled(true) must come before anything is sent. The constructor's clientId and osPlatform
 * appear only in the screen view's ct_ids context. Actions and transactions carry a ct_ids context
 * holding just the SDK version, and error, self-describing and raw data events get no context
 * here.
 */
package analytics

import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.EcommerceTransaction
import com.snowplowanalytics.snowplow.event.EcommerceTransactionItem
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/**
 * Builds analytics events from app events and passes them to the tracker controller.
 * Nothing is sent to the tracker until tracking is enabled with [setEnabled].
 */
class AnalyticsTracker(private val tracker: TrackerController, private val clientId: String, private val osPlatform: String, private val sdkVersion: String) {

    /**
     * Shared gate read by every track method. Events built while it is false are dropped, not
     * kept.
     */
    private var enabled: Boolean = false

    /**
     * A new map is built for each event, holding only the SDK version under engver.
     */
    private fun buildCtIdsContext(): SelfDescribingJson {
        val data = HashMap<String, Any?>()
        data["engver"] = sdkVersion
        return SelfDescribingJson(CT_IDS, data)
    }

    /**
     * Returns null when source is null or blank, so no utm context is attached. Otherwise it
     * copies source and each optional field that is non-null. For example, source "mail" with only
     * campaign set gives {source, campaign}.
     */
    private fun buildUtmContext(campaignInfo: CampaignInfo): SelfDescribingJson? {
        if (campaignInfo.source == null || campaignInfo.source!!.isBlank()) {
            return null
        }
        val data = HashMap<String, Any?>()
        data["source"] = campaignInfo.source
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
        return SelfDescribingJson(UTM, data)
    }

    /**
     * Tracks [actionEvent] as a structured event with the ct_ids context attached.
     */
    fun trackAction(actionEvent: ActionEvent) {
        if (enabled) {
            // Label, value and property are always set, so the defaults from ActionEvent are sent
            // as they stand.
            val event = Structured(actionEvent.category, actionEvent.action)
                    .label(actionEvent.label)
                    .value(actionEvent.value)
                    .property(actionEvent.property)

            event.contexts.add(buildCtIdsContext())
            tracker.track(event)
        }
    }

    fun trackEcommerce(ecommerceEvent: EcommerceEvent) {
        // Items are mapped even when tracking is disabled. Each item keeps its own orderId and
        // currency.
        val products = ecommerceEvent.items.map {
            EcommerceTransactionItem(it.sku, it.price, it.quantity)
                    .orderId(it.orderId)
                    .category(it.category)
                    .name(it.name)
                    .currency(it.currency)
        }

        if (enabled) {
            // The booking reference becomes the transaction's order id, and the event's clientId
            // becomes the affiliation.
            val event = EcommerceTransaction(ecommerceEvent.bookingReference, ecommerceEvent.total, products)
                    .affiliation(ecommerceEvent.clientId)
                    .city(ecommerceEvent.city)
                    .country(ecommerceEvent.country)
                    .currency(ecommerceEvent.currency)

            event.contexts.add(buildCtIdsContext())
            tracker.track(event)
        }
    }

    fun trackError(event: ErrorEvent) {
        val data = HashMap<String, Any?>()
        data["code"] = event.code
        data["msg"] = event.message
        // The code and message go into a payload described by the event's own schema. No ct_ids
        // context is added.
        val snowPlowEvent = SelfDescribing(SelfDescribingJson(event.schema, data))
        if (enabled) tracker.track(snowPlowEvent)
    }

    fun trackScreen(screenEvent: ScreenEvent) {
        val screenView = ScreenView(screenEvent.screenName)
        val contexts = screenView.contexts

        // eid, cid, sid and qid are each included only when non-null and non-empty. clientid,
        // engine and engver are always set.
        val transId = HashMap<String, Any?>()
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
        contexts.add(SelfDescribingJson(CT_IDS, transId))

        // The page_name context is attached even when pageName is empty, and its payload is then
        // an empty map.
        val pageName = HashMap<String, Any?>()
        if (screenEvent.pageName.isNotEmpty()) {
            pageName["page_name"] = screenEvent.pageName
        }

        contexts.add(SelfDescribingJson(PAGE_NAME, pageName))
        // A utm context is added only if campaign info exists and buildUtmContext finds a
        // non-blank source.
        if (screenEvent.campaignInfo != null) {
            buildUtmContext(screenEvent.campaignInfo!!)?.let { contexts.add(it) }
        }
        // All contexts are built before this check, so a disabled tracker still does the work but
        // sends nothing.
        if (enabled) tracker.track(screenView)
    }

    fun trackSelfDescribing(selfDescribingEvent: SelfDescribingEvent) {
        val data = HashMap<String, Any?>()
        // The product fields are copied under fixed keys, and the event's own schema describes the
        // payload.
        data["sku"] = selfDescribingEvent.sku
        data["name"] = selfDescribingEvent.name
        data["category"] = selfDescribingEvent.category
        data["unitPrice"] = selfDescribingEvent.unitPrice
        data["quantity"] = selfDescribingEvent.quantity
        data["currency"] = selfDescribingEvent.currency
        val event = SelfDescribing(SelfDescribingJson(selfDescribingEvent.schema, data))
        if (enabled) tracker.track(event)
    }

    fun trackData(schema: String, data: Map<String, Any?>) {
        // The caller's map is wrapped as given under the caller's schema, with no contexts added.
        val event = SelfDescribing(SelfDescribingJson(schema, data))
        if (enabled) tracker.track(event)
    }

    fun setEnabled(enabled: Boolean) {
        // This takes effect from the next track call. Earlier dropped events are not replayed.
        this.enabled = enabled
    }

    companion object {
        // Iglu schema URIs of the attached contexts
        const val CT_IDS = "iglu:com.garnofen.ctiglu/ct_ids/jsonschema/1-0-1"
        const val UTM = "iglu:com.garnofen.ctiglu/utm/jsonschema/1-0-0"
        const val PAGE_NAME = "iglu:com.garnofen.ctiglu/page_name/jsonschema/1-0-0"
    }
}
