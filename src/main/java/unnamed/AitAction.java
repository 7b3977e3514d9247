/*
 * Immutable holder pairing an integer control code with a URL, used as a TableMetadata chunk, with
 * a readable toString.
 */
package unnamed;

public final class AitAction implements TableMetadata.Chunk {
    public final int controlCode;
    public final String url;

    public AitAction(final int controlCode, final String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public String toString() {
        return "Ait(controlCode=" + controlCode + ",url=" + url + ")";
    }
}
