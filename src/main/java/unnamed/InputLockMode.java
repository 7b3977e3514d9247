package unnamed;

/**
 * Chooses whether user input is allowed, suppressed, or left at default.
 */
public enum InputLockMode {

  /** Do not override the default input lock. */
  Default,

  /** Allow user's input events. */
  UserInput,

  /** Suppress user's input events. */
  PreventUserInput,
}
