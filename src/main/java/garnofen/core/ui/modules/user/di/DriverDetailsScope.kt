/*
 * Declares DriverDetailsScope, an annotation kept at runtime and visible only within this module.
 */
package garnofen.core.ui.modules.user.di

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
internal annotation class DriverDetailsScope
