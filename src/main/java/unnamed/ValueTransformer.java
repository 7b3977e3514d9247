package unnamed;

public interface ValueTransformer {
    /**
     * Transforms the given value; by default returns it unchanged.
     * @param unsealed        Context of the transformation.
     * @param rawValue        Value to transform.
     * @return                Transformed value.
     */
    default Object transform(Sealed unsealed, Object rawValue) {
        // The identity default lets implementers override only when the value actually needs
        // changing.
        return rawValue;
    }
}
