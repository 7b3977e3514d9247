/*
 * Annotation visible at runtime, with an optional name and an ignore flag defaulting to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PropertyOptions
{
    public String name() default "\0";

    public boolean ignore() default false;
}
