/*
 * Dagger scope annotation, kept at runtime, for objects scoped to the landing component.
 */
package garnofen.core.ui.modules.landing.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class LandingScope
