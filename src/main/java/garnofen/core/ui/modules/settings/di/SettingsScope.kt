/*
 * Declares a custom javax.inject scope annotation, kept at runtime for reflection.
 */
package garnofen.core.ui.modules.settings.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingsScope
