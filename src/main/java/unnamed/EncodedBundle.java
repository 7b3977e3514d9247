/*
 * Final fields tie a byte array to a title and a label. The array is stored by reference, not
 * copied.
 */
package unnamed;

public final class EncodedBundle {

    public final byte[] data;

    public final String title;

    public final String label;

    public EncodedBundle(byte[] aData, String aTitle,
            String aLabel) {
        super();
        this.data = aData;
        this.title = aTitle;
        this.label = aLabel;
    }
}
