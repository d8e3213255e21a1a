package garnofen.core.logging

import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging

/**
 * Hands the session's tagger and error reporter to the screens that log through one object.
 */
class LogsProxy(val tagging: Tagging, val reporting: Reporting)
