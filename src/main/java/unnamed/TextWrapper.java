/*
 * Immutable holder for one string, with a static accessor reading it.
 */
package unnamed;

public final class TextWrapper {

  public final String text;

  public static String getText(TextWrapper wrapper) {
    return wrapper.text;
  }

  public TextWrapper(String text) {
    this.text = text;
  }
}
