/*
 * Exposes a format built from default options and serializes objects to bytes through
 * ObjectEncoder.
 */
package unnamed;

public abstract class ObjectSerializer {

    public static final Format FORMAT =
             Format.builder()
                    .with(FormatOptions.DEFAULT)
                    .build();

    public static byte[] serialize(Object obj) {
        return ObjectEncoder
                .encode(obj);
    }

}
