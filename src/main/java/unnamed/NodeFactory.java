package unnamed;

public abstract class NodeFactory {

  /**
   * Creates a node item for the given context.
   */
  public abstract NodeItem create(Context5 context);

  /**
   * Binds the given context together with a listener that receives events.
   */
  public abstract void bind(Context5 context, Listener listener);

  public interface Listener {
    /**
     * Gets an integer event code with the entry's metadata and payload.
     */
    void onEvent(int code, EntryMetadata entryInfo, Payload payload);
  }
}
