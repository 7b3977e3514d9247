/*
 * Three fit choices: width only, height only, or both.
 */
package unnamed;

public enum FitMode {
    WIDTH,
    HEIGHT,
    BOTH
}
