/*
 * Tags an integer column with a number and an encoding, which defaults to DEFAULT.
 */
package unnamed;

/**
 * Integer column annotation.
 */
public @interface IntColumn {

    public enum Encoding {
        DEFAULT,
        SIGNED,
        FIXED;

    }

    /**
     * 标签 */
    int tag();

    /**
     映射规则 */
    Encoding intEncoding() default Encoding.DEFAULT;

}
