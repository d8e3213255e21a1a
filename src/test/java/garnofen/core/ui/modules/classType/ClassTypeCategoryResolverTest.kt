/*
 * Checks that ClassTypeCategoryResolver turns OTA size codes into class names, and that any
 * unknown code becomes "Other".
 */
package garnofen.core.ui.modules.classType

import garnofen.core.di.testGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The car class named for an OTA size code, as filters and results show it.
 */
@RunWith(RobolectricTestRunner::class)
class ClassTypeCategoryResolverTest {

    private val graph = testGraph()

    /**
     * Built from the test graph's settings and session, the same inputs it gets in the app.
     */
    private val resolver = ClassTypeCategoryResolver(graph.ctSettings(), graph.sessionData())

    @Test
    fun aSizeCodeNamesItsClassAndAnyOtherCodeIsOther() {
        assertEquals("Compact", resolver.resolveCategoryType("4"))
        // Surrounding spaces are ignored, so " 12 " is read as 12.
        assertEquals("Passenger van 12", resolver.resolveCategoryType(" 12 "))
        assertEquals("Other", resolver.resolveCategoryType("99"))
        // A non-numeric code gets the same fallback as an unknown number.
        assertEquals("Other", resolver.resolveCategoryType("SUV"))
    }
}
