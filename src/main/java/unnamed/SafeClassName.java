package unnamed;

public abstract class SafeClassName {
    // Returns null when the class is not available at runtime.
    public static String safeName() {
        try {
            // Only NoClassDefFoundError is caught; any other failure here still propagates.
            return OptionalDependency.value.toString();
        } catch (NoClassDefFoundError error) {
            return null;
        }
    }
}
