/*
 * Holds a single ContextData reference in an immutable public field.
 */
package unnamed;

public final class ContextHolder {

  public final ContextData context;

  public ContextHolder(ContextData context) {
    this.context = context;
  }
}
