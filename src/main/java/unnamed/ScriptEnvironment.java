/*
 * Sets up a script scope with two built-in names and a registry of callbacks. The built-ins are
 * DeferredTask objects of types 0 and 2, so calling them yields a RegisterCallbackCommand over the
 * environment state or an EventLoggerCommand over the registry. registerCallback adds further
 * callables by name to the same engine scope.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ScriptEnvironment {
    public final EnvironmentState environment;
    public final ScriptScope engine;
    public ScriptScope globalScope;
    public final EventRegistry callbackRegistry;

    public ScriptEnvironment() {
        this.engine = new ScriptScope();
        // The global scope is a child of engine, so engine must exist first.
        this.globalScope = this.engine.newChildScope();
        this.callbackRegistry = new EventRegistry();
        this.environment = new EnvironmentState((char[]) null);
        this.engine.define("internal.registerCallback", new DeferredTask(this, 0));
        this.engine.define("internal.eventLogger", new DeferredTask(this, 2));
    }

    public final void registerCallback(final String s, final Callable callable) {
        this.engine.define(s, callable);
    }

    public final boolean hasCallbacks() {
        return !this.callbackRegistry.callbacks.isEmpty();
    }

    public final boolean hasPendingChanges() {
        final EventRegistry callbackRegistry = this.callbackRegistry;
        // Changes are pending when the current state is not equal to the saved state by equals().
        return !callbackRegistry.currentState.equals(callbackRegistry.savedState);
    }
}
