/*
 * Implements Task2 over a held coroutine scope: start does nothing, while resume and pause each
 * pass the scope and a fresh ScopeLeftException to Launcher.launch.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class Dispatcher4 implements Task2 {

    public final CoroutineScope scope;

    public Dispatcher4(CoroutineScope scope) {
        this.scope = scope;
    }

    public final CoroutineScope getScope() {
        return this.scope;
    }

    @Override
    public void start() {
    }

    @Override
    public void resume() {
        Launcher.launch(this.scope, new ScopeLeftException());
    }

    @Override
    public void pause() {
        Launcher.launch(this.scope, new ScopeLeftException());
    }
}
