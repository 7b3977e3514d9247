/*
 * Exposes a fixed ViewState through ActiveAware while always reporting itself as inactive.
 */
package unnamed;

public final class ForwardingHolder implements ActiveAware {
  public final ViewState delegate;

  public ForwardingHolder(ViewState delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean isActive() { return false; }

  @Override
  public String toString() { return super.toString(); }

  @Override
  public ViewState getViewState() { return delegate; }
}
