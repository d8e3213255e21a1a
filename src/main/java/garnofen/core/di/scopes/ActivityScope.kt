/*
 * Annotation kept at runtime, so reflection can still read it.
 */
package garnofen.core.di.scopes

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
