/*
 * Lets a scope holder close its scope, skipping one already closed.
 */
package app.scope

import scoping.Scope

interface ScopedHost : ScopeOwner {
    val scope: Scope

    fun releaseScopeIfOpen() {
        if (scope.isOpen()) {
            scope.close()
        }
    }
}
