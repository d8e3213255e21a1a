package garnofen.core.ui.modules.settings.di

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase

/**
 * Provides the settings screen's use case.
 */
class SettingsModule {

    fun provideUseCase(sessionData: SessionData): SettingsUseCase = SettingsUseCase(sessionData)
}
