/*
 * Abstract ScopedViewModel subtype that declares no members of its own.
 */
package unnamed;

public abstract class AbstractSettings extends ScopedViewModel {
}
