/*
 * Fragment-scoped Dagger component that can inject dependencies into WebViewMapsFragment.
 */
package garnofen.core.ui.modules.maps.di

import garnofen.core.di.scopes.FragmentScope
import garnofen.core.ui.modules.maps.WebViewMapsFragment

@FragmentScope
interface MapsComponent {

    fun inject(mapsFragment: WebViewMapsFragment)

}
