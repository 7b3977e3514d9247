/*
 * Empties a StringBuilder in place by setting its length to zero and returns it.
 */
package unnamed;

public abstract class BuilderUtils extends BaseRecordAdapter {
    public static StringBuilder clear(StringBuilder sb) {
        sb.setLength(0);
        return sb;
    }
}
