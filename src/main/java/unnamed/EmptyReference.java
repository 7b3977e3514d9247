/*
 * A shared reference built with a null base value, whose get always throws IllegalStateException
 * and whose isEmpty always returns false.
 */
package unnamed;

public final class EmptyReference extends ReferenceBase2 {
  public static final EmptyReference INSTANCE = new EmptyReference();

  public EmptyReference() {
    super(null);
  }

  @Override
  public Object get(DelegatingHolder holder) {
    throw new IllegalStateException("");
  }

  @Override
  public boolean isEmpty(DelegatingHolder holder) {
    return false;
  }

}
