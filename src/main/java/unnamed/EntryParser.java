/*
 * Reads the fields of one JSON object into an Entry, matching the keys through a fixed option list
 * and skipping unknown keys. The caller must already have opened the object and must close it
 * after the call. Keys that are absent keep their defaults: null, 0, null and false.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public abstract class EntryParser {
    public static JsonReader.Options options = JsonReader.Options.of("nm", "ind", "ks", "hd");
    
    public static Entry parse(JsonReader reader, ParseContext context) throws EOFException, ConfigException {
        String str = null;
        boolean mask = false;
        int index = 0;
        Keys keys = null;

        while(reader.hasNext()) {
            // The index follows the order in options, so "nm" is 0 and "hd" is 3.
            int parse = reader.selectName(options);
            if (parse == 0) {
                str = reader.nextString();
            } else if (parse == 1) {
                index = reader.nextInt();
            } else if (parse == 2){
                keys = KeyReader.readKeys(reader, context);
            } else if (parse == 3) {
                mask = reader.nextBoolean();
            } else  {
                reader.skipValue();
            }
        }

        return new Entry(str, index, keys, mask);
    }
}
