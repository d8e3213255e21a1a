package garnofen.core.loyalty.mapper

import garnofen.api.booking.models.rq.CustLoyalty
import garnofen.core.data.session.SessionData

/**
 * The loyalty part of a booking request: the programme of the host's loyalty account and the
 * membership number the driver gave (or the account's own).
 */
class LoyaltyRequestBuilder(private val sessionData: SessionData) {

    /** Null when the host gave no loyalty account. */
    fun custLoyalty(): CustLoyalty? {
        val account = sessionData.loyalty().customerAccountData ?: return null
        val membershipId = sessionData.passenger().custLoyaltyMembershipId?.takeIf { it.isNotBlank() }
            ?: account.membershipId
        return CustLoyalty(account.programId, membershipId)
    }
}
