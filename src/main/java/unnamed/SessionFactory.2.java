package unnamed;

public interface SessionFactory {
    /**
     * Implementations turn each Request3 into a Session3.
     */
    Session3 createSession(Request3 request);
}
