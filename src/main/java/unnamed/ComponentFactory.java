/*
 * Provider that ignores the message options and builds a ComponentImpl from the client's
 * configuration.
 */
package unnamed;

public class ComponentFactory implements FactoryProvider {
  @Override
  public Object create(Client client, MessageOptions options) {
    return new ComponentImpl(client.getConfig());
  }
}
