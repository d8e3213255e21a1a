package garnofen.core.base

import garnofen.core.di.AppComponent

/**
 * Implemented by the fragment that holds the Dagger graph; child screens reach it through
 * Fragment.appComponent().
 */
interface AppComponentGraph {

    fun appComponentInstance(): AppComponent
}
