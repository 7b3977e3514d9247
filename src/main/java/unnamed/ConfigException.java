/*
 * An IOException subtype that carries only a message, with no cause.
 */
package unnamed;

import java.io.IOException;

public final class ConfigException extends IOException {
    public ConfigException(String message) {
        super(message);
    }
}
