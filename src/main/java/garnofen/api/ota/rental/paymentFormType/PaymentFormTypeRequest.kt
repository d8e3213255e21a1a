/*
 * Holds the values that PaymentFormTypeRequestSerializer writes; callers supply target,
 * primaryLangId and pos, and the other fields have defaults.
 */
package garnofen.api.ota.rental.paymentFormType

import garnofen.api.common.rq.Pos

data class PaymentFormTypeRequest(val formCheck: String = "", val target: String, val primaryLangId: String, val pos: Pos,
                                  val version: String = "1.000", val xmlns: String = "http://www.ota.example/")
