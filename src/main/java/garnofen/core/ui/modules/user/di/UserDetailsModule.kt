package garnofen.core.ui.modules.user.di

/**
 * Module of the driver details screen; its bindings all come from the AppComponent.
 */
class UserDetailsModule
