package unnamed

import androidx.credentials.exceptions.domerrors.DomError

/**
 * The only thing this class supplies to DomError is its type string.
 */
public class TypeInUseAttributeError : DomError("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR") {

    public companion object
}
