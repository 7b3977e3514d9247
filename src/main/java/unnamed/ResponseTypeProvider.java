/*
 * Extends TypeProvider with a reflective Type that describes the response.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ResponseTypeProvider
    extends TypeProvider {

  Type getResponseType();
}
