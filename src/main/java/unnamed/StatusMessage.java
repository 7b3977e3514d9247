/*
 * Holds a fixed title and message, and passes null to the BaseScreen constructor.
 */
package unnamed;

public final class StatusMessage
    extends BaseScreen {

  public final String message;
  public final String title;

  public StatusMessage(String message , String title) {
    super(null);
    this.message = message;
    this.title = title;
  }

  public final String getMessage() {
    return this.message;
  }

  /**
   * Returns only the title, not the message, when printed.
   */
  @Override
  public String toString() {
    return this.title;
  }
}
