/*
 * Keeps a name and member info, and opens a new BasicSession tied to itself on each call.
 */
package unnamed;

public class ServiceOpener implements Observer2 {
  public final String name;
  public final MemberInfo info;

  public ServiceOpener(String name,
                       MemberInfo info) {
    this.name = name;
    this.info = info;
  }

  public String getName() { return name; }
  public MemberInfo getInfo() { return info; }

  @Override
  public NamedListSync openSession(Context2 c, Request r, Response p) {
    // Only the context, the response and this opener reach the session; the request is not passed
    // on.
    return new BasicSession(c, p, this);
  }
}
