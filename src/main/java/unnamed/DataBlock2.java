/*
 * Holds a named, described byte array with a separately stored size and an optional checksum,
 * exposing each field publicly and through plain getters.
 */
package unnamed;

public class DataBlock2 {

    public String name;
    // nazov alebo popis dat
    public String description;

    public byte[] data;
    /**
     * Taken as passed to the constructor, not computed from data.length, so the two can differ.
     */
    public int size;
    public byte[] checksum;

    public DataBlock2(String name, String description, byte[] data, int size) {
        this.name = name;
        this.description = description;
        this.data = data;
        this.size = size;
        this.checksum = null;
    }

    public byte[] getData() {
        return data;
    }

    public int getSize() {
        return size;
    }

    public String getName() {
        return name;
    }
}
