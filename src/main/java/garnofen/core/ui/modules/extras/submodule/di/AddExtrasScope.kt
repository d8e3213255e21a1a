/*
 * Declares a marker annotation kept at runtime, named for the add-extras scope.
 */
package garnofen.core.ui.modules.extras.submodule.di

@Retention(AnnotationRetention.RUNTIME)
annotation class AddExtrasScope
