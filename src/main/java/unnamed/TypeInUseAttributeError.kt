package unnamed

/**
 * The only thing this class supplies to s12 is its type string.
 */
public class TypeInUseAttributeError : s12("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR") {

    public companion object
}
