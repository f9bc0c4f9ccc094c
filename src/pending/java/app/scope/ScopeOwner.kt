package app.scope

import injection.Container
import platform.ContextProvider

/**
 * Implementers may override this; the default reads the global context on every call.
 */
interface ScopeOwner {
    // Resolves the container held by the default global context.
    fun provideDefaultScope(): Container {
        return ContextProvider.defaultContext().get()
    }
}
