/*
 * A runtime-retained Dagger scope annotation for the terms detail components.
 */
package garnofen.core.ui.modules.termsAndConditions.detail.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope @Retention(AnnotationRetention.RUNTIME) annotation class TermsAndConditionsDetailScope
