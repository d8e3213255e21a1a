package garnofen.core.utils

/**
 * The schedulers of the app's background work, as AppSchedulers_Factory builds them (no argument).
 */
class AppSchedulers
