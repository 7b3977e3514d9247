package unnamed;

/**
 * Unchecked casts of an injection target (the application, an activity) to the type that its
 * component's injector takes.
 */
public final class Casts {

    private Casts() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T instance(Object obj) {
        return (T) obj;
    }
}
