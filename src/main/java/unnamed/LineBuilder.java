/*
 * Joins appended text into one newline-separated string, with count holding how many pieces were
 * added.
 */
package unnamed;

public class LineBuilder {
    public final StringBuilder builder;
    public int count;

    public LineBuilder() {
        super();
        this.count = 0;
        this.builder = new StringBuilder();
    }

    public String build() {
        return this.builder.toString();
    }

    public void append(CharSequence sequence) {
        // The separator goes before every piece but the first, so appending "a" then "b" builds
        // "a\nb".
        if(this.count != 0) {
            this.builder.append('\n');
        }

        this.builder.append(sequence);
        ++this.count;
    }
}
