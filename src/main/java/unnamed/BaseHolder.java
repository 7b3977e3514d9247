/*
 * Abstract base that extends AbstractHolder and adds nothing of its own.
 */
package unnamed;

public abstract class BaseHolder extends AbstractHolder {
}
