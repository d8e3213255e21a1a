/*
 * Shared request values: point-of-sale identifiers, engine details, the default WINDOW, the MVT
 * keys that WindowSerializer writes as JSON property names, and the API targets with their base
 * URLs.
 */
package garnofen.api

import garnofen.api.common.rq.Window

const val POS_ERSP_USER_ID = "MO"
const val POS_CONTEXT = "GARNOFEN"
const val POS_TYPE = "16"
const val POS_ISO_COUNTRY = "IE"
const val POS_ISO_CURRENCY = "EUR"

const val ENGINE_NAME = "Android Engine"
/**
 * This is the four-letter text "null", not a Kotlin null, so it is sent as that string.
 */
const val ENGINE_SVN = "null"
const val ENGINE_LABEL = "ANDROID-V1"
const val ENGINE_DEVICE = "MOBILEANDROID"

/**
 * Built from repeated literals rather than the ENGINE_* constants, so editing those constants
 * leaves WINDOW unchanged.
 */
val WINDOW = Window("Android Engine", "ANDROID-V1", "null", "MOBILEANDROID")


const val CT_MVT_SCENARIO = "@CTMVTScenario"
const val CT_MVT_BUCKET = "@CTMVTBucket"
const val CT_MVT_VERSION = "@CTMVTVersion"

const val API_TARGET_PRODUCTION = "Production"
const val API_TARGET_TEST = "Test"

const val API_URL_PRODUCTION = "https://api.example"
const val API_URL_TEST = "https://api-test.example"
