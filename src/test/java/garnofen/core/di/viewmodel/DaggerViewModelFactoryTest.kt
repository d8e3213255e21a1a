/*
 * DaggerViewModelFactory is built from a map of ViewModel classes to providers. When asked for a
 * class it hands back that class's provider's instance, and for a class missing from the map it
 * throws IllegalArgumentException.
 */
package garnofen.core.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import javax.inject.Provider
import org.junit.Assert.assertSame
import org.junit.Test

class DaggerViewModelFactoryTest {

    private class ScreenViewModel : ViewModel()

    private class OtherViewModel : ViewModel()

    @Test
    fun aScreenGetsTheViewModelItsComponentProvides() {
        val provided = ScreenViewModel()
        val factory = DaggerViewModelFactory(mapOf(ScreenViewModel::class.java to Provider<ViewModel> { provided }))

        /**
         * assertSame shows the factory returns the provider's own instance, not a new one.
         */
        assertSame(provided, ViewModelProvider(ViewModelStore(), factory)[ScreenViewModel::class.java])
    }

    @Test(expected = IllegalArgumentException::class)
    fun aViewModelTheComponentDoesNotBindIsRefused() {
        val factory = DaggerViewModelFactory(mapOf(ScreenViewModel::class.java to Provider<ViewModel> { ScreenViewModel() }))

        // OtherViewModel has no map entry, so the lookup throws the expected
        // IllegalArgumentException.
        ViewModelProvider(ViewModelStore(), factory)[OtherViewModel::class.java]
    }
}
