package unnamed;

/**
 * Active and disposed are reported separately, so either state can be checked.
 */
public interface Disposable {
  boolean isActive();

  boolean isDisposed();

  void addOperation(BinaryOperation operation);

  void dispose();
}
