/*
 * Each level carries a code from 0 to 3, and ORDER is indexed by that code, so ORDER[2] is H
 * because H holds bits 2.
 */
package unnamed;

public enum ErrorLevel {
    L(1),
    M(0),
    Q(3),
    H(2);

    public static final ErrorLevel[] ORDER = {ErrorLevel.M, ErrorLevel.L, ErrorLevel.H, ErrorLevel.Q};

    public final int bits;

    ErrorLevel(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }
}
