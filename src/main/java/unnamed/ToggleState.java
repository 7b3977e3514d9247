/*
 * Enumerates a toggle's three states: on, off, and an indeterminate state.
 */
package unnamed;

public enum ToggleState {
  On,
  Off,
  Indeterminate;

  private ToggleState() {}
}
