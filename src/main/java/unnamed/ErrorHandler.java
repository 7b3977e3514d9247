package unnamed;


public final class ErrorHandler extends BaseHandler {
    // Never returns: a non-null argument fails the cast check, a null one throws here.
    @Override
    public final void handle(Object error) {
        if (error != null) throw new ClassCastException();
        // Throwing null raises NullPointerException, so a null error surfaces as that type.
        throw null;
    }
}
