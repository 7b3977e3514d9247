/*
 * Compose modifier node whose setListener ignores every listener it receives.
 */
package unnamed;

public final class EventListenerNoOp
  extends androidx.compose.ui.Modifier.Node
  implements ListenerAware
{
  @Override
  public void setListener(Event2 listener)
  {
  }
}
