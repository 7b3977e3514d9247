/*
 * Converts an AbstractProcessor to an Object; a nested singleton holder supplies one shared
 * converter.
 */
package unnamed;

public interface Converter {
    Holder HOLDER = Holder.INSTANCE;

    Object convert(AbstractProcessor processor);

    final class Holder {
        public static final Holder INSTANCE = new Holder();
        public static final Converter IDENTITY = Converters.create();

        /**
         * Always returns the same shared instance, built once when Holder is initialised.
         */
        public Converter get() {

            return IDENTITY;
        }
    }

}
