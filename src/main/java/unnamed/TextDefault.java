/*
 * Runtime-visible annotation holding one string, empty unless given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TextDefault {
    String value() default "";
}
