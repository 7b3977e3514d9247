/*
 * Builds a Record from the entries of one JSON object by matching each key against a fixed name
 * table; any field whose key never appears stays null or false.
 */
package unnamed;

import java.io.EOFException;

public abstract class RecordReader {
    /**
     * The order here fixes the switch cases below: "nm" is 0, "mm" is 1, "hd" is 2.
     */
    public static final JsonReader.Names KEYS = JsonReader.Names.of("nm", "mm", "hd");
    
    public static Record readRecord(JsonReader json) throws EOFException, ConfigException {
        String nm = null;
        boolean hd = false;
        Record.Part mm = null;
        // A repeated key overwrites the value read earlier, so the last occurrence wins.
        while (json.hasNext()){
            switch(json.nextSelector(KEYS)) {
                case 0: {
                    nm = json.nextString();
                    break;
                } case 1: {
                    mm = Record.Part.read(json.nextPart());
                    break;
                } case 2: {
                    hd = json.nextBoolean();
                    break;
                } default: {
                    // unknown key: skip it together with its value
                    json.skipName();
                    json.skipValue();
                }
            }
        }
        return new Record(nm, mm, hd);
    }
}
