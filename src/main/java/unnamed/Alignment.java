/*
 * Declares four constants, START, CENTER, END and NONE, with an empty constructor.
 */
package unnamed;

public enum Alignment {
    START,
    CENTER,
    END,
    NONE;

    Alignment() {

    }
}
