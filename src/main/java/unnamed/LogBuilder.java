/*
 * Accumulates key=value lines; toString returns all text appended so far.
 */
package unnamed;

public final class LogBuilder {

    public final StringBuilder builder = new StringBuilder();

    @Override
    public String toString() {
        return builder.toString();
    }

    public final void append(String param, Object value) {
        // For example, append("n", 3) adds the line n=3.
        builder.append(param + "=" + value);
        builder.append("\n");
    }

}
