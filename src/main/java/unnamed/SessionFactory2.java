/*
 * Creates sessions that each receive the configuration supplied when the factory was built.
 */
package unnamed;

public final class SessionFactory2 implements xl1 {

  public final Config2 config;

  public SessionFactory2(Config2 config) {
    this.config = config;
  }

  @Override
  public Session3 createSession(Request3 request) {
    // The request is unused; every call returns a new session.
    return new SessionImpl(config);
  }
}
