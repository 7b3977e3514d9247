/*
 * Three modes: the default, accepting user input, or blocking user input.
 */
package unnamed;

public enum InputMode {
    Default,
    UserInput,
    PreventUserInput;
}
