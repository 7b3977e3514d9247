/*
 * Four edge directions, declared left, right, top, bottom.
 */
package unnamed;

public enum Side {
    Left, Right, Top, Bottom
}
